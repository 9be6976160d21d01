/* Stand-in for the measurement SDK's closeable owner under a renamed name (reached by no job). */
package app.core;

public interface Lifecycle {
    void close();
}
