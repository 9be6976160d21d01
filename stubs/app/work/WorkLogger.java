/* Stand-in for androidx.work.Logger.tagWithPrefix under the name the app uses (WorkManager is not served; library internal no job runs). */
package app.work;

public final class WorkLogger {
    private WorkLogger() {
    }

    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        // Log tags are limited to 23 characters.
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
