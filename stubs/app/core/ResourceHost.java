/* Stand-in for a library resource host under a renamed name, implemented only by app.base.DelegateBase (reached by no job): the thinnest form. */
package app.core;

import android.content.Context;

public interface ResourceHost {
    Context context();

    Lifecycle lifecycle();

    app.storage.Cache cache();

    Settings settings();

    app.metrics.Metrics metrics();
}
