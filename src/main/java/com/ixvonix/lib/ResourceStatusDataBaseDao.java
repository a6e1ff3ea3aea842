package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.ResourceState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room DAO of the resource_status table; PaintingDataBase_Impl creates it lazily through DaoInitializer.
 */
public final class ResourceStatusDataBaseDao {
    public final RoomDatabase database;

    public final QueryAdapter insertAdapter;

    /** The converter of the owner column (its JSON text to an Owner). */
    public final OwnerParser ownerParser = new OwnerParser(0);

    public ResourceStatusDataBaseDao(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.insertAdapter = new QueryAdapter(4);
    }

    /** Inserts the row, replacing a row with the same key, and returns its row id. */
    public final long insert(ResourceState resourceState) {
        Intrinsics.checkNotNullParameter(resourceState, "resourceState");
        return ((Number) DBUtil.performBlocking(this.database, false, true, new EntityInsertAction(this.insertAdapter, resourceState))).longValue();
    }

    /** The collected resources (is_collect 1), the most recently collected first. */
    public final List<ResourceState> getCollected() {
        return (List<ResourceState>) DBUtil.performBlocking(this.database, true, false, new RoomQueryFunction(0));
    }

    /** The stored resource of one task, or null when it has none. */
    public final ResourceState findById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        for (ResourceState state : (List<ResourceState>) DBUtil.performBlocking(this.database, true, false, new RoomQueryFunction(1))) {
            if (id.equals(state.id)) {
                return state;
            }
        }
        return null;
    }
}
