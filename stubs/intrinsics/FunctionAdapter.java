/* Stand-in for kotlin.jvm.internal.FunctionAdapter under a renamed name (getFunctionDelegate is getDelegate). */
package intrinsics;

import kotlin.jvm.functions.Function1;

public interface FunctionAdapter {
    Function1 getDelegate();
}
