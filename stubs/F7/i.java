/* Stand-in for okio.Buffer under its obfuscated name; hands on to the real Buffer (X = writeByte, c0 = writeUtf8, K = readByteArray, Y = size). */
package F7;

public final class i {
    private final okio.Buffer buffer = new okio.Buffer();
    public long Y;

    public i X(int b) {
        buffer.writeByte(b);
        Y = buffer.size();
        return this;
    }

    public i c0(String text) {
        buffer.writeUtf8(text);
        Y = buffer.size();
        return this;
    }

    public byte[] K(long byteCount) {
        try {
            return buffer.readByteArray(byteCount);
        } catch (java.io.EOFException e) {
            throw new IllegalStateException(e);
        } finally {
            Y = buffer.size();
        }
    }
}
