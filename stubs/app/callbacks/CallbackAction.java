/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs. */
package app.callbacks;

public interface CallbackAction {
}
