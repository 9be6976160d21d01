/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (a merged callback of Firebase Remote Config / UMP). */
package app.base;

public final class PairAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
