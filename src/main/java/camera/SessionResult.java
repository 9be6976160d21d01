/*
 * Carries an integer code together with a kind tag that each constructor fixes; constructors that
 * take extra arguments keep only the int as the code and set kind 3, 4, 6, 7 or 8. e returns the
 * code, j always returns 0, and k_3 hands the code to a listener picked by kind.
 */
package camera;

import K3.k_2;

import android.content.Context;

import com.google.android.gms.internal.ads.CC;
import com.google.android.gms.internal.ads.DC;
import com.google.android.gms.internal.ads.Oj;
import com.google.android.gms.internal.ads.Th;
import com.google.android.gms.internal.ads.q8;

public final class SessionResult implements Th, Oj, h4.a_2 {
    public final int kind;
    public int code;

    public SessionResult() {
        this.kind = 3;
    }

    public SessionResult(int i, int i2) {
        this.kind = i2;
        this.code = i;
    }

    /**
     * Copies only the code. The copy's kind is always 4, so k_3 on the copy takes the default
     * branch whatever kind the source had.
     */
    public SessionResult(SessionResult sessionResult) {
        this.kind = 4;
        this.code = sessionResult.code;
    }

    public SessionResult(CC cc, int i) {
        this.kind = 7;
        this.code = i;
    }

    public SessionResult(CC cc, int i, long j) {
        this.kind = 6;
        this.code = i;
    }

    /**
     * The two q8 arguments are accepted but not stored; only i survives as the code.
     */
    public SessionResult(CC cc, int i, q8 first, q8 second) {
        this.kind = 8;
        this.code = i;
    }

    @Override
    public int e(Context context, String str) {
        return this.code;
    }

    @Override
    public int j(Context context, String str, boolean flag) {
        return 0;
    }

    // Passes the code to the listener method that matches this result's kind.
    @Override
    public void k_3(Object obj) {
        switch (this.kind) {
            case 2:
                ((k_2) obj).d0(this.code);
                return;
            case 6:
                ((DC) obj).j0(this.code);
                return;
            case 7:
                ((DC) obj).D(this.code);
                return;
            // Kinds 0, 1, 3, 4 and 8 all land here, so for them obj must be castable to DC; only
            // kind 2 expects a k_2.
            default:
                ((DC) obj).k(this.code);
                return;
        }
    }
}
