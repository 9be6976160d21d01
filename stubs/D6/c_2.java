/* Stand-in for kotlin.Lazy under its obfuscated name; is a real Lazy. */
package D6;

import kotlin.Lazy;

public interface c_2<T> extends Lazy<T> {
}
