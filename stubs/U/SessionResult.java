/* Stand-in for Crashlytics' Settings.SessionData under a renamed name (reached by no job). */
package U;

public final class SessionResult {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public SessionResult(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
