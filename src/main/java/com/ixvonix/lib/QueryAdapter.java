/*
 * Room's EntityInsertAdapter base prepares the SQL returned by createQuery and calls bind for each
 * entity to fill the placeholders before running it. This class answers both calls from a switch
 * on kind, so the two switches must agree case by case. For example, PushGiftDao makes kind 3:
 * that query names id and gift_order, and bind puts a PushGift's taskId at index 1 and its order
 * at index 2. The constructor accepts any kind, but outside 0 to 12 either method throws
 * IllegalArgumentException. The entity type is only checked by the cast inside bind.
 */
package com.ixvonix.lib;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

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
 * Insert adapter of one table, chosen by kind: 0 achievement_info, 1 execute_state, 2 gift_info,
 * 3 push_gift_info, 4 resource_status, 5 task_info, 6 unlock_task_info, 7 module_theme_info,
 * 8 module_event_info, 9 iab_info, 10 badge_info, 11 discover_picture_info, 12
 * lucky_flop_count_info. A row with the same primary key is replaced.
 */
public final class QueryAdapter extends EntityInsertAdapter<Object> {
    /**
     * Set once in the constructor and read by both overrides, so an adapter stays tied to one
     * table for its whole life.
     */
    public final int kind;

    /**
     * Takes kind without checking its range; a bad value only surfaces when the query is first
     * requested or a row is bound.
     */
    public QueryAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Each string lists its columns in the same order as its placeholders, and the matching
        // bind case fills them by 1-based position in that order. Renaming, adding or reordering a
        // column means changing both switches together.
        switch (kind) {
            case 0:
                // OR REPLACE makes a second insert with the same key replace the stored row
                // instead of failing on the constraint, so every adapter here behaves as an
                // upsert.
                return "INSERT OR REPLACE INTO `achievement_info` (`id`,`achieve_achieve_data_set`,`collect_level`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `execute_state` (`id`,`executed_regions`,`status`,`updated_time`,`section_count`,`seconds`,`lock_color`,`good_eye_show_count`) VALUES (?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `gift_info` (`id`,`updated_time`) VALUES (?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `push_gift_info` (`id`,`gift_order`) VALUES (?,?)";
            case 4:
                // The widest table: 33 columns and 33 placeholders, filled by bind case 4 at
                // indices 1 to 33 in exactly this order.
                return "INSERT OR REPLACE INTO `resource_status` (`id`,`title`,`preview`,`previewClean`,`previewSquare`,`previewFinish`,`finish`,`url`,`status`,`parent_theme_id`,`is_collect`,`collect_time`,`sub_script`,`sub_new`,`task_type`,`preview_animation`,`show_gray`,`unit_price`,`music`,`remove_watermark`,`created_at`,`likes`,`owner`,`ugc_reported`,`ugc_liked`,`ugc_own`,`blind`,`anim_url`,`designer_name`,`block`,`date`,`preview_sound`,`finish_sound`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `task_info` (`id`,`task_list_key`,`daily_tag`,`is_module`,`is_ugc`) VALUES (?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `unlock_task_info` (`id`,`unlock_by`) VALUES (?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `module_theme_info` (`id`,`task_id_list`) VALUES (?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `module_event_info` (`id`,`task_id_list`,`claimed_reward_list`) VALUES (?,?,?)";
            case 9:
                // Here the first column is sku_id, not id; bind case 9 puts the product id there.
                return "INSERT OR REPLACE INTO `iab_info` (`sku_id`,`purchase_token`,`auto_renewing`,`purchase_state`,`order_id`) VALUES (?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `badge_info` (`id`,`name`,`description`,`img`,`img2`,`opened_at`,`hint_reward_count`,`hint_rewarded`,`ad_reward_count`,`ad_rewarded`,`task_id_list`,`in_progress_task_id_list`,`finished_task_id_list`,`collected_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `discover_picture_info` (`user_id`,`exhibition_list_json`,`type`,`date`,`version`) VALUES (?,?,?,?,?)";
            case 12:
                // Here id comes last, after user_id, count and date, so bind case 12 binds it at
                // index 4 rather than 1.
                return "INSERT OR REPLACE INTO `lucky_flop_count_info` (`user_id`,`count`,`date`,`id`) VALUES (?,?,?,?)";
            default:
                // Reached only when the constructor was given a kind outside 0 to 12.
                throw new IllegalArgumentException("No table of kind " + kind);
        }
    }

    @Override
    protected void bind(SQLiteStatement statement, Object value) {
        // value arrives as Object, and each case casts it to its table's entity. An entity meant
        // for another table throws ClassCastException before anything is bound.
        switch (kind) {
            case 0: {
                AchievementInfo achievementInfo = (AchievementInfo) value;
                // Int fields go through bindLong, widening to the 64-bit integer that SQLite
                // stores.
                statement.bindLong(1, achievementInfo.id);
                statement.bindText(2, achievementInfo.achieveDataSet);
                statement.bindLong(3, achievementInfo.collectLevel);
                return;
            }
            case 1: {
                ExecuteState executeState = (ExecuteState) value;
                // Field and column names differ here: taskId fills id, executedItems fills
                // executed_regions, lastUpdateTime fills updated_time and usedSeconds fills
                // seconds.
                statement.bindText(1, executeState.taskId);
                statement.bindText(2, executeState.executedItems);
                statement.bindText(3, executeState.status);
                statement.bindLong(4, executeState.lastUpdateTime);
                statement.bindLong(5, executeState.sectionCount);
                statement.bindLong(6, executeState.usedSeconds);
                statement.bindLong(7, executeState.lockColor);
                statement.bindLong(8, executeState.goodEyeShowCount);
                return;
            }
            case 2: {
                Gift gift = (Gift) value;
                statement.bindText(1, gift.taskId);
                statement.bindLong(2, gift.updatedTime);
                return;
            }
            case 3: {
                PushGift pushGift = (PushGift) value;
                // taskId goes to id and order to gift_order, the two columns PushGiftQuery reads
                // back by name. A PushGift with taskId "a" and order 2 is stored as the row (a,
                // 2).
                statement.bindText(1, pushGift.taskId);
                statement.bindLong(2, pushGift.order);
                return;
            }
            case 4: {
                ResourceState resourceState = (ResourceState) value;
                statement.bindText(1, resourceState.id);
                statement.bindText(2, resourceState.title);
                statement.bindText(3, resourceState.preview);
                // Each field that may be null is checked first, and a missing value is stored as
                // SQL NULL. The same pattern repeats for every optional field below.
                if (resourceState.previewClean == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, resourceState.previewClean);
                }
                if (resourceState.previewSquare == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, resourceState.previewSquare);
                }
                if (resourceState.previewFinish == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, resourceState.previewFinish);
                }
                if (resourceState.finish == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, resourceState.finish);
                }
                if (resourceState.url == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, resourceState.url);
                }
                if (resourceState.status == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, resourceState.status);
                }
                if (resourceState.parentThemeId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, resourceState.parentThemeId);
                }
                // isCollect and collectTime are boxed numbers. The null check comes before
                // unboxing, because unboxing null would throw NullPointerException.
                if (resourceState.isCollect == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, resourceState.isCollect);
                }
                if (resourceState.collectTime == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, resourceState.collectTime);
                }
                // These three are plain numbers, bound without a null check.
                statement.bindLong(13, resourceState.subScript);
                statement.bindLong(14, resourceState.subNew);
                statement.bindLong(15, resourceState.taskType);
                if (resourceState.previewAnimation == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, resourceState.previewAnimation);
                }
                statement.bindLong(17, resourceState.showGray);
                statement.bindLong(18, resourceState.unitPrice);
                if (resourceState.music == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, resourceState.music);
                }
                // SQLite has no boolean type, so removeWatermark is stored as 1 for true and 0 for
                // false. The three ugc flags below follow the same rule.
                statement.bindLong(20, resourceState.removeWatermark ? 1L : 0L);
                statement.bindLong(21, resourceState.createdAt);
                statement.bindLong(22, resourceState.likes);
                // owner is turned into text by OwnerParser.fromOwner before binding; a null result
                // leaves the owner column NULL.
                String ownerText = OwnerParser.fromOwner(resourceState.owner);
                if (ownerText == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, ownerText);
                }
                statement.bindLong(24, resourceState.ugcReported ? 1L : 0L);
                statement.bindLong(25, resourceState.ugcLiked ? 1L : 0L);
                statement.bindLong(26, resourceState.ugcOwn ? 1L : 0L);
                statement.bindLong(27, resourceState.blind);
                if (resourceState.animUrl == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindText(28, resourceState.animUrl);
                }
                if (resourceState.designerName == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindText(29, resourceState.designerName);
                }
                statement.bindLong(30, resourceState.block);
                statement.bindText(31, resourceState.date);
                if (resourceState.previewSound == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindText(32, resourceState.previewSound);
                }
                if (resourceState.finishSound == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindText(33, resourceState.finishSound);
                }
                return;
            }
            case 5: {
                TaskInfo taskInfo = (TaskInfo) value;
                statement.bindText(1, taskInfo.id);
                if (taskInfo.taskListKey == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, taskInfo.taskListKey);
                }
                // dailyTag, isModule and isUgc are bound as integers into daily_tag, is_module and
                // is_ugc.
                statement.bindLong(3, taskInfo.dailyTag);
                statement.bindLong(4, taskInfo.isModule);
                statement.bindLong(5, taskInfo.isUgc);
                return;
            }
            case 6: {
                UnlockTaskInfo unlockTaskInfo = (UnlockTaskInfo) value;
                statement.bindText(1, unlockTaskInfo.taskId);
                if (unlockTaskInfo.unlockBy == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, unlockTaskInfo.unlockBy);
                }
                return;
            }
            case 7: {
                ModuleThemeInfo moduleThemeInfo = (ModuleThemeInfo) value;
                statement.bindText(1, moduleThemeInfo.id);
                // taskIds is already a single string and is stored as it is in task_id_list.
                statement.bindText(2, moduleThemeInfo.taskIds);
                return;
            }
            case 8: {
                ModuleEventInfo moduleEventInfo = (ModuleEventInfo) value;
                statement.bindText(1, moduleEventInfo.id);
                statement.bindText(2, moduleEventInfo.taskIds);
                // claimedRewards fills claimed_reward_list, also as one text value.
                statement.bindText(3, moduleEventInfo.claimedRewards);
                return;
            }
            case 9: {
                IabInfo iabInfo = (IabInfo) value;
                // skuId goes into sku_id, the first column of iab_info. autoRenewing and
                // purchaseState are bound as integers.
                statement.bindText(1, iabInfo.skuId);
                statement.bindText(2, iabInfo.purchaseToken);
                statement.bindLong(3, iabInfo.autoRenewing);
                statement.bindLong(4, iabInfo.purchaseState);
                statement.bindText(5, iabInfo.orderId);
                return;
            }
            case 10: {
                BadgeInfo badgeInfo = (BadgeInfo) value;
                statement.bindText(1, badgeInfo.id);
                if (badgeInfo.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, badgeInfo.name);
                }
                if (badgeInfo.description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, badgeInfo.description);
                }
                if (badgeInfo.img == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, badgeInfo.img);
                }
                if (badgeInfo.img2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, badgeInfo.img2);
                }
                // openedAt and the four reward counters are numbers bound without a null check,
                // unlike the optional text fields above.
                statement.bindLong(6, badgeInfo.openedAt);
                statement.bindLong(7, badgeInfo.hintRewardCount);
                statement.bindLong(8, badgeInfo.hintRewarded);
                statement.bindLong(9, badgeInfo.adRewardCount);
                statement.bindLong(10, badgeInfo.adRewarded);
                // Each of the three task id lists is bound as one text value, into task_id_list,
                // in_progress_task_id_list and finished_task_id_list.
                statement.bindText(11, badgeInfo.taskIdList);
                statement.bindText(12, badgeInfo.inProgressTaskIdList);
                statement.bindText(13, badgeInfo.finishedTaskIdList);
                // collectedTime is a boxed number, so it is checked for null before it is unboxed
                // into bindLong.
                if (badgeInfo.collectedTime == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, badgeInfo.collectedTime);
                }
                return;
            }
            case 11: {
                DiscoverPictureInfo discoverPictureInfo = (DiscoverPictureInfo) value;
                // userId leads the column list of discover_picture_info, and the exhibition list
                // is already JSON text.
                statement.bindText(1, discoverPictureInfo.userId);
                statement.bindText(2, discoverPictureInfo.exhibitionListJson);
                statement.bindLong(3, discoverPictureInfo.type);
                statement.bindText(4, discoverPictureInfo.date);
                statement.bindLong(5, discoverPictureInfo.version);
                return;
            }
            case 12: {
                LuckyFlopCountInfo luckyFlopCountInfo = (LuckyFlopCountInfo) value;
                statement.bindText(1, luckyFlopCountInfo.userId);
                statement.bindLong(2, luckyFlopCountInfo.count);
                statement.bindText(3, luckyFlopCountInfo.date);
                // id is bound last, at index 4, matching its place after date in the query for
                // kind 12.
                statement.bindLong(4, luckyFlopCountInfo.id);
                return;
            }
            default:
                // The same guard as in createQuery, for a kind outside 0 to 12.
                throw new IllegalArgumentException("No table of kind " + kind);
        }
    }
}
