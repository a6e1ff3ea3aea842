/*
 * getInstance hands out the database kept in PaintingDataBase.instance and builds it only while
 * that is still null. The null check is repeated inside the lock so that two threads racing on
 * first use build it only once.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.room.Room;

import com.norsalix.art.database.PaintingDataBase;

/**
 * Builds the app's one PaintingDataBase on first use, under this object's lock, with the kept
 * migrations from version 34 on.
 */
public final class PaintingDataBaseCompanion {
    public static final String DATABASE_NAME = "painting_database";

    public final PaintingDataBase getInstance(Context context) {
        PaintingDataBase database = PaintingDataBase.instance;
        if (database != null) {
            return database;
        }
        synchronized (this) {
            if (PaintingDataBase.instance == null) {
                // The application context is used so that the database, kept for the app's life,
                // holds no activity. Migrations run one step at a time from 34 up to 47. No
                // destructive fallback is set, so Room refuses to open a file whose version has no
                // migration path.
                PaintingDataBase.instance = Room.databaseBuilder(context.getApplicationContext(), PaintingDataBase.class, DATABASE_NAME)
                        .addMigrations(PaintingDataBase.migration34To35, PaintingDataBase.migration35To36,
                                PaintingDataBase.migration36To37, PaintingDataBase.migration37To38,
                                PaintingDataBase.migration38To39, PaintingDataBase.migration39To40,
                                PaintingDataBase.migration40To41, PaintingDataBase.migration41To42,
                                PaintingDataBase.migration42To43, PaintingDataBase.migration43To44,
                                PaintingDataBase.migration44To45, PaintingDataBase.migration45To46,
                                PaintingDataBase.migration46To47)
                        .build();
            }
            return PaintingDataBase.instance;
        }
    }
}
