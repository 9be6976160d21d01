/* Stand-in for a library value callback under a renamed name (reached by no job). */
package callback;

public interface ValueCallback {
    void onValue(Object value);
}
