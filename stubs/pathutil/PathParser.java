/* Stand-in for okio's internal Path parsing under a renamed name (reached by no job); hands on to the real Path. */
package pathutil;

import okio.ByteString;

import paths.Buffer;
import paths.FilePath;

public final class PathParser {
    public static final ByteString SEPARATOR_BYTES = ByteString.encodeUtf8("/");

    private PathParser() {
    }

    public static FilePath toPath(Buffer buffer, boolean normalize) {
        return new FilePath(okio.Path.get(buffer.buffer.readUtf8(), normalize));
    }
}
