package com.ixvonix.lib;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.database.PaintingDataBase;

/**
 * Where the app's code reaches its database: built on first use for the running application and
 * kept in sInstancePaintingDB.
 */
public final class AppComponentHolder {
    public static volatile PaintingDataBase sInstancePaintingDB;

    public static final AppComponentHolder instance = new AppComponentHolder();

    public final PaintingDataBase getDatabase() {
        if (sInstancePaintingDB == null) {
            sInstancePaintingDB = PaintingDataBase.instanceLock.getInstance(PaintingApplication.instance);
        }
        return sInstancePaintingDB;
    }

    public final PaintingDataBase database() {
        return getDatabase();
    }
}
