/*
 * Gives each view model a UI state that is built on first use by ValueProvider(2) from
 * PremiumManager's premium state and returned by getUiState.
 */
package ui;

import androidx.lifecycle.ViewModel;

import flow.ops.o_2;

public class BaseViewModel extends ViewModel {
    public final kotlin.Lazy uiStateLazy;

    public BaseViewModel() {
        kotlin.Lazy lazyState = kotlin.LazyKt.lazy(new ValueProvider(2));
        this.uiStateLazy = lazyState;
        kotlin.LazyKt.lazy(new ValueProvider(3));
    }

    public final o_2 getUiState() {
        return (o_2) this.uiStateLazy.getValue();
    }
}
