/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms measurement). */
package app.core;

public class Config {
    public Object settings;
    public AppIdStore idStore;

    public boolean isRestricted() {
        return true;
    }

    public boolean isEnabled(Object appId, ConfigFlag flag) {
        return false;
    }

    public long getLong(String appId, ConfigFlag flag) {
        return 0L;
    }
}
