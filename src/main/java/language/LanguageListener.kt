/*
 * A function object around a LanguageActivity; invoke passes the tapped item to onLanguagePicked,
 * and kind plays no part.
 */
package language

import com.synonia.tryhair.valmerex.features.language.LanguageActivity

/** A tap on a language row: marks that language as picked on the language screen. */
class LanguageListener(private val activity: LanguageActivity, private val kind: Int) : (LanguageItem) -> Unit {
    override fun invoke(item: LanguageItem) {
        activity.onLanguagePicked(item)
    }
}
