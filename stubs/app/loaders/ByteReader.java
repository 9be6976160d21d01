/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide DefaultImageHeaderParser.Reader). */
package app.loaders;

import java.io.IOException;

public interface ByteReader {
    int readUnsignedShort() throws IOException;

    int readBytes(int length, byte[] buffer) throws IOException;

    short readByte() throws IOException;

    long skip(long count) throws IOException;
}
