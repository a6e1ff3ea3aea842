package com.norsalix.art.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import com.ixvonix.lib.AchievementDataBaseDao;
import com.ixvonix.lib.BadgeDao;
import com.ixvonix.lib.Bg0;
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
import com.ixvonix.lib.Ww;
import com.ixvonix.lib.ai;
import com.ixvonix.lib.bN;
import com.ixvonix.lib.ou0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of PaintingDataBase. Thirteen tables are named in clearAllTables and in the
 * invalidation tracker, and thirteen DAO classes appear in the converter map. These lists change
 * together.
 */
public final class PaintingDataBase_Impl extends PaintingDataBase {
   // Lazily created values, selected by the initializer's index.
   public final ou0 databaseDao0 = bN.s(new DaoInitializer(this, 0));
   /**
    * Fields are declared out of index order. The number in each name equals the index passed to
    * its initializer, from 0 to 12.
    */
   public final ou0 databaseDao7 = bN.s(new DaoInitializer(this, 7));
   public final ou0 databaseDao8 = bN.s(new DaoInitializer(this, 8));
   public final ou0 databaseDao9 = bN.s(new DaoInitializer(this, 9));
   public final ou0 databaseDao10 = bN.s(new DaoInitializer(this, 10));
   public final ou0 databaseDao11 = bN.s(new DaoInitializer(this, 11));
   public final ou0 databaseDao12 = bN.s(new DaoInitializer(this, 12));
   public final ou0 databaseDao1 = bN.s(new DaoInitializer(this, 1));
   public final ou0 databaseDao2 = bN.s(new DaoInitializer(this, 2));
   public final ou0 databaseDao3 = bN.s(new DaoInitializer(this, 3));
   public final ou0 databaseDao4 = bN.s(new DaoInitializer(this, 4));
   public final ou0 databaseDao5 = bN.s(new DaoInitializer(this, 5));
   public final ou0 databaseDao6 = bN.s(new DaoInitializer(this, 6));

   @Override
   public final void clearAllTables() {
      // false tells Room there are no foreign keys to handle while clearing. The table names must
      // match those given to the InvalidationTracker.
      super.performClear(false, "achievement_info", "execute_state", "gift_info", "push_gift_info", "resource_status", "task_info", "module_theme_info", "unlock_task_info", "module_event_info", "iab_info", "badge_info", "discover_picture_info", "lucky_flop_count_info");
   }

   @Override
   public final List createAutoMigrations(Map autoMigrationSpecs) {
      // Empty, because no auto migrations are declared. This matches the empty set returned by
      // getRequiredAutoMigrationSpecClasses.
      List migrations = new ArrayList();
      return migrations;
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps stay empty, so no shadow tables or views are tracked, only the thirteen tables
      // named.
      LinkedHashMap shadowTablesMap = new LinkedHashMap();
      LinkedHashMap viewTables = new LinkedHashMap();
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "achievement_info", "execute_state", "gift_info", "push_gift_info", "resource_status", "task_info", "module_theme_info", "unlock_task_info", "module_event_info", "iab_info", "badge_info", "discover_picture_info", "lucky_flop_count_info");
   }

   @Override
   public final RoomOpenDelegateMarker createOpenDelegate() {
      return new PaintingOpenDelegate(this);
   }

   @Override
   public final Set getRequiredAutoMigrationSpecClasses() {
      return new LinkedHashSet();
   }

   @Override
   public final Map getRequiredTypeConverterClasses() {
      Map typeConverters = new LinkedHashMap();
      // Every DAO class maps to the same noConverters value. Adding a DAO means adding its entry
      // here as well.
      ai achievementDaoClass = Bg0.a(AchievementDataBaseDao.class);
      Ww noConverters = Ww.b;
      typeConverters.put(achievementDaoClass, noConverters);
      typeConverters.put(Bg0.a(ExecuteStateDataBaseDao.class), noConverters);
      typeConverters.put(Bg0.a(GiftDaoHolder.class), noConverters);
      typeConverters.put(Bg0.a(PushGiftDao.class), noConverters);
      typeConverters.put(Bg0.a(ResourceStatusDataBaseDao.class), noConverters);
      typeConverters.put(Bg0.a(TaskDataBaseDao.class), noConverters);
      typeConverters.put(Bg0.a(DatabaseHolder.class), noConverters);
      typeConverters.put(Bg0.a(UnlockTaskDataBaseDao.class), noConverters);
      typeConverters.put(Bg0.a(ModuleEventDao.class), noConverters);
      typeConverters.put(Bg0.a(IABDataBaseDao.class), noConverters);
      typeConverters.put(Bg0.a(BadgeDao.class), noConverters);
      typeConverters.put(Bg0.a(DiscoverPictureDao.class), noConverters);
      typeConverters.put(Bg0.a(FlopCountDao.class), noConverters);
      return typeConverters;
   }
}
