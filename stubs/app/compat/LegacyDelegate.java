/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (AccessibilityNodeProviderCompat's platform provider). */
package app.compat;

import app.dispatch.TypedHolder;

public final class LegacyDelegate {
    public final TypedHolder compat;

    public LegacyDelegate(TypedHolder compat) {
        this.compat = compat;
    }
}
