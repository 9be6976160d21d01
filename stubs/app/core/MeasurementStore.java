/* Stand-in for the measurement SDK's local store under a renamed name (reached by no job). */
package app.core;

public class MeasurementStore {
    public Object loadRecords(String appId, String origin, String eventName) {
        return null;
    }

    public Object loadEntries(String appId, String origin, String eventName) {
        return null;
    }

    public UserRecord getUserRecord(String appId) {
        return null;
    }
}
