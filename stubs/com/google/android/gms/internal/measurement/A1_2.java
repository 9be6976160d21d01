/* Stand-in for an R8-merged static helper placed in the measurement package; a() builds the photo picker's image-only request with the real androidx.activity classes. */
package com.google.android.gms.internal.measurement;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public final class A1_2 {
    private A1_2() {
    }

    /** new PickVisualMediaRequest.Builder().setMediaType(ImageOnly).build() */
    public static PickVisualMediaRequest a() {
        return new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build();
    }
}
