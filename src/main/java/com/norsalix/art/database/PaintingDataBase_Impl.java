/*
 * Room implementation of PaintingDataBase. It creates its DAOs on first use through thirteen Lazy
 * fields, each built from DaoInitializer with this database and an index. It gives Room the
 * thirteen table names for clearing and change tracking, an empty auto-migration list, an open
 * delegate and a map from each DAO class to its type converters, all of which are empty. Each
 * getter casts the value from one Lazy slot to its DAO type.
 */
package com.norsalix.art.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import com.ixvonix.lib.AchievementDataBaseDao;
import com.ixvonix.lib.BadgeDao;
import com.ixvonix.lib.DaoInitializer;
import com.ixvonix.lib.DatabaseHolder;
import com.ixvonix.lib.DiscoverPictureDao;
import com.ixvonix.lib.ExecuteStateDataBaseDao;
import com.ixvonix.lib.FlopCountDao;
import com.ixvonix.lib.GiftDaoHolder;
import com.ixvonix.lib.IABDataBaseDao;
import com.ixvonix.lib.ModuleEventDao;
import com.ixvonix.lib.PaintingOpenDelegate;
import com.ixvonix.lib.PushGiftDao;
import com.ixvonix.lib.ResourceStatusDataBaseDao;
import com.ixvonix.lib.TaskDataBaseDao;
import com.ixvonix.lib.UnlockTaskDataBaseDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PaintingDataBase_Impl extends PaintingDataBase {
   // Lazily created values, selected by the initializer's index.
   public final Lazy databaseDao0 = LazyKt.lazy(new DaoInitializer(this, 0));
   /**
    * Fields are declared out of index order. The number in each name equals the index passed to
    * its initializer, from 0 to 12; pushGiftDao, the one PaintingTaskDataSource reads, holds index 3.
    */
   public final Lazy databaseDao7 = LazyKt.lazy(new DaoInitializer(this, 7));
   public final Lazy databaseDao8 = LazyKt.lazy(new DaoInitializer(this, 8));
   public final Lazy databaseDao9 = LazyKt.lazy(new DaoInitializer(this, 9));
   public final Lazy databaseDao10 = LazyKt.lazy(new DaoInitializer(this, 10));
   public final Lazy databaseDao11 = LazyKt.lazy(new DaoInitializer(this, 11));
   public final Lazy databaseDao12 = LazyKt.lazy(new DaoInitializer(this, 12));
   public final Lazy databaseDao1 = LazyKt.lazy(new DaoInitializer(this, 1));
   public final Lazy databaseDao2 = LazyKt.lazy(new DaoInitializer(this, 2));
   public final Lazy pushGiftDao = LazyKt.lazy(new DaoInitializer(this, 3));
   public final Lazy databaseDao4 = LazyKt.lazy(new DaoInitializer(this, 4));
   public final Lazy databaseDao5 = LazyKt.lazy(new DaoInitializer(this, 5));
   public final Lazy databaseDao6 = LazyKt.lazy(new DaoInitializer(this, 6));

   @Override
   public final void clearAllTables() {
      // The thirteen names must match the entity tables, one per class in @Database; a new table
      // has to be added here and in createInvalidationTracker.
      super.performClear(false, "achievement_info", "execute_state", "gift_info", "push_gift_info", "resource_status", "task_info", "module_theme_info", "unlock_task_info", "module_event_info", "iab_info", "badge_info", "discover_picture_info", "lucky_flop_count_info");
   }

   @Override
   public final List createAutoMigrations(Map autoMigrationSpecs) {
      // No auto-migrations are generated; schema upgrades rely on the migration objects in
      // PaintingDataBase.
      List migrations = new ArrayList();
      return migrations;
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // The empty maps mean no shadow tables or views, so tracking covers only the thirteen tables
      // listed.
      LinkedHashMap shadowTablesMap = new LinkedHashMap();
      LinkedHashMap viewTables = new LinkedHashMap();
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "achievement_info", "execute_state", "gift_info", "push_gift_info", "resource_status", "task_info", "module_theme_info", "unlock_task_info", "module_event_info", "iab_info", "badge_info", "discover_picture_info", "lucky_flop_count_info");
   }

   @Override
   public final RoomOpenDelegateMarker createOpenDelegate() {
      // The delegate receives this instance so it can call the static accessor at the end of the
      // class.
      return new PaintingOpenDelegate(this);
   }

   @Override
   public final Set getRequiredAutoMigrationSpecClasses() {
      return new LinkedHashSet();
   }

   @Override
   public final Map getRequiredTypeConverterClasses() {
      // Room checks this map for converters each DAO needs; every DAO class is mapped to the same
      // empty list.
      Map typeConverters = new LinkedHashMap();
      KClass achievementDaoClass = Reflection.getOrCreateKotlinClass(AchievementDataBaseDao.class);
      List noConverters = CollectionsKt.emptyList();
      typeConverters.put(achievementDaoClass, noConverters);
      typeConverters.put(Reflection.getOrCreateKotlinClass(ExecuteStateDataBaseDao.class), noConverters);
      typeConverters.put(Reflection.getOrCreateKotlinClass(GiftDaoHolder.class), noConverters);
      typeConverters.put(Reflection.getOrCreateKotlinClass(PushGiftDao.class), noConverters);
      typeConverters.put(Reflection.getOrCreateKotlinClass(ResourceStatusDataBaseDao.class), noConverters);
      typeConverters.put(Reflection.getOrCreateKotlinClass(TaskDataBaseDao.class), noConverters);
      typeConverters.put(Reflection.getOrCreateKotlinClass(DatabaseHolder.class), noConverters);
      typeConverters.put(Reflection.getOrCreateKotlinClass(UnlockTaskDataBaseDao.class), noConverters);
      typeConverters.put(Reflection.getOrCreateKotlinClass(ModuleEventDao.class), noConverters);
      typeConverters.put(Reflection.getOrCreateKotlinClass(IABDataBaseDao.class), noConverters);
      typeConverters.put(Reflection.getOrCreateKotlinClass(BadgeDao.class), noConverters);
      typeConverters.put(Reflection.getOrCreateKotlinClass(DiscoverPictureDao.class), noConverters);
      typeConverters.put(Reflection.getOrCreateKotlinClass(FlopCountDao.class), noConverters);
      return typeConverters;
   }

   @Override
   public final ExecuteStateDataBaseDao executeStateDao() {
      // Slot 1 backs executeStateDao; if DaoInitializer built another type at that index, this
      // cast would throw ClassCastException on the first call.
      return (ExecuteStateDataBaseDao) databaseDao1.getValue();
   }

   @Override
   public final GiftDaoHolder giftDao() {
      // Slot 2; the other getters use 4, 5, 9, 11 and 7, so the slot number does not follow the
      // order of the getters.
      return (GiftDaoHolder) databaseDao2.getValue();
   }

   @Override
   public final ResourceStatusDataBaseDao resourceStateDao() {
      return (ResourceStatusDataBaseDao) databaseDao4.getValue();
   }

   @Override
   public final TaskDataBaseDao taskDao() {
      return (TaskDataBaseDao) databaseDao5.getValue();
   }

   @Override
   public final IABDataBaseDao iabInfoDao() {
      return (IABDataBaseDao) databaseDao9.getValue();
   }

   @Override
   public final DiscoverPictureDao discoverPictureDao() {
      return (DiscoverPictureDao) databaseDao11.getValue();
   }

   @Override
   public final UnlockTaskDataBaseDao unlockTaskDao() {
      // unlockTaskDao uses slot 7 even though it is the last getter.
      return (UnlockTaskDataBaseDao) databaseDao7.getValue();
   }

   // Lets PaintingOpenDelegate start the invalidation tracker, which only this subclass may do.
   public static final void access$internalInitInvalidationTracker(PaintingDataBase_Impl database, SQLiteConnection connection) {
      // Static so code outside this class can reach the inherited internalInitInvalidationTracker
      // with the open connection.
      database.internalInitInvalidationTracker(connection);
   }
}
