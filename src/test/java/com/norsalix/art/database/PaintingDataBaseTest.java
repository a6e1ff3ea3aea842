/*
 * Tests of the app's Room database as AppComponentHolder.instance.getDatabase() hands it out, with
 * each DAO call run and awaited on a worker thread through onWorker. They check the schema version
 * and table names, round trips through several DAOs, how an insert merges into an existing task
 * row, and that opening an older file lacking a table fails. After each test, both
 * PaintingDataBase.instance and AppComponentHolder.sInstancePaintingDB are closed and cleared, so
 * the next getDatabase() opens the file again. The upgrade test depends on this, since it writes
 * the file before opening it.
 */
package com.norsalix.art.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixvonix.lib.AppComponentHolder;
import com.ixvonix.lib.PaintingDataBaseCompanion;
import com.ixvonix.lib.PushGiftDao;
import com.ixvonix.lib.ResourceStatusDataBaseDao;
import com.ixvonix.lib.TaskDataBaseDao;
import com.ixvonix.lib.TaskInfo;
import com.ixvonix.lib.UnlockTaskDataBaseDao;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.database.entity.UnlockTaskInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** The app's Room database as its code reaches it, on a worker thread as Room requires. */
@RunWith(RobolectricTestRunner.class)
public class PaintingDataBaseTest {

    @After
    public void closeDatabase() {
        // A test may fail before opening the database, leaving instance null.
        if (PaintingDataBase.instance != null) {
            PaintingDataBase.instance.close();
        }
        PaintingDataBase.instance = null;
        AppComponentHolder.sInstancePaintingDB = null;
    }

