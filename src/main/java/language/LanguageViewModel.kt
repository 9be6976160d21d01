/*
 * Holds the language list in a StateFlow that is rebuilt whole on each pick, plus a lazily built
 * LiveData of the native ad. select replaces the list with the given code marked, selectedCode
 * reads the mark back, and save writes it to AppPref.lang. Nothing is stored until save runs. The
 * list is first built from the stored tag, so the screen opens with the saved language marked.
 */
package language

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.google.android.gms.ads.nativead.NativeAd
import com.synonia.tryhair.valmerex.utils.AppPref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import ui.ValueProvider
import java.util.Locale

/** One language of the list: its tag, its name in its own language, and whether it is picked. */
data class LanguageItem(val code: String, val name: String, val selected: Boolean)

/** The list the language screen shows. */
data class LanguageListState(val items: List<LanguageItem>)

/** The native ad the language screen keeps (null while none is loaded or for premium users). */
data class LanguageUiState(val nativeAd: NativeAd?)

/**
 * The language picker's state: the offered languages with the picked one marked, starting from
 * the stored [AppPref.lang]. Picking only marks a language; [save] stores it.
 */
class LanguageViewModel : ViewModel() {

    private val _state = MutableStateFlow(LanguageListState(buildItems(AppPref.lang)))
    val state: StateFlow<LanguageListState> = _state.asStateFlow()

    /** The first of the loaded native ads; the list is empty for premium users. */
    @Suppress("UNCHECKED_CAST")
    val uiState: LiveData<LanguageUiState> by lazy {
        (ValueProvider(3).invoke() as Flow<List<NativeAd>>)
            .map { ads -> LanguageUiState(ads.firstOrNull()) }
            .asLiveData()
    }

    /** The picked language's tag. */
    val selectedCode: String
        get() = _state.value.items.firstOrNull { it.selected }?.code ?: AppPref.lang

    fun select(code: String) {
        // A code not in LANGUAGE_CODES leaves no item marked, and selectedCode then falls back to
        // the stored AppPref.lang.
        _state.value = LanguageListState(buildItems(code))
    }

    /** Stores the picked language and returns its tag. */
    fun save(): String {
        // Read before writing, so the value returned is the one that was stored.
        val code = selectedCode
        AppPref.lang = code
        return code
    }

    private fun buildItems(selected: String): List<LanguageItem> =
        LANGUAGE_CODES.map { code ->
            val locale = Locale.forLanguageTag(code)
            // Each name is written in its own language and capitalised by that locale's rules; for
            // example, es becomes Español, not español.
            LanguageItem(code, locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) }, code == selected)
        }

    companion object {
        /** The offered languages, as language tags. */
        val LANGUAGE_CODES = listOf("en", "es", "fr", "de", "pt", "it", "hi", "vi", "ja", "ko")
    }
}
