/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (a Mobile Ads request-log internal, not served). */
package app.report;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeParams(JsonWriter writer) throws IOException;
}
