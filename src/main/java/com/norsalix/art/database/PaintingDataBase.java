/*
 * Declares the Room database at schema version 47 over thirteen entity tables, with DAO getters
 * that the generated PaintingDataBase_Impl implements. Schema upgrades are MigrationStep and
 * MigrationTask objects built from a start version, an end version and a third number. The
 * volatile static instance field and the companion object instanceLock are shared by all threads.
 */
package com.norsalix.art.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.ixvonix.lib.BadgeInfo;
import com.ixvonix.lib.DiscoverPictureDao;
import com.ixvonix.lib.ExecuteStateDataBaseDao;
import com.ixvonix.lib.GiftDaoHolder;
import com.ixvonix.lib.IABDataBaseDao;
import com.ixvonix.lib.MigrationStep;
import com.ixvonix.lib.MigrationTask;
import com.ixvonix.lib.ModuleEventInfo;
import com.ixvonix.lib.ModuleThemeInfo;
import com.ixvonix.lib.PaintingDataBaseCompanion;
import com.ixvonix.lib.ResourceStatusDataBaseDao;
import com.ixvonix.lib.TaskDataBaseDao;
import com.ixvonix.lib.TaskInfo;
import com.ixvonix.lib.UnlockTaskDataBaseDao;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.DiscoverPictureInfo;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.LuckyFlopCountInfo;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.database.entity.UnlockTaskInfo;

/**
 * Adding or changing an entity means raising this version and adding a migration that ends at it,
 * as migration46To47 does for 47; the table names in PaintingDataBase_Impl must also list each
 * entity.
 */
@Database(version = 47, entities = {AchievementInfo.class, ExecuteState.class, Gift.class, PushGift.class,
        ResourceState.class, TaskInfo.class, ModuleThemeInfo.class, UnlockTaskInfo.class, ModuleEventInfo.class,
        IabInfo.class, BadgeInfo.class, DiscoverPictureInfo.class, LuckyFlopCountInfo.class})
@TypeConverters
public abstract class PaintingDataBase extends RoomDatabase {

    // volatile makes a write from one thread visible to readers on other threads.
    public static volatile PaintingDataBase instance;

    public static final PaintingDataBaseCompanion instanceLock = new PaintingDataBaseCompanion();

    static {
        // Older migrations are created here but not kept in a field.
        new MigrationStep(2, 3, 25);
        // Each object steps one schema version; the third argument does not follow version order.
        new MigrationTask(3, 4, 2);
        new MigrationTask(4, 5, 10);
        new MigrationTask(5, 6, 11);
        new MigrationTask(6, 7, 12);
        new MigrationTask(7, 8, 13);
        new MigrationTask(8, 9, 14);
        new MigrationTask(9, 10, 15);
        new MigrationStep(10, 11, 6);
        new MigrationStep(11, 12, 7);
        new MigrationStep(12, 13, 8);
        new MigrationStep(13, 14, 9);
        new MigrationStep(14, 15, 10);
        new MigrationStep(15, 16, 11);
        new MigrationStep(16, 17, 12);
        new MigrationStep(17, 18, 13);
        new MigrationStep(18, 19, 14);
        new MigrationStep(19, 20, 15);
        new MigrationStep(20, 21, 16);
        new MigrationStep(21, 22, 17);
        new MigrationStep(22, 23, 18);
        new MigrationStep(23, 24, 19);
        new MigrationStep(24, 25, 20);
        new MigrationStep(25, 26, 21);
        new MigrationStep(27, 28, 22);
        new MigrationStep(28, 29, 23);
        new MigrationStep(29, 30, 24);
    }

    // These migrations are public static constants, so code outside the class can reference them;
    // the third argument is unrelated to the versions (34→35 takes 26, 38→39 takes 0).
    public static final MigrationStep migration34To35 = new MigrationStep(34, 35, 26);

    public static final MigrationStep migration35To36 = new MigrationStep(35, 36, 27);

    public static final MigrationStep migration36To37 = new MigrationStep(36, 37, 28);

    public static final MigrationStep migration37To38 = new MigrationStep(37, 38, 29);

    // From 38 on, the migrations are MigrationTask rather than MigrationStep, each still stepping
    // one version.
    public static final MigrationTask migration38To39 = new MigrationTask(38, 39, 0);

    public static final MigrationTask migration39To40 = new MigrationTask(39, 40, 1);

    public static final MigrationTask migration40To41 = new MigrationTask(40, 41, 3);

    public static final MigrationTask migration41To42 = new MigrationTask(41, 42, 4);

    public static final MigrationTask migration42To43 = new MigrationTask(42, 43, 5);

    public static final MigrationTask migration43To44 = new MigrationTask(43, 44, 6);

    public static final MigrationTask migration44To45 = new MigrationTask(44, 45, 7);

    public static final MigrationTask migration45To46 = new MigrationTask(45, 46, 8);

    public static final MigrationTask migration46To47 = new MigrationTask(46, 47, 9);

    // Room's generated subclass supplies each DAO; PaintingDataBase_Impl returns one lazily
    // created object per getter.
    public abstract ExecuteStateDataBaseDao executeStateDao();

    public abstract GiftDaoHolder giftDao();

    public abstract ResourceStatusDataBaseDao resourceStateDao();

    public abstract TaskDataBaseDao taskDao();

    public abstract IABDataBaseDao iabInfoDao();

    public abstract DiscoverPictureDao discoverPictureDao();

    public abstract UnlockTaskDataBaseDao unlockTaskDao();
}
