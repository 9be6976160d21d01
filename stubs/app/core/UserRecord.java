/* Stand-in for the measurement SDK's app record under a renamed name (reached by no job). */
package app.core;

public class UserRecord {
    public String getIdentifier() {
        return null;
    }
}
