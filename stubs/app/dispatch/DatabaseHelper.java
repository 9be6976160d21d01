/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (a Room insertion adapter of WorkManager, not served). */
package app.dispatch;

import androidx.work.impl.WorkDatabase_Impl;

final class DatabaseHelper {
    final WorkDatabase_Impl database;

    DatabaseHelper(WorkDatabase_Impl database, int kind) {
        this.database = database;
    }
}
