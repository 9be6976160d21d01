/* Thinnest stand-in for a datatransport store function (SQLiteEventStore.Function) under a renamed name; no job runs it. */
package app.transport;

public interface StoreFunction {
    Object apply(Object input);
}
