/*
 * Exposes committed input content: its URIs, description, raw object and permission request.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentSource {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInfo();

    void requestPermission();
}
