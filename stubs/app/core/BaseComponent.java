/* Stand-in for the measurement SDK's component base under a renamed name (reached by no job). */
package app.core;

import com.google.android.gms.measurement.internal.d_2;

public abstract class BaseComponent {
    public final d_2 app;
    public final Object container;

    public BaseComponent(d_2 app) {
        this.app = app;
        this.container = app;
    }
}
