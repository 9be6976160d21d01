/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide Options). */
package app.encoding;

public final class EncodeOptions {
}
