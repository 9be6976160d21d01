/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (firebase-encoders-json JsonDataEncoderBuilder, not served). */
package app.json;

import java.util.HashMap;
import java.util.Map;

public final class JsonSettings {
    public final Map encoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean skipNulls;
}
