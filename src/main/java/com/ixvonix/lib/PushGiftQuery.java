/*
 * Turns each row of push_gift_info into a PushGift made from its id text and gift_order number, in
 * the order the statement steps through them.
 */
package com.ixvonix.lib;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.PushGift;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Reads every row of push_gift_info on the connection Room hands it. */
public final class PushGiftQuery implements Function1<SQLiteConnection, List<PushGift>> {
    @Override
    public List<PushGift> invoke(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare("SELECT * FROM push_gift_info");
        try {
            // Column positions are looked up once by name, so the loop does not depend on column
            // order, and a missing column throws before any row is read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int orderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gift_order");
            List<PushGift> gifts = new ArrayList<>();
            while (statement.step()) {
                // gift_order is read as a long and cast to int, which keeps only its low 32 bits.
                gifts.add(new PushGift(statement.getText(idIndex), (int) statement.getLong(orderIndex)));
            }
            return gifts;
        } finally {
            // Closing in finally releases the statement whether the loop finishes or throws.
            statement.close();
        }
    }
}
