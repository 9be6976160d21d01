/*
 * Abstract database type that exposes a single DAO accessor.
 */
package com.synonia.tryhair.valmerex.core.data.source.local;

import roomdb.DatabaseHandle;

import dao.ImageDao;

public abstract class AppDatabase extends DatabaseHandle {
    public abstract ImageDao getHairStyleDao();
}
