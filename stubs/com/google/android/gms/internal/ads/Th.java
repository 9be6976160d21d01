/* Stand-in for an obfuscated Play-services interface (a fixed-version policy); library internal no job runs. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface Th {
    int e(Context context, String moduleId);

    int j(Context context, String moduleId, boolean flag);
}
