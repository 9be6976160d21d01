/* Stand-in for androidx.room.RoomDatabase under its renamed name; extends the real class. */
package roomdb;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class DatabaseHandle extends RoomDatabase {
    /** The tracker the real class built through createInvalidationTracker(). */
    public final InvalidationTracker invalidationTracker = (InvalidationTracker) getInvalidationTracker();

    /** What a generated schema delegate does in onOpen; reaches the real class's protected members. */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** What a generated schema delegate does in onCreate. */
    public final void onDatabaseCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }
}
