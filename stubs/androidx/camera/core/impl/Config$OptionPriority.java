/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (CameraX Config.OptionPriority, not served; top-level under its binary name). */
package androidx.camera.core.impl;

public enum Config$OptionPriority {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
