/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (SkeletonLayout shimmer mask). */
package com.faltenreich.skeletonlayout.mask;

import android.graphics.Matrix;
import android.os.Handler;
import android.view.View;

import kotlin.Lazy;

public final class b_2 {
    public Matrix l;
    public Enum<?> h;
    public long g;
    public float k;
    public Lazy<?> e;
    public View a;
    public Handler n;
    public Lazy<?> j;
}
