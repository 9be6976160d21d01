/*
 * Stand-in for androidx.core.view.OnApplyWindowInsetsListener under a renamed form
 * (applyInsetsPadding takes and returns InsetsSnapshot); is a real listener and hands the real
 * insets on.
 */
package app.insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    InsetsSnapshot applyInsetsPadding(View view, InsetsSnapshot insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyInsetsPadding(view, new InsetsSnapshot(insets)).insets;
    }
}
