/* Stand-in for androidx.lifecycle.ViewModelKt under its obfuscated name; hands on to the real class. */
package androidx.lifecycle;

import scopes.ViewModelCoroutineScope;

public final class t_2 {
    private t_2() {
    }

    /** viewModelScope: cancelled when the view model is cleared. */
    public static ViewModelCoroutineScope g(ViewModel viewModel) {
        return new ViewModelCoroutineScope(ViewModelKt.getViewModelScope(viewModel));
    }
}
