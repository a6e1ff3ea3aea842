/*
 * Serves as a lazy initializer: each call of invoke builds a new DAO over the shared database, so
 * keeping a single instance is up to whoever holds the result.
 */
package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Creates the DAO that PaintingDataBase_Impl keeps at one index, in the order of its tables:
 * 0 achievement_info ... 12 lucky_flop_count_info (6 is module_theme_info's DatabaseHolder).
 */
public final class DaoInitializer implements Function0<Object> {
    public final PaintingDataBase_Impl database;

    /**
     * The index is fixed at construction, so a given initializer always builds the same kind of
     * DAO.
     */
    public final int index;

    public DaoInitializer(PaintingDataBase_Impl database, int index) {
        this.database = database;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // The case numbers follow the table order in the class comment; renumbering a case changes
        // which DAO that index yields.
        switch (index) {
            case 0:
                return new AchievementDataBaseDao(database);
            case 1:
                return new ExecuteStateDataBaseDao(database);
            case 2:
                return new GiftDaoHolder(database);
            case 3:
                return new PushGiftDao(database);
            case 4:
                return new ResourceStatusDataBaseDao(database);
            case 5:
                return new TaskDataBaseDao(database);
            case 6:
                return new DatabaseHolder(database);
            case 7:
                return new UnlockTaskDataBaseDao(database);
            case 8:
                return new ModuleEventDao(database);
            case 9:
                return new IABDataBaseDao(database);
            case 10:
                return new BadgeDao(database);
            case 11:
                return new DiscoverPictureDao(database);
            // Every index outside 0 to 11, not only 12, falls through to the flop-count DAO, so an
            // out-of-range index fails silently.
            default:
                return new FlopCountDao(database);
        }
    }
}
