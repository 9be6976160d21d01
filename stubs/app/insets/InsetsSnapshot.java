/* Stand-in for androidx.core.view.WindowInsetsCompat under a renamed form; holds the real insets. */
package app.insets;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsSnapshot {
    public static final InsetsSnapshot CONSUMED = new InsetsSnapshot(WindowInsetsCompat.CONSUMED);

    public final WindowInsetsCompat insets;
    public final Impl impl;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new Impl(insets);
    }

    /** The part of WindowInsetsCompat that answers getInsets(typeMask). */
    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public app.graphics.InsetValues getInsets(int typeMask) {
            return new app.graphics.InsetValues(this.insets.getInsets(typeMask));
        }
    }
}
