/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (AccessibilityNodeInfoCompat). */
package app.compat;

public final class CompatNode {
}
