/*
 * Stand-in for androidx.appcompat.app.AppCompatActivity under its obfuscated name; is the real
 * AppCompatActivity and offers the obfuscated member names the app calls, each handing on to the
 * real member.
 */
package h;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
    private BackPressedDispatcher backPressedDispatcher;

    public h_2() {
        super();
    }

    /** registerForActivityResult, with the arguments reversed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ActivityResultLauncher m(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }

    /** getOnBackPressedDispatcher */
    public final BackPressedDispatcher k() {
        if (this.backPressedDispatcher == null) {
            this.backPressedDispatcher = new BackPressedDispatcher(getOnBackPressedDispatcher());
        }
        return this.backPressedDispatcher;
    }
}
