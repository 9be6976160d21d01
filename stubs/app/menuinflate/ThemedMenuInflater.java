/* Stand-in for androidx.appcompat.view.SupportMenuInflater under its renamed name; is the real inflater. */
package app.menuinflate;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

public class ThemedMenuInflater extends SupportMenuInflater {
    public ThemedMenuInflater(Context context) {
        super(context);
    }
}
