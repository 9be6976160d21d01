/* Stand-in for a library settings type under a renamed name (reached by no job). */
package app.core;

public interface Settings {
}
