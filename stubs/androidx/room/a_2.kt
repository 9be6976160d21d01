/* Stand-in for androidx.room.CoroutinesRoom under its obfuscated name; hands on to the real class. */
package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable

object a_2 {
    /** A read: CoroutinesRoom.execute outside a transaction, cancellable through the signal. */
    suspend fun <R> b(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    /** A write: CoroutinesRoom.execute on the transaction dispatcher. */
    suspend fun <R> c(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)
}
