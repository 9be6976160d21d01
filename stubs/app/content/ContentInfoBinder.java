/* Stand-in for androidx.core InputContentInfoCompat (R8-merged, kind 4 wraps the platform info) under the name the app uses (library internal no job runs). */
package app.content;

public final class ContentInfoBinder {
    public final int kind;
    public final Object impl;

    public ContentInfoBinder(int kind, Object impl) {
        this.kind = kind;
        this.impl = impl;
    }
}
