/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (kotlin Intrinsics). */
package app.checks;

public final class Checks {
    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
