/* Stand-in for the measurement SDK's screen record under a renamed name (reached by no job). */
package app.core;

public final class ScreenRecord {
    public final long id;
    public final String screenClass;
    public final String screenName;

    public ScreenRecord(long id, String screenClass, String screenName) {
        this.id = id;
        this.screenClass = screenClass;
        this.screenName = screenName;
    }
}
