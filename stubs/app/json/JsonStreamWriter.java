/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (firebase-encoders-json JsonValueObjectEncoderContext, not served): writes the value's text. */
package app.json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonStreamWriter {
    public final JsonWriter writer;

    public JsonStreamWriter(Writer out, Map encoders, Map valueEncoders, Object fallbackEncoder, boolean skipNulls) {
        this.writer = new JsonWriter(out);
    }

    /**
     * Always writes a JSON string; the library picks an encoder by the value's type.
     */
    public JsonStreamWriter write(Object value) throws IOException {
        writer.value(String.valueOf(value));
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
