/*
 * Concrete database over the two tables hair_style and images. It builds the change tracker for
 * those tables and creates the SQLite open helper, passing two fixed hash strings to the open
 * callback. It also hands out one lazily created ImageDao. It declares no auto-migrations or type
 * converters, and clearAllTables empties both tables in one transaction and then compacts the
 * file.
 */
package com.synonia.tryhair.valmerex.core.data.source.local;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import sqlite.OpenCallback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import schema.SchemaCallback;

import androidx.room.DatabaseConfiguration;
import roomdb.InvalidationTracker;

import dao.ImageDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a thread skipping the lock in getHairStyleDao still sees a fully built DAO.
  public volatile ImageDao hairStyleDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only hair_style and images are tracked; no shadow tables or views are mapped, so both maps
    // stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "hair_style", "images");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final OpenCallback _openCallback = new OpenCallback(configuration, new SchemaCallback(this), "4e65abaf29ea67b58facdac44e7a838c", "a6f7e16b3808d6f0dd467f753526eeae");
    final Context _context = configuration.context;
    Intrinsics.checkNotNullParameter(_context, "context");
    // The two false flags turn off the no-backup directory and data loss on recovery for this
    // helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openCallback, false, false);
    // The helper comes from the factory held in the configuration rather than being built here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ImageDao is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(ImageDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final void clearAllTables() {
    // Calling this on the main thread fails before the database is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `hair_style`");
      _db.execSQL("DELETE FROM `images`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves write-ahead log content into the main file. VACUUM runs only
      // when no transaction is still open, because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final ImageDao getHairStyleDao() {
    // Check if it is already initialized
    if (hairStyleDao != null) return hairStyleDao;

    // Or initialize lazily for thread safety
    synchronized (this) {
      // The second null check under the lock stops two threads that both missed the fast path from
      // each creating a DAO.
      if (hairStyleDao == null) hairStyleDao = new ImageDao(this);
      return hairStyleDao;
    }
  }
}
