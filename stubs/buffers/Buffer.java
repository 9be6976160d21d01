/* Stand-in for okio.Buffer under a renamed name (reached by no job); hands on to the real Buffer. */
package buffers;

import java.io.EOFException;

public final class Buffer {
    public final okio.Buffer buffer = new okio.Buffer();
    /**
     * Only copyTo and readUtf8CodePoint set this, unlike okio's live size.
     */
    public long size;

    public void copyTo(Buffer out, long offset, long byteCount) {
        buffer.copyTo(out.buffer, offset, byteCount);
        out.size = out.buffer.size();
    }

    public boolean exhausted() {
        return buffer.exhausted();
    }

    public int readUtf8CodePoint() throws EOFException {
        int codePoint = buffer.readUtf8CodePoint();
        size = buffer.size();
        return codePoint;
    }
}
