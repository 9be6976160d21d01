/*
 * Decides whether an app id is sampled in for measurement, builds the URL used to fetch its
 * config, and checks an app id against a comma-separated list read from remote config. Sampling
 * reads the app's config from the app-id store and its user record from the measurement store, and
 * returns false if either is missing. It then tries a full-sampling shortcut, then a tracker
 * exemption, and only then a percentage test on the client id's hash.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.measurement.internal.d_2;

public final class ConfigHelper extends BaseComponent {
    public boolean isSampledIn(String appId, String clientId) {
        d_2 app = super.app;
        AppIdStore appIdStore = app.X;
        d_2.L(appIdStore);
        E0_2 config = appIdStore.getConfig(appId);
        if (config == null) {
            return false;
        }
        MeasurementStore store = app.Z;
        d_2.L(store);
        UserRecord user = store.getUserRecord(appId);
        if (user == null) {
            return false;
        }
        // When G() is set and the configured percentage is exactly 100, every client is sampled in
        // without asking the tracker or hashing.
        if (config.G() && config.u().n() == 100) {
            return true;
        }
        ScreenTracker tracker = ((ServiceContainer) container).screenTracker;
        ServiceContainer.ensureInitialized(tracker);
        if (tracker.isExempt(appId, user.getIdentifier())) {
            return true;
        }
        // A null or empty client id has nothing to hash, so it is sampled out. Otherwise the
        // remainder of the hash by 100 lies in -99..99 and abs maps it to 0..99; a hash of -1234
        // gives 34, which passes only when the percentage is above 34.
        if (TextUtils.isEmpty(clientId)) {
            return false;
        }
        // sample by the client id's hash against the configured percentage
        return Math.abs(clientId.hashCode() % 100) < config.u().n();
    }

    public ConfigHelper(d_2 host) {
        super(host);
    }

    public String buildConfigUrl(String appId) {
        AppIdStore appIdStore = super.app.X;
        d_2.L(appIdStore);
        String prefix = appIdStore.getAuthorityPrefix(appId);
        // With a prefix the authority becomes prefix, a dot, then the base authority, so "p" on
        // "a.b" yields "p.a.b" with path and query kept.
        if (!TextUtils.isEmpty(prefix)) {
            Uri baseUri = Uri.parse((String) RemoteConfigKeys.configUrl.get(null));
            Uri.Builder builder = baseUri.buildUpon();
            builder.authority(prefix + "." + baseUri.getAuthority());
            return builder.build().toString();
        } else {
            return (String) RemoteConfigKeys.configUrl.get(null);
        }
    }

    /**
     * Entries are trimmed and compared ignoring case, so " AbC" matches "abc"; a null or empty
     * list always gives false.
     */
    public static boolean isInConfigList(String appId) {
        String configured = (String) RemoteConfigKeys.configList.get(null);
        if (TextUtils.isEmpty(configured)) {
            return false;
        } else {
            String[] entries = configured.split(",");
            int count = entries.length;

            for(int i = 0; i < count; ++i) {
                String entry = entries[i];
                if (appId.equalsIgnoreCase(entry.trim())) {
                    return true;
                }
            }

            return false;
        }
    }
}
