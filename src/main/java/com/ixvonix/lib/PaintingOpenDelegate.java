/*
 * Room drives this delegate when it opens the painting database. A new file gets every table from
 * CREATE_TABLES plus Room's master row holding the identity hash. An existing file has each table
 * compared with the column list in COLUMNS, and every open starts the database's invalidation
 * tracker. CREATE_TABLES, COLUMNS and TABLES are matched by index, so all three must list the
 * tables in the same order and change together. dropAllTables removes the same thirteen tables by
 * name.
 */
package com.ixvonix.lib;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.norsalix.art.database.PaintingDataBase_Impl;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Opens PaintingDataBase at version 47: creates the thirteen tables that PaintingDataBase_Impl
 * names, checks an existing file against them, and starts the invalidation tracker on open.
 */
public final class PaintingOpenDelegate extends RoomOpenDelegate {
    /**
     * Version 47 is where the companion's migration chain ends, with migration46To47. Raising this
     * number means adding the next step to that chain; otherwise an existing file at 47 has no
     * path to open.
     */
    public static final int VERSION = 47;

    /** The schema, one statement per table, in the order PaintingDataBase_Impl names them. */
    public static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `achievement_info` (`id` INTEGER NOT NULL, `achieve_achieve_data_set` TEXT NOT NULL, `collect_level` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `execute_state` (`id` TEXT NOT NULL, `executed_regions` TEXT NOT NULL, `status` TEXT NOT NULL, `updated_time` INTEGER NOT NULL, `section_count` INTEGER NOT NULL, `seconds` INTEGER NOT NULL, `lock_color` INTEGER NOT NULL, `good_eye_show_count` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `gift_info` (`id` TEXT NOT NULL, `updated_time` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `push_gift_info` (`id` TEXT NOT NULL, `gift_order` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `resource_status` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `preview` TEXT NOT NULL, `previewClean` TEXT, `previewSquare` TEXT, `previewFinish` TEXT, `finish` TEXT, `url` TEXT, `status` TEXT, `parent_theme_id` TEXT, `is_collect` INTEGER, `collect_time` INTEGER, `sub_script` INTEGER NOT NULL, `sub_new` INTEGER NOT NULL, `task_type` INTEGER NOT NULL, `preview_animation` TEXT, `show_gray` INTEGER NOT NULL, `unit_price` INTEGER NOT NULL, `music` TEXT, `remove_watermark` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `owner` TEXT, `ugc_reported` INTEGER NOT NULL, `ugc_liked` INTEGER NOT NULL, `ugc_own` INTEGER NOT NULL, `blind` INTEGER NOT NULL, `anim_url` TEXT, `designer_name` TEXT, `block` INTEGER NOT NULL, `date` TEXT NOT NULL, `preview_sound` TEXT, `finish_sound` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `task_info` (`id` TEXT NOT NULL, `task_list_key` TEXT, `daily_tag` INTEGER NOT NULL, `is_module` INTEGER NOT NULL, `is_ugc` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `module_theme_info` (`id` TEXT NOT NULL, `task_id_list` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `unlock_task_info` (`id` TEXT NOT NULL, `unlock_by` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `module_event_info` (`id` TEXT NOT NULL, `task_id_list` TEXT NOT NULL, `claimed_reward_list` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `iab_info` (`sku_id` TEXT NOT NULL, `purchase_token` TEXT NOT NULL, `auto_renewing` INTEGER NOT NULL, `purchase_state` INTEGER NOT NULL, `order_id` TEXT NOT NULL, PRIMARY KEY(`purchase_token`))",
            "CREATE TABLE IF NOT EXISTS `badge_info` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `img` TEXT, `img2` TEXT, `opened_at` INTEGER NOT NULL, `hint_reward_count` INTEGER NOT NULL, `hint_rewarded` INTEGER NOT NULL, `ad_reward_count` INTEGER NOT NULL, `ad_rewarded` INTEGER NOT NULL, `task_id_list` TEXT NOT NULL, `in_progress_task_id_list` TEXT NOT NULL, `finished_task_id_list` TEXT NOT NULL, `collected_time` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `discover_picture_info` (`user_id` TEXT NOT NULL, `exhibition_list_json` TEXT NOT NULL, `type` INTEGER NOT NULL, `date` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`type`))",
            "CREATE TABLE IF NOT EXISTS `lucky_flop_count_info` (`user_id` TEXT NOT NULL, `count` INTEGER NOT NULL, `date` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    };

    /** Columns of each table: name, type, "1" when NOT NULL, primary key position. */
    private static final String[][][] COLUMNS = {
            {{"id", "INTEGER", "1", "1"}, {"achieve_achieve_data_set", "TEXT", "1", "0"}, {"collect_level", "INTEGER", "1", "0"}},
            {{"id", "TEXT", "1", "1"}, {"executed_regions", "TEXT", "1", "0"}, {"status", "TEXT", "1", "0"}, {"updated_time", "INTEGER", "1", "0"}, {"section_count", "INTEGER", "1", "0"}, {"seconds", "INTEGER", "1", "0"}, {"lock_color", "INTEGER", "1", "0"}, {"good_eye_show_count", "INTEGER", "1", "0"}},
            {{"id", "TEXT", "1", "1"}, {"updated_time", "INTEGER", "1", "0"}},
            {{"id", "TEXT", "1", "1"}, {"gift_order", "INTEGER", "1", "0"}},
            {{"id", "TEXT", "1", "1"}, {"title", "TEXT", "1", "0"}, {"preview", "TEXT", "1", "0"}, {"previewClean", "TEXT", "0", "0"}, {"previewSquare", "TEXT", "0", "0"}, {"previewFinish", "TEXT", "0", "0"}, {"finish", "TEXT", "0", "0"}, {"url", "TEXT", "0", "0"}, {"status", "TEXT", "0", "0"}, {"parent_theme_id", "TEXT", "0", "0"}, {"is_collect", "INTEGER", "0", "0"}, {"collect_time", "INTEGER", "0", "0"}, {"sub_script", "INTEGER", "1", "0"}, {"sub_new", "INTEGER", "1", "0"}, {"task_type", "INTEGER", "1", "0"}, {"preview_animation", "TEXT", "0", "0"}, {"show_gray", "INTEGER", "1", "0"}, {"unit_price", "INTEGER", "1", "0"}, {"music", "TEXT", "0", "0"}, {"remove_watermark", "INTEGER", "1", "0"}, {"created_at", "INTEGER", "1", "0"}, {"likes", "INTEGER", "1", "0"}, {"owner", "TEXT", "0", "0"}, {"ugc_reported", "INTEGER", "1", "0"}, {"ugc_liked", "INTEGER", "1", "0"}, {"ugc_own", "INTEGER", "1", "0"}, {"blind", "INTEGER", "1", "0"}, {"anim_url", "TEXT", "0", "0"}, {"designer_name", "TEXT", "0", "0"}, {"block", "INTEGER", "1", "0"}, {"date", "TEXT", "1", "0"}, {"preview_sound", "TEXT", "0", "0"}, {"finish_sound", "TEXT", "0", "0"}},
            {{"id", "TEXT", "1", "1"}, {"task_list_key", "TEXT", "0", "0"}, {"daily_tag", "INTEGER", "1", "0"}, {"is_module", "INTEGER", "1", "0"}, {"is_ugc", "INTEGER", "1", "0"}},
            {{"id", "TEXT", "1", "1"}, {"task_id_list", "TEXT", "1", "0"}},
            {{"id", "TEXT", "1", "1"}, {"unlock_by", "TEXT", "0", "0"}},
            {{"id", "TEXT", "1", "1"}, {"task_id_list", "TEXT", "1", "0"}, {"claimed_reward_list", "TEXT", "1", "0"}},
            {{"sku_id", "TEXT", "1", "0"}, {"purchase_token", "TEXT", "1", "1"}, {"auto_renewing", "INTEGER", "1", "0"}, {"purchase_state", "INTEGER", "1", "0"}, {"order_id", "TEXT", "1", "0"}},
            {{"id", "TEXT", "1", "1"}, {"name", "TEXT", "0", "0"}, {"description", "TEXT", "0", "0"}, {"img", "TEXT", "0", "0"}, {"img2", "TEXT", "0", "0"}, {"opened_at", "INTEGER", "1", "0"}, {"hint_reward_count", "INTEGER", "1", "0"}, {"hint_rewarded", "INTEGER", "1", "0"}, {"ad_reward_count", "INTEGER", "1", "0"}, {"ad_rewarded", "INTEGER", "1", "0"}, {"task_id_list", "TEXT", "1", "0"}, {"in_progress_task_id_list", "TEXT", "1", "0"}, {"finished_task_id_list", "TEXT", "1", "0"}, {"collected_time", "INTEGER", "0", "0"}},
            {{"user_id", "TEXT", "1", "0"}, {"exhibition_list_json", "TEXT", "1", "0"}, {"type", "INTEGER", "1", "1"}, {"date", "TEXT", "1", "0"}, {"version", "INTEGER", "1", "0"}},
            {{"user_id", "TEXT", "1", "0"}, {"count", "INTEGER", "1", "0"}, {"date", "TEXT", "1", "0"}, {"id", "INTEGER", "1", "1"}},
    };

    /**
     * These are the table names in the same order as CREATE_TABLES and COLUMNS, with index i of
     * each describing one table. onValidateSchema and dropAllTables both walk this array, so a
     * table left out here is neither checked nor dropped.
     */
    private static final String[] TABLES = {"achievement_info", "execute_state", "gift_info", "push_gift_info", "resource_status", "task_info", "module_theme_info", "unlock_task_info", "module_event_info", "iab_info", "badge_info", "discover_picture_info", "lucky_flop_count_info"};

    /**
     * Read only in onOpen, to start this database's invalidation tracker on the connection just
     * opened.
     */
    public final PaintingDataBase_Impl database;

    public PaintingOpenDelegate(PaintingDataBase_Impl database) {
        // The identity hash and the legacy hash are the same string, and it is the same one
        // createAllTables stores. Room compares the stored hash with these on open, so an edit
        // that makes them differ stops an existing file from opening.
        super(VERSION, "5bdc4f34b457178d76464b5f407012f3", "5bdc4f34b457178d76464b5f407012f3");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Each statement uses IF NOT EXISTS, so running this over tables that are already there
        // does not fail.
        for (String sql : CREATE_TABLES) {
            SQLite.execSQL(connection, sql);
        }
        // This is Room's bookkeeping table: the row with id 42 holds the identity hash that is
        // read back on each later open. INSERT OR REPLACE overwrites any row left from before.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5bdc4f34b457178d76464b5f407012f3')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Walks TABLES, so it drops the thirteen app tables but not room_master_table, whose hash
        // row createAllTables rewrites with INSERT OR REPLACE.
        for (String table : TABLES) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Without this the tracker watches no tables, so queries observed as LiveData or Flow
        // would not run again when a write changes a table.
        PaintingDataBase_Impl.access$internalInitInvalidationTracker(database, connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * Each table must hold exactly the expected columns (name, type, NOT NULL, primary key);
     * the first table that differs is reported with what was expected and what was found.
     */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Stops at the first table that differs, so the tables after it go unchecked until that
        // one matches.
        for (int i = 0; i < TABLES.length; i++) {
            Map<String, TableInfo.Column> columns = new LinkedHashMap<>();
            for (String[] column : COLUMNS[i]) {
                // Each row of COLUMNS becomes a Column. The third entry "1" means NOT NULL, and
                // the fourth is the primary key position, 0 for none. In iab_info, for example,
                // purchase_token carries 1 and is the key, while sku_id carries 0 although it is
                // listed first.
                columns.put(column[0], new TableInfo.Column(column[0], column[1], "1".equals(column[2]),
                        Integer.parseInt(column[3]), null, TableInfo.CREATED_FROM_ENTITY));
            }
            // The expected table has empty foreign key and index sets, so a found table that has
            // either no longer equals it.
            TableInfo expected = new TableInfo(TABLES[i], columns, new HashSet<>(), new HashSet<>());
            TableInfo found = TableInfo.read(connection, TABLES[i]);
            if (!expected.equals(found)) {
                // The message names the table twice, from the array and then from the expected
                // object, and prints both descriptions; Room puts this text in the error it raises
                // when a file fails the check.
                return new RoomOpenDelegate.ValidationResult(false,
                        TABLES[i] + "(" + expected.name + ").\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        // Reached only when all thirteen tables match, so no message is needed.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
