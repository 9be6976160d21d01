/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (kotlin SetsKt.build). */
package app.sets;

import kotlin.collections.builders.SetBuilder;

public final class SetBuilders {
    /**
     * Not made read-only, unlike Kotlin's.
     */
    public static SetBuilder build(SetBuilder builder) {
        return builder;
    }
}
