/* Stand-in for okio.Buffer under a renamed name (reached by no job); hands on to the real Buffer. */
package paths;

public final class Buffer {
    public final okio.Buffer buffer = new okio.Buffer();

    public void writeString(String text) {
        buffer.writeUtf8(text);
    }
}
