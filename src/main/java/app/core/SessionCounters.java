/*
 * Mutable tally of seven per-session long counters, each starting at zero.
 */
package app.core;

public final class SessionCounters {
    public long closes;
    public long screens;
    public long events;
    public long opens;
    public long crashes;
    public long errors;
    public long pings;
}
