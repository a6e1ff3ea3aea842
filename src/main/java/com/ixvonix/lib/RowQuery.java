package com.ixvonix.lib;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.Owner;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A read run on the connection Room hands it, chosen by kind: 0 every execute_state row, newest
 * first; 1 the execute_state row of the id; 2 the resource_status row of the id. The id is bound
 * as a parameter.
 */
public final class RowQuery implements Function1<SQLiteConnection, Object> {
    public final int kind;

    public final String id;

    public RowQuery(int kind, String id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        String sql;
        switch (kind) {
            case 0:
                sql = "SELECT * FROM execute_state ORDER BY updated_time DESC";
                break;
            case 1:
                sql = "SELECT * FROM execute_state WHERE id = ?";
                break;
            default:
                sql = "SELECT * FROM resource_status WHERE id = ?";
                break;
        }
        SQLiteStatement statement = connection.prepare(sql);
        try {
            if (kind == 0) {
                List<ExecuteState> states = new ArrayList<>();
                while (statement.step()) {
                    states.add(readExecuteState(statement));
                }
                return states;
            }
            statement.bindText(1, id);
            if (!statement.step()) {
                return null;
            }
            return kind == 1 ? readExecuteState(statement) : readResourceState(statement);
        } finally {
            statement.close();
        }
    }

    /** Maps the current row of a SELECT * over execute_state. */
    private static ExecuteState readExecuteState(SQLiteStatement statement) {
        String taskId = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id"));
        String executedItems = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "executed_regions"));
        String status = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status"));
        long lastUpdateTime = statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_time"));
        int sectionCount = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "section_count"));
        int usedSeconds = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seconds"));
        int lockColor = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lock_color"));
        int goodEyeShowCount = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "good_eye_show_count"));
        return new ExecuteState(taskId, executedItems, status, lastUpdateTime, sectionCount, usedSeconds, lockColor, goodEyeShowCount);
    }

    /** Maps the current row of a SELECT * over resource_status. */
    private static ResourceState readResourceState(SQLiteStatement statement) {
        String id = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id"));
        String title = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title"));
        String preview = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview"));
        String previewClean = statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewClean")) ? null : statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewClean"));
        String previewSquare = statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewSquare")) ? null : statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewSquare"));
        String previewFinish = statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewFinish")) ? null : statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewFinish"));
        String finish = statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish")) ? null : statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish"));
        String url = statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url")) ? null : statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url"));
        String status = statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status")) ? null : statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status"));
        String parentThemeId = statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent_theme_id")) ? null : statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent_theme_id"));
        Long isCollect = statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_collect")) ? null : Long.valueOf(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_collect")));
        Long collectTime = statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collect_time")) ? null : Long.valueOf(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collect_time")));
        int subScript = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sub_script"));
        int subNew = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sub_new"));
        int taskType = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_type"));
        String previewAnimation = statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_animation")) ? null : statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_animation"));
        int showGray = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_gray"));
        int unitPrice = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unit_price"));
        String music = statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "music")) ? null : statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "music"));
        boolean removeWatermark = statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remove_watermark")) != 0L;
        long createdAt = statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at"));
        int likes = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likes"));
        Owner owner = OwnerParser.toOwner(statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner")) ? null : statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner")));
        boolean ugcReported = statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ugc_reported")) != 0L;
        boolean ugcLiked = statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ugc_liked")) != 0L;
        boolean ugcOwn = statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ugc_own")) != 0L;
        int blind = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blind"));
        String animUrl = statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "anim_url")) ? null : statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "anim_url"));
        String designerName = statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "designer_name")) ? null : statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "designer_name"));
        int block = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "block"));
        String date = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date"));
        String previewSound = statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_sound")) ? null : statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_sound"));
        String finishSound = statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_sound")) ? null : statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_sound"));
        return new ResourceState(id, title, preview, previewClean, previewSquare, previewFinish, finish, url, status, parentThemeId, isCollect, collectTime, subScript, subNew, taskType, previewAnimation, showGray, unitPrice, music, removeWatermark, createdAt, likes, owner, ugcReported, ugcLiked, ugcOwn, blind, animUrl, designerName, block, date, previewSound, finishSound);
    }
}
