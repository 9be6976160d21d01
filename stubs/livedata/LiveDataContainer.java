/* Stand-in for androidx.room.InvalidationLiveDataContainer under its renamed name: the database the
   live queries run on. */
package livedata;

import androidx.room.RoomDatabase;

public final class LiveDataContainer {
    public final RoomDatabase database;

    public LiveDataContainer(RoomDatabase database) {
        this.database = database;
    }
}
