/*
 * Network callback that turns each of the four platform connectivity events into a new coroutine
 * launched in the scope given at construction. Each handler checks its argument where it has one,
 * calls the superclass first, and then launches a coroutine body named after that event. The body
 * receives only the scope, not the network, so the reaction to a connectivity change runs as work
 * inside that scope.
 */
package com.synonia.tryhair.valmerex.common.utils.connectivity;

import kotlin.jvm.internal.Intrinsics;

import coroutines.CoroutineLauncher;

import android.net.ConnectivityManager;
import android.net.Network;

import channels.CoroutineScope;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Scope into which every handler launches its coroutine; the class keeps no other state.
     */
    public final CoroutineScope scope;

    // constructor
    public ConnectivityCallback(CoroutineScope scopeParam) {
        super();
        this.scope = scopeParam;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);

        // The scope is copied to a local so the same reference goes both to the launcher and into
        // the coroutine body.
        CoroutineScope scope = this.scope;
        // run a new coroutine in Coroutine Scope
        CoroutineLauncher.launch(scope, null, null,
                new NetworkObserver$observe$1$callback$1$onAvailable$1(scope, null),
                3
        );
    }

    @Override
    public final void onLosing(Network network, int maxMsToLive) {
        Intrinsics.checkNotNullParameter(network, "network");
        // maxMsToLive goes only to the superclass; the launched body never sees it.
        super.onLosing(network, maxMsToLive);

        CoroutineScope scope = this.scope;
        // run a new coroutine in Coroutine Scope
        CoroutineLauncher.launch(scope, null, null,
                new NetworkObserver$observe$1$callback$1$onLosing$1(scope, null),
                3
        );
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);

        CoroutineScope scope = this.scope;
        // run a new coroutine in Coroutine Scope
        CoroutineLauncher.launch(scope, null, null,
                new NetworkObserver$observe$1$callback$1$onLost$1(scope, null),
                3
        );
    }

    @Override
    public final void onUnavailable() {
        // onUnavailable has no network argument, so there is nothing to null-check before
        // launching.
        super.onUnavailable();

        CoroutineScope scope = this.scope;
        // run a new coroutine in Coroutine Scope
        CoroutineLauncher.launch(scope, null, null,
                new NetworkObserver$observe$1$callback$1$onUnavailable$1(scope, null),
                3
        );
    }
}
