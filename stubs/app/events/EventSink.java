/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs. */
package app.events;

public interface EventSink {
    boolean offer(Object event);
}
