/* Stand-in for androidx.work's Configuration.Provider under its renamed name (androidx.work is not
 * served); MainApplication implements none of its members. */
package work;

public interface ComponentProvider {
}
