package hairstyle.source

import android.os.CancellationSignal

import androidx.room.a_2

import com.synonia.tryhair.valmerex.core.data.source.local.AppDatabase
import com.synonia.tryhair.valmerex.core.data.source.local.AppDatabase_Impl

import query.RoomStatement

import dao.ImageQueryCallable

class HairStyleSource(val appDatabase: AppDatabase) {
    suspend fun loadHairStyles(): Any? {
        val dao = appDatabase.getHairStyleDao()
        // The query has no placeholders, so nothing is bound to the statement.
        val statement = RoomStatement.acquire(0, "SELECT * FROM hair_style")
        val cancellationSignal = CancellationSignal()
        val callable = ImageQueryCallable(dao, statement, 0)
        return a_2.b(dao.database as AppDatabase_Impl, cancellationSignal, callable)
    }
}
