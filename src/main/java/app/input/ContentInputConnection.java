/*
 * Intercepts committed rich content from an input method and offers it to an InputCallback before
 * the wrapped connection sees it. A callback that reports the content as handled stops delegation.
 * Otherwise the call falls through to the underlying connection unchanged.
 */
package app.input;

import app.tasks.InputCallback;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.content.ContentInfoBinder;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final InputCallback callback;

    public ContentInputConnection(InputConnection inputConnection, InputCallback inputCallback) {
        // Passing false makes the wrapper immutable, so its target connection cannot be swapped
        // later with setTarget.
        super(inputConnection, false);
        this.callback = inputCallback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ContentInfoBinder contentInfoBinder;
        // The content is wrapped only when it is non-null and the device runs API 25 or higher. In
        // every other case the callback receives a null binder.
        if ((inputContentInfo == null || Build.VERSION.SDK_INT < 25) ? false : true) {
            contentInfoBinder = new ContentInfoBinder(4, new ContentInfoWrapper(inputContentInfo));
        } else {
            contentInfoBinder = null;
        }
        // Delegation happens only when the callback returns false.
        if (this.callback.onCommitContent(contentInfoBinder, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
