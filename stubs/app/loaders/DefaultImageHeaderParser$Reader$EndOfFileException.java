/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide's private DefaultImageHeaderParser.Reader.EndOfFileException, unreachable). */
package app.loaders;

import java.io.IOException;

public final class DefaultImageHeaderParser$Reader$EndOfFileException extends IOException {
    public DefaultImageHeaderParser$Reader$EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
