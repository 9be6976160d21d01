/*
 * Room's open helper calls this delegate to create, drop, open and validate the version 1
 * database. createAllTables builds both tables plus Room's master table and writes IDENTITY_HASH
 * into it, which Room compares on later opens to spot a schema mismatch. onCreate and onOpen
 * forward to AppDatabase_Impl, so its own callbacks run.
 */
package schema;

import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.synonia.tryhair.valmerex.core.data.source.local.AppDatabase_Impl;

/**
 * Schema of AppDatabase version 1: the hair_style table (HairStyle, the catalogue cache; its
 * skinAndHair list is kept as JSON text) and the images table (ImageStorage, the saved creations).
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    public static final String IDENTITY_HASH = "4e65abaf29ea67b58facdac44e7a838c";

    public final AppDatabase_Impl database;

    public SchemaCallback(AppDatabase_Impl database) {
        // 1 is the schema version handed to Room's delegate.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `hair_style` (`id` TEXT NOT NULL, `hairstyleName` TEXT NOT NULL, `hairstyleImage` TEXT NOT NULL, `hairstyleSkinId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `skinAndHair` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows, so a removed image's id
        // never goes to a new one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL)");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `hair_style`");
        db.execSQL("DROP TABLE IF EXISTS `images`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Validation always reports success with no message, so the stored tables are never
        // checked against these definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
