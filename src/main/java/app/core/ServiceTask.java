/*
 * Runnable that applies one action to a zzr request on the owner's app, and every branch calls f()
 * first. Kind 0 calls S and kind 1 calls O. Kind 2 checks that the app is non-null and passes
 * request.zza to r_2.e before f0. Any other kind makes the same checks and then calls S before R.
 */
package app.core;

import com.google.android.gms.common.internal.r_2;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.zzr;

import util.Checks;

public final class ServiceTask implements Runnable {
    public final AppMeasurementOwner owner;
    public final zzr request;
    public final int kind;

    public ServiceTask(AppMeasurementOwner owner, zzr request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                d_2 app = this.owner.app;
                app.f();
                app.S(this.request);
            }
            case 1 -> {
                this.owner.app.f();
                AppMeasurementOwner owner = this.owner;
                owner.app.O(this.request);
            }
            case 2 -> {
                AppMeasurementOwner host = this.owner;
                host.app.f();
                d_2 app = host.app;
                Checks.checkNotNull(app);
                zzr request = this.request;
                r_2.e(request.zza);
                app.f0(request);
            }
            // S must run before R on the same request in this branch.
            default -> {
                AppMeasurementOwner host = this.owner;
                host.app.f();
                d_2 app = host.app;
                Checks.checkNotNull(app);
                zzr request = this.request;
                r_2.e(request.zza);
                app.S(request);
                app.R(request);
            }
        }
    }
}
