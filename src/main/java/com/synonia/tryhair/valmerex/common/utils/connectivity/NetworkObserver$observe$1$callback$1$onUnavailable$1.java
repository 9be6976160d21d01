/*
 * Only the captured scope matters here; the scope argument is unused. Unavailable goes to that
 * scope's send along with this coroutine's continuation, and send's return value, suspension
 * marker or not, is passed straight back, so the coroutine waits whenever send waits.
 */
package com.synonia.tryhair.valmerex.common.utils.connectivity;

import channels.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine ConnectivityCallback.onUnavailable launches: sends Status.Unavailable into the
 * NetworkObserver.observe() channel.
 */
public final class NetworkObserver$observe$1$callback$1$onUnavailable$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final CoroutineScope scope;

    public NetworkObserver$observe$1$callback$1$onUnavailable$1(CoroutineScope scope, Continuation<?> completion) {
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Continuation<? super Unit> continuation) {
        return scope.send(ConnectivityObserver$Status.Unavailable, continuation);
    }
}
