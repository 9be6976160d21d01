/* Stand-in for the measurement SDK's remote flags under a renamed name (reached by no job). */
package app.core;

public final class RemoteConfigKeys {
    public static final Key configUrl = new Key(null);
    public static final Key configList = new Key(null);
    public static final ConfigFlag SGTM_BATCH_UPLOAD = new ConfigFlag();
    public static final ConfigFlag SGTM_UPLOAD_MIN_LATENCY = new ConfigFlag();
    public static final ConfigFlag TRIGGER_URI_MAX_AGE = new ConfigFlag();
    public static final ConfigFlag UPLOAD_LATENCY = new ConfigFlag();

    private RemoteConfigKeys() {
    }

    public static final class Key {
        private final Object defaultValue;

        public Key(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object get(Object override) {
            return override != null ? override : defaultValue;
        }
    }
}
