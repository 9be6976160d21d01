/* Stand-in for CameraX CameraSelector under the name the app uses (not served): picks the camera by its lens-facing filters. */
package app.tasks;

import app.base.LensFacingFilter;

import java.util.LinkedHashSet;

public final class CameraSelector {
    public final LinkedHashSet filters;

    public CameraSelector(LinkedHashSet filters) {
        this.filters = filters;
    }

    /** The lens the last lens-facing filter asks for: 0 front, 1 back (the default). */
    public int lensFacing() {
        // Back by default, and the last filter wins; CameraX throws on conflicting lens filters.
        int lensFacing = 1;
        for (Object filter : this.filters) {
            if (filter instanceof LensFacingFilter) {
                lensFacing = ((LensFacingFilter) filter).lensFacing;
            }
        }
        return lensFacing;
    }

    /** What this stand-in camera sees: one solid colour per lens. */
    public int frameColor() {
        return lensFacing() == 0 ? 0xFF8D6E63 : 0xFF607D8B;
    }
}
