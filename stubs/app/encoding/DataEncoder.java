/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide Encoder). */
package app.encoding;

import java.io.File;

public interface DataEncoder {
    boolean writeStreamToFile(Object data, File file, EncodeOptions options);
}
