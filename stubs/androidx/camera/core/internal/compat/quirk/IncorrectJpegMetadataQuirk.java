/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (CameraX quirk, not served). */
package androidx.camera.core.internal.compat.quirk;

public final class IncorrectJpegMetadataQuirk {
}
