/* Stand-in for kotlinx.coroutines.android.HandlerContext under its obfuscated name (library internal no job runs): only the handler field. */
package b7;

import android.os.Handler;

public final class c_2 {
    public final Handler Z;

    public c_2(Handler handler) {
        this.Z = handler;
    }
}
