/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms DefaultClock). */
package app.clock;

public final class DefaultClock {
}
