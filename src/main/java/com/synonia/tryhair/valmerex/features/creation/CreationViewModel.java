/*
 * Builds, at construction, the observable query over the images table that the creations screen
 * watches. The constructor takes the DAO from localRepo's database and prepares a parameterless
 * SELECT. It wraps that SELECT in an ImageQueryCallable of kind 1 and checks every table name
 * against the invalidation tracker. It then hands the callable and the names to an ImageLiveQuery
 * stored in roomQuery.
 */
package com.synonia.tryhair.valmerex.features.creation;

import com.synonia.tryhair.valmerex.core.data.source.local.AppDatabase_Impl;

import roomdb.DatabaseHandle;
import persistence.ImageLiveQuery;
import roomdb.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import dao.ImageDao;
import dao.ImageQueryCallable;

import hairstyle.source.HairStyleSource;

import livedata.LiveDataContainer;

import ui.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Map;

/**
 * The creations screen's view model: exposes an observable query over every row of the images
 * table.
 */
public final class CreationViewModel extends BaseViewModel {
    public final HairStyleSource localRepo;
    public final ImageLiveQuery roomQuery;

    public CreationViewModel(HairStyleSource localRepo) {
        super();
        Intrinsics.checkNotNullParameter(localRepo, "localRepo");
        this.localRepo = localRepo;
        ImageDao hairStyleDao = localRepo.database.getHairStyleDao();
        // getClass() is called only for its side effect: a null DAO throws NullPointerException
        // here.
        hairStyleDao.getClass();
        // The second argument is the count of bind parameters; this SQL has none, so it is 0.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM images ", 0);
        DatabaseHandle database = (AppDatabase_Impl) hairStyleDao.database;
        String[] tableNames = {"images"};
        // Kind 1 makes the callable read ImageStorage rows and leave the statement unreleased,
        // because the live query runs it again after each change.
        ImageQueryCallable callable = new ImageQueryCallable(hairStyleDao, statement, 1);
        InvalidationTracker tracker = database.invalidationTracker;
        String[] resolvedTables = tracker.resolveViews(tableNames);
        // every observed table must be known to the database
        for (String tableName : resolvedTables) {
            Map tableIdLookup = tracker.tableIdLookup;
            // Table lookups use lower-case keys under Locale.US, so the match ignores case and the
            // device locale. For example, "IMAGES" still finds "images" under a Turkish default
            // locale.
            String lowerCaseName = tableName.toLowerCase(Locale.US);
            if (!tableIdLookup.containsKey(lowerCaseName)) {
                // An unknown table fails here, at construction, rather than when the query first
                // runs.
                throw new IllegalArgumentException("There is no table with name ".concat(tableName));
            }
        }
        LiveDataContainer container = tracker.liveDataContainer;
        // The query observes the resolved names returned by resolveViews, not the names passed in.
        this.roomQuery = new ImageLiveQuery((DatabaseHandle) container.database, container, callable, resolvedTables);
    }
}
