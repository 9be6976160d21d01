/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs: a queue of events. */
package app.events;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventChannel implements EventSink {
    private final ConcurrentLinkedQueue<Object> events = new ConcurrentLinkedQueue<>();

    @Override
    public boolean offer(Object event) {
        return events.offer(event);
    }
}
