/* Stand-in for androidx.room.RoomOpenHelper under its renamed name; extends the real class. */
package sqlite;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

public final class OpenCallback extends RoomOpenHelper {
    public OpenCallback(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
