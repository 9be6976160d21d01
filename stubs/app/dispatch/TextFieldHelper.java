/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (emoji2's EmojiEditTextHelper internals). */
package app.dispatch;

import android.widget.EditText;

final class TextFieldHelper {
    final EditText editText;

    TextFieldHelper(EditText editText) {
        this.editText = editText;
    }
}
