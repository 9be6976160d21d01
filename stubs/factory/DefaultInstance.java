/* Stand-in for a library default object under a renamed name (reached by no job). */
package factory;

public final class DefaultInstance {
}
