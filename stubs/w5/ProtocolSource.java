/* Stand-in for Crashlytics' StackTraceTrimmingStrategy under a renamed name (reached by no job). */
package w5;

public interface ProtocolSource {
    StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] frames);
}
