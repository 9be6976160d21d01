/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (kotlin ArraysKt.asList; hands on to it). */
package app.util;

import kotlin.collections.ArraysKt;

public final class ArrayOps {
    public static Object fromArray(Object[] values) {
        return ArraysKt.asList(values);
    }
}