    private static <T> T onWorker(Callable<T> work) throws Exception {
        // get() blocks until the work ends; a failure comes back wrapped in ExecutionException,
        // which the upgrade test unwraps.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void opensAtVersion47WithItsTablesAndReadsBackWrittenRows() throws Exception {
        PaintingDataBase db = AppComponentHolder.instance.getDatabase();
        // Asking for the writable database opens the file, creating or migrating it, off the main
        // thread.
        SupportSQLiteDatabase sqlite = onWorker(() -> db.getOpenHelper().getWritableDatabase());
        assertEquals(47, sqlite.getVersion());
        List<String> tables = new ArrayList<>();
        // The filters drop android_metadata, SQLite's own tables and Room's bookkeeping table,
        // leaving the entity tables, sorted by name for a stable comparison.
        try (Cursor cursor = sqlite.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'android%' "
                + "AND name NOT LIKE 'sqlite%' AND name != 'room_master_table' ORDER BY name")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        assertEquals(List.of("achievement_info", "badge_info", "discover_picture_info", "execute_state", "gift_info",
                "iab_info", "lucky_flop_count_info", "module_event_info", "module_theme_info", "push_gift_info",
                "resource_status", "task_info", "unlock_task_info"), tables);

        // Written through the DAO's insert (ExecuteStateTransaction), read back by the DAO's query.
        onWorker(() -> db.executeStateDao().insert(new ExecuteState("t1", "1,2,3", "Processing", 500L, 10, 30, 0, 0)));
        ExecuteState stored = onWorker(() -> db.executeStateDao().findById("t1"));
        assertEquals("1,2,3", stored.executedItems);
        assertEquals("Processing", stored.status);
        assertEquals(30, stored.usedSeconds);
        assertNull(onWorker(() -> db.executeStateDao().findById("t2")));

        // PaintingTaskDataSource's path: the Impl's pushGiftDao field of AppComponentHolder.sInstancePaintingDB.
        PushGiftDao pushGiftDao = (PushGiftDao) ((PaintingDataBase_Impl) AppComponentHolder.sInstancePaintingDB).pushGiftDao.getValue();
        onWorker(() -> pushGiftDao.insert(new PushGift("g1", 4)));
        // Read back with raw SQL instead of the DAO, so the stored column itself is checked.
        try (Cursor cursor = sqlite.query("SELECT gift_order FROM push_gift_info WHERE id = ?", new Object[] {"g1"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals(4, cursor.getInt(0));
        }

        // clearAllTables (the Impl's performClear) empties every table.
        onWorker(() -> {
            db.clearAllTables();
            return null;
        });
        assertTrue(onWorker(() -> db.executeStateDao().getAll()).isEmpty());
    }

    private static ResourceState resource(String id, Long isCollect, Long collectTime) {
        // The id fills the first two arguments; only the collected flag and time change between
        // calls.
        return new ResourceState(id, id, "p", null, null, null, null, null, "Done", null, isCollect, collectTime, 0, 0, 0,
                null, 0, 0, null, false, 100L, 0, null, false, false, false, 0, null, null, 0, "2024-03-01", null, null);
    }

    /** The DAOs of resource_status, task_info and unlock_task_info read through RoomQueryFunction's queries. */
    @Test
    public void daoQueriesOfResourcesTasksAndUnlocks() throws Exception {
        PaintingDataBase db = AppComponentHolder.instance.getDatabase();
        ResourceStatusDataBaseDao resources = db.resourceStateDao();
        onWorker(() -> resources.insert(resource("old", 1L, 10L)));
        onWorker(() -> resources.insert(resource("new", 1L, 20L)));
        onWorker(() -> resources.insert(resource("plain", null, null)));
        List<String> collected = new ArrayList<>();
        // old was collected at 10 and new at 20, while plain has both null: getCollected leaves
        // out plain and lists 20 before 10, giving new, old.
        for (ResourceState state : onWorker(resources::getCollected)) {
            collected.add(state.id);
        }
        assertEquals(List.of("new", "old"), collected);
        assertEquals("Done", onWorker(() -> resources.findById("plain")).status);
        assertNull(onWorker(() -> resources.findById("none")));

        // An insert without a task-list key keeps the stored one (RoomConnectionAction kind 0).
        TaskDataBaseDao tasks = db.taskDao();
        // Two inserts share the id t1: the first sets dailyTag 1 and key animals, the second
        // dailyTag 2 and no key, and the stored row ends with dailyTag 2 and key animals.
        onWorker(() -> tasks.insert(new TaskInfo(1, 0, 0, "t1", "animals")));
        onWorker(() -> tasks.insert(new TaskInfo(2, 0, 0, "t1", null)));
        TaskInfo task = onWorker(tasks::getAll).get(0);
        assertEquals("animals", task.taskListKey);
        assertEquals(2, task.dailyTag);

        // Reached through the Impl's databaseDao7 field and a cast, like the push gift DAO above.
        UnlockTaskDataBaseDao unlocks = (UnlockTaskDataBaseDao) ((PaintingDataBase_Impl) db).databaseDao7.getValue();
        onWorker(() -> unlocks.insert(new UnlockTaskInfo("t1", "diamond")));
        assertEquals("diamond", onWorker(unlocks::getAll).get(0).unlockBy);
        onWorker(() -> {
            unlocks.deleteAll();
            return null;
        });
        assertTrue(onWorker(unlocks::getAll).isEmpty());
    }

    @Test(expected = IllegalStateException.class)
    public void upgradeFrom46FailsWhenTheFileLacksATable() throws Throwable {
        String path = PaintingApplication.instance.getDatabasePath(PaintingDataBaseCompanion.DATABASE_NAME).getPath();
        // mkdirs creates the databases directory, which may not exist before anything has been
        // opened.
        PaintingApplication.instance.getDatabasePath(PaintingDataBaseCompanion.DATABASE_NAME).getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
        // The file holds only gift_info at version 46, so opening it runs the upgrade to 47
        // against a file that lacks the other tables.
        old.execSQL("CREATE TABLE gift_info (id TEXT NOT NULL, updated_time INTEGER NOT NULL, PRIMARY KEY(id))");
        old.setVersion(46);
        old.close();
        PaintingDataBase db = AppComponentHolder.instance.getDatabase();
        try {
            onWorker(() -> db.getOpenHelper().getWritableDatabase());
        } catch (java.util.concurrent.ExecutionException e) {
            // Rethrowing the cause lets the expected IllegalStateException match, instead of the
            // ExecutionException from get().
            throw e.getCause();
        }
    }
}
