/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide GlideExecutor). */
package app.execution;

public interface TaskExecutor {
}
