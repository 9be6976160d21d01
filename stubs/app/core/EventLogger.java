/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms measurement). */
package app.core;

public final class EventLogger {
    public final Channel info = new Channel();
    public final Channel debug = new Channel();
    public final Channel verbose = new Channel();
    public final Channel warning = new Channel();
    public final Channel error = new Channel();

    public static final class Channel {
        public void log(String message) {
        }

        public void logValue(Object value, String message) {
        }

        public void logValues(Object first, Object second, String message) {
        }
    }
}
