/* Stand-in for kotlinx.coroutines' read-only flow wrapper (asSharedFlow/asStateFlow) under its obfuscated name; hands collection on to the wrapped flow. */
package flow.ops;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class i<T> implements o_2<T> {
    public final Flow<T> upstream;

    @SuppressWarnings("unchecked")
    public i(Object upstream) {
        this.upstream = (Flow<T>) upstream;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return this.upstream.collect(collector, continuation);
    }
}
