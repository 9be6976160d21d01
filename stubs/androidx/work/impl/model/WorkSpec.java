/* Thinnest stand-in for androidx.work's WorkSpec (androidx.work is not served); only StateObserver kind 0, which no job runs, names it. */
package androidx.work.impl.model;

public final class WorkSpec {
    public final String id;

    public WorkSpec(String id) {
        this.id = id;
    }
}
