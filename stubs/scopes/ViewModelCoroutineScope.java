/* Stand-in for androidx.lifecycle's CloseableCoroutineScope (viewModelScope) under a renamed name; hands on to the view model's real scope. */
package scopes;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unlike the library's CloseableCoroutineScope, this has no close(), so it never cancels the scope
 * it wraps.
 */
public final class ViewModelCoroutineScope implements CoroutineScope {
    public final CoroutineScope scope;

    public ViewModelCoroutineScope(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
