/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (androidx.room RoomDatabase as androidx.work uses it). */
package app.db;

public abstract class DatabaseHandle extends androidx.room.RoomDatabase {
}
