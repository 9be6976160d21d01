/* Stand-in for androidx.core InputConnectionCompat.OnCommitContentListener under the name the app uses (library internal no job runs). */
package app.tasks;

import android.os.Bundle;

import app.content.ContentInfoBinder;

public interface InputCallback {
    boolean onCommitContent(ContentInfoBinder inputContentInfo, int flags, Bundle opts);
}
