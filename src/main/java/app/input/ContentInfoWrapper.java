/*
 * Wraps an InputContentInfo so it can be handled through the InputContentSource interface. Each
 * interface method forwards straight to the wrapped instance, and the wrapped instance is fixed at
 * construction.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoWrapper implements InputContentSource {
    /**
     * Set once by either constructor and never reassigned, so every accessor reads the same
     * platform object.
     */
    public final InputContentInfo info;

    public ContentInfoWrapper(Object obj) {
        // The cast throws ClassCastException if obj is not an InputContentInfo, so callers must
        // pass one.
        this.info = (InputContentInfo) obj;
    }

    @Override // app.input.InputContentSource
    public final Object getInfo() {
        return this.info;
    }

    @Override // app.input.InputContentSource
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override // app.input.InputContentSource
    public final void requestPermission() {
        this.info.requestPermission();
    }

    @Override // app.input.InputContentSource
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override // app.input.InputContentSource
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    /**
     * Builds a new InputContentInfo from the content URI, its description and a link URI, instead
     * of wrapping an existing one.
     */
    public ContentInfoWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.info = new InputContentInfo(uri, clipDescription, uri2);
    }
}
