/* Stand-in for Crashlytics' CurrentTimeProvider under a renamed name (reached by no job). */
package n5;

public interface RequestContext {
}
