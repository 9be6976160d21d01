/* Stand-in for androidx.appcompat.app.AppCompatActivity under a renamed name; is the real class and
 * names getOnBackPressedDispatcher() getBackDispatcher(). */
package appcompat;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

public class CompatActivity extends AppCompatActivity {
    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }
}
