/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (an R8 constructor marker). */
package app.markers;

public final class ConstructorTag {
}
