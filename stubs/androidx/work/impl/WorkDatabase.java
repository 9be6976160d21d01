/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (androidx.work, not served). */
package androidx.work.impl;

import app.dispatch.WorkSpecStore;

public class WorkDatabase {
    /**
     * These three transaction calls do nothing here, unlike Room's.
     */
    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }

    /** workSpecDao */
    public WorkSpecStore w() {
        return new WorkSpecStore();
    }
}
