package com.ixvonix.lib;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

/**
 * One schema step of PaintingDataBase, from startVersion to endVersion; index tells the steps
 * apart. The first commit keeps no statements for the steps, so migrate changes nothing and
 * Room's schema check after it decides whether the file can be opened.
 */
public final class MigrationTask extends Migration {
    public final int index;

    public MigrationTask(int startVersion, int endVersion, int index) {
        super(startVersion, endVersion);
        this.index = index;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
    }
}
