/* Stand-in for Crashlytics' SettingsJsonTransform under a renamed name (reached by no job). */
package v5;

import org.json.JSONObject;

public interface PolicyProvider {
    RetryPolicy createFromJson(n5.RequestContext context, JSONObject json);
}
