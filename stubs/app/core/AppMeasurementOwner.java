/* Stand-in for the measurement SDK's component owner under a renamed name (reached by no job). */
package app.core;

import com.google.android.gms.measurement.internal.d_2;

public class AppMeasurementOwner {
    public d_2 app;
}
