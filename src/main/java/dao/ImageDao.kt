/*
 * Wraps the Room database with suspend methods for the hair_style and images tables. Every write
 * goes through CoroutinesRoom.execute with a transaction, and each body also wraps its statement
 * in inTransaction, so a throwing write ends without being marked successful. The insert adapters
 * and shared statements are created once per DAO and reused across calls.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.synonia.tryhair.valmerex.core.domain.model.HairStyle
import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage
import java.util.concurrent.Callable
import local.DeleteImageCallable

/**
 * The database's only DAO: caches catalogue styles in hair_style and keeps the saved creations in
 * images. Its queries run through ImageQueryCallable (kind 0 styles, kind 1 images).
 */
class ImageDao(@JvmField val database: RoomDatabase) {

    /**
     * A row with the same id is replaced rather than rejected. The skinAndHair list is stored as
     * JSON by the same Gson that ImageQueryCallable reads it back with.
     */
    private val insertHairStyle = object : EntityInsertionAdapter<HairStyle>(database) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `hair_style` (`id`,`hairstyleName`,`hairstyleImage`,`hairstyleSkinId`,`categoryId`,`categoryName`,`skinAndHair`,`isSelected`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: HairStyle) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.hairstyleName)
            statement.bindString(3, entity.hairstyleImage)
            statement.bindString(4, entity.hairstyleSkinId)
            statement.bindString(5, entity.categoryId)
            statement.bindString(6, entity.categoryName)
            statement.bindString(7, ImageQueryCallable.GSON.toJson(entity.skinAndHair))
            // isSelected is stored as 1 or 0, and ImageQueryCallable maps any nonzero value back
            // to true.
            statement.bindLong(8, if (entity.isSelected) 1L else 0L)
        }
    }

    /**
     * OR ABORT makes an insert with an id already in the table fail with a constraint error
     * instead of overwriting the row. For example, saving id 5 twice aborts the second insert.
     */
    private val insertImage = object : EntityInsertionAdapter<ImageStorage>(database) {
        // id 0 means "not saved yet": nullif lets SQLite assign the next id.
        override fun createQuery() = "INSERT OR ABORT INTO `images` (`id`,`uri`) VALUES (nullif(?, 0),?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ImageStorage) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.uri)
        }
    }

    private val updateUri = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "UPDATE images SET uri = ? WHERE id = ?"
    }

    @JvmField
    val deleteById = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM images WHERE id = ?"
    }

    suspend fun insert(hairStyle: HairStyle) {
        CoroutinesRoom.execute(database, true, Callable { inTransaction { insertHairStyle.insert(hairStyle) } })
    }

    suspend fun insert(image: ImageStorage) {
        CoroutinesRoom.execute(database, true, Callable { inTransaction { insertImage.insert(image) } })
    }

    suspend fun updateImageUri(id: Int, uri: String) {
        CoroutinesRoom.execute(database, true, Callable {
            // acquire takes the shared statement, and release in finally returns it even when the
            // update throws. The binding order follows the SQL: the uri goes to 1 and the id to 2.
            val statement = updateUri.acquire()
            statement.bindString(1, uri)
            statement.bindLong(2, id.toLong())
            try {
                // An id with no matching row updates nothing, and the returned count is not
                // checked.
                inTransaction { statement.executeUpdateDelete() }
            } finally {
                updateUri.release(statement)
            }
        })
    }

    suspend fun deleteImage(id: Int) {
        CoroutinesRoom.execute(database, true, DeleteImageCallable(this, id))
    }

    /**
     * setTransactionSuccessful is reached only when block returns normally. endTransaction always
     * runs, so an exception rolls the work back.
     */
    private fun inTransaction(block: () -> Unit) {
        database.beginTransaction()
        try {
            block()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
