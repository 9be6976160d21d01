/*
 * Loads every row of hair_style as HairStyle objects by running a Room statement, with a callable
 * built from the DAO, through CoroutinesRoom.execute.
 */
package hairstyle.source

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom

import com.synonia.tryhair.valmerex.core.data.source.local.AppDatabase
import com.synonia.tryhair.valmerex.core.data.source.local.AppDatabase_Impl
import com.synonia.tryhair.valmerex.core.domain.model.HairStyle

import androidx.room.RoomSQLiteQuery as RoomStatement

import dao.ImageQueryCallable

class HairStyleSource(@JvmField val database: AppDatabase) {
    suspend fun loadHairStyles(): List<HairStyle> {
        val dao = database.getHairStyleDao()
        // The 0 is the bind-argument count; the SQL has no placeholders.
        val statement = RoomStatement.acquire("SELECT * FROM hair_style", 0)
        val cancellationSignal = CancellationSignal()
        val callable = ImageQueryCallable(dao, statement, 0)
        // The false flag skips wrapping the read in a transaction.
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(dao.database as AppDatabase_Impl, false, cancellationSignal, callable) as List<HairStyle>
    }
}
