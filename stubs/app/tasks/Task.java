/* Stand-in for a pooled library task type under a renamed name, queued only by app.base.DelegateBase (reached by no job): the thinnest form. */
package app.tasks;

public interface Task {
}
