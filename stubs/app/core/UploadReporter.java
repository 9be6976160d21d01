/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms measurement). */
package app.core;

import com.google.android.gms.measurement.internal.d_2;

public final class UploadReporter {
    public UploadReporter(d_2 controller) {
    }

    public void initialize() {
    }
}
