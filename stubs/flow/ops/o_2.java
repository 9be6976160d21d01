/* Stand-in for a read-only kotlinx.coroutines.flow.Flow type under its obfuscated name; is a real Flow. */
package flow.ops;

import kotlinx.coroutines.flow.Flow;

public interface o_2<T> extends Flow<T> {
}
