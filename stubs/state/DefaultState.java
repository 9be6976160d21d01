/* Stand-in for a library state object built by ui.ValueProvider kind 4, which nothing constructs: the thinnest form. */
package state;

public final class DefaultState {
}
