/*
 * Acts as a single Kotlin Function1 whose body is chosen by queryType, fixed at construction.
 * invoke switches on that value and runs one of thirty private functions, and any value outside 0
 * to 28 falls to case 29. Cases 0, 1, 3, 6, 7 and 8 take a Room SQLiteConnection, prepare one SQL
 * statement, read every row into entity objects or run a delete, and close the statement in a
 * finally block. Cases 4 and 5 take a statement that is already prepared and step it, and case 2
 * tests its argument for null. The remaining cases cast the argument and hand it to ad SDK
 * functions, and any throwable from a case leaves invoke through sneakyThrow.
 */
package com.ixvonix.lib;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.moloco.sdk.internal.publisher.nativead.ui.a$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity$d;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.k$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.n$f$a;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.Owner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RoomQueryFunction implements Function1 {
   // Selects which function body invoke() runs.
   public final int queryType;

   /**
    * Any int is accepted here; only at invoke time does a value outside 0 to 28 select case 29.
    */
   public RoomQueryFunction(int type) {
      this.queryType = type;
   }

   // The DAO argument is not used.
   public RoomQueryFunction(Object dao, int type) {
      this.queryType = type;
   }

   @Override
   public Object invoke(Object input) {
      // The try covers every case, so SQLite errors, failed column lookups and ClassCastExceptions
      // from the argument casts all reach the same catch.
      try {
         switch (queryType) {
            case 0: return invokeType0(input);
            case 1: return invokeType1(input);
            case 2: return invokeType2(input);
            case 3: return invokeType3(input);
            case 4: return invokeType4(input);
            case 5: return invokeType5(input);
            case 6: return invokeType6(input);
            case 7: return invokeType7(input);
            case 8: return invokeType8(input);
            case 9: return invokeType9(input);
            case 10: return invokeType10(input);
            case 11: return invokeType11(input);
            case 12: return invokeType12(input);
            case 13: return invokeType13(input);
            case 14: return invokeType14(input);
            case 15: return invokeType15(input);
            case 16: return invokeType16(input);
            case 17: return invokeType17(input);
            case 18: return invokeType18(input);
            case 19: return invokeType19(input);
            case 20: return invokeType20(input);
            case 21: return invokeType21(input);
            case 22: return invokeType22(input);
            case 23: return invokeType23(input);
            case 24: return invokeType24(input);
            case 25: return invokeType25(input);
            case 26: return invokeType26(input);
            case 27: return invokeType27(input);
            case 28: return invokeType28(input);
            // Default also takes negative values and anything above 29; for example, queryType 42
            // runs invokeType29.
            default: return invokeType29(input);
         }
      } catch (Throwable throwable) {
         // sneakyThrow never returns; the leading throw only lets the compiler accept this path.
         // Checked exceptions leave invoke unwrapped even though Function1.invoke declares none,
         // so callers see the original exception type.
         throw sneakyThrow(throwable);
      }
   }

   // region Resource Queries
   private Object invokeType0(Object arg) {
      // Lists every resource_status row whose is_collect equals 1, newest collect_time first, as
      // ResourceState objects. The cast fails with ClassCastException for a non-connection
      // argument, while null passes the cast and fails on prepare.
      SQLiteConnection _connection = (SQLiteConnection) arg;
      String _sql = "SELECT * FROM resource_status WHERE is_collect = ? ORDER BY collect_time DESC";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         int _argIndex = 1;
         // SQLite placeholders are numbered from 1; binding 1 to the only placeholder keeps rows
         // with is_collect = 1 and leaves out rows holding 0 or NULL.
         _stmt.bindLong(_argIndex, 1);
         // Column positions are looked up by name once, before any row is read, so the column
         // order of SELECT * does not matter; a column missing from the table throws here before
         // the loop starts.
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
         int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview");
         int _columnIndexOfPreviewClean = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previewClean");
         int _columnIndexOfPreviewSquare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previewSquare");
         int _columnIndexOfPreviewFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previewFinish");
         int _columnIndexOfFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish");
         int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
         int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
         int _columnIndexOfParentThemeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_theme_id");
         int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_collect");
         int _columnIndexOfCollectTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collect_time");
         int _columnIndexOfSubScript = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_script");
         int _columnIndexOfSubNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_new");
         int _columnIndexOfTaskType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_type");
         int _columnIndexOfPreviewAnimation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_animation");
         int _columnIndexOfShowGray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_gray");
         int _columnIndexOfUnitPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit_price");
         int _columnIndexOfMusic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music");
         int _columnIndexOfRemoveWatermark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remove_watermark");
         int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
         int _columnIndexOfLikes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likes");
         int _columnIndexOfOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "owner");
         int _columnIndexOfUgcReported = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ugc_reported");
         int _columnIndexOfUgcLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ugc_liked");
         int _columnIndexOfUgcOwn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ugc_own");
         int _columnIndexOfBlind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "blind");
         int _columnIndexOfAnimUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "anim_url");
         int _columnIndexOfDesignerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "designer_name");
         int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
         int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
         int _columnIndexOfPreviewSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_sound");
         int _columnIndexOfFinishSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_sound");
         // A new list is made on each call, so results from separate invocations never share a
         // list; with no matching rows it is returned empty rather than null.
         List _result = new ArrayList();

         // step moves to the next row and returns false when none remain, which ends the loop.
         while(_stmt.step()) {
            String _item_id;
            // id, title and preview are read with no isNull check, unlike the optional text
            // columns that follow.
            _item_id = _stmt.getText(_columnIndexOfId);
            String _item_title;
            _item_title = _stmt.getText(_columnIndexOfTitle);
            String _item_preview;
            _item_preview = _stmt.getText(_columnIndexOfPreview);
            String _item_previewClean;
            if (_stmt.isNull(_columnIndexOfPreviewClean)) {
               _item_previewClean = null;
            } else {
               _item_previewClean = _stmt.getText(_columnIndexOfPreviewClean);
            }

            String _item_previewSquare;
            if (_stmt.isNull(_columnIndexOfPreviewSquare)) {
               _item_previewSquare = null;
            } else {
               _item_previewSquare = _stmt.getText(_columnIndexOfPreviewSquare);
            }

            String _item_previewFinish;
            if (_stmt.isNull(_columnIndexOfPreviewFinish)) {
               _item_previewFinish = null;
            } else {
               _item_previewFinish = _stmt.getText(_columnIndexOfPreviewFinish);
            }

            String _item_finish;
            if (_stmt.isNull(_columnIndexOfFinish)) {
               _item_finish = null;
            } else {
               _item_finish = _stmt.getText(_columnIndexOfFinish);
            }

            String _item_url;
            if (_stmt.isNull(_columnIndexOfUrl)) {
               _item_url = null;
            } else {
               _item_url = _stmt.getText(_columnIndexOfUrl);
            }

            String _item_status;
            if (_stmt.isNull(_columnIndexOfStatus)) {
               _item_status = null;
            } else {
               _item_status = _stmt.getText(_columnIndexOfStatus);
            }

            String _item_parentThemeId;
            if (_stmt.isNull(_columnIndexOfParentThemeId)) {
               _item_parentThemeId = null;
            } else {
               _item_parentThemeId = _stmt.getText(_columnIndexOfParentThemeId);
            }

            Long _item_isCollect;
            if (_stmt.isNull(_columnIndexOfIsCollect)) {
               _item_isCollect = null;
            } else {
               // is_collect and collect_time are kept as Long objects, so a NULL column stays null
               // instead of turning into 0.
               _item_isCollect = (long)_stmt.getLong(_columnIndexOfIsCollect);
            }

            Long _item_collectTime;
            if (_stmt.isNull(_columnIndexOfCollectTime)) {
               _item_collectTime = null;
            } else {
               _item_collectTime = _stmt.getLong(_columnIndexOfCollectTime);
            }

            int _item_subScript;
            // Integer columns are read as long and narrowed by the cast, which keeps only the low
            // 32 bits: a stored 4294967297 becomes 1. These columns have no isNull check.
            _item_subScript = (int)_stmt.getLong(_columnIndexOfSubScript);
            int _item_subNew;
            _item_subNew = (int)_stmt.getLong(_columnIndexOfSubNew);
            int _item_taskType;
            _item_taskType = (int)_stmt.getLong(_columnIndexOfTaskType);
            String _item_previewAnimation;
            if (_stmt.isNull(_columnIndexOfPreviewAnimation)) {
               _item_previewAnimation = null;
            } else {
               _item_previewAnimation = _stmt.getText(_columnIndexOfPreviewAnimation);
            }

            int _item_showGray;
            _item_showGray = (int)_stmt.getLong(_columnIndexOfShowGray);
            int _item_unitPrice;
            _item_unitPrice = (int)_stmt.getLong(_columnIndexOfUnitPrice);
            String _item_music;
            if (_stmt.isNull(_columnIndexOfMusic)) {
               _item_music = null;
            } else {
               _item_music = _stmt.getText(_columnIndexOfMusic);
            }

            boolean _item_removeWatermark;
            int _tmp;
            // Flags are stored as integers and count as true when nonzero after the int cast. A
            // stored 2 gives true, but 4294967296 narrows to 0 and gives false.
            _tmp = (int)_stmt.getLong(_columnIndexOfRemoveWatermark);
            _item_removeWatermark = _tmp != 0;
            long _item_createdAt;
            // created_at keeps its full long value; it is the column case 1 sorts on.
            _item_createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
            int _item_likes;
            _item_likes = (int)_stmt.getLong(_columnIndexOfLikes);
            Owner _item_owner;
            String _tmp_1;
            if (_stmt.isNull(_columnIndexOfOwner)) {
               _tmp_1 = null;
            } else {
               _tmp_1 = _stmt.getText(_columnIndexOfOwner);
            }

            // OwnerParser.toOwner receives the owner text, or null when the column is NULL. Its result
            // goes into ResourceState unchanged.
            _item_owner = OwnerParser.toOwner(_tmp_1);
            boolean _item_ugcReported;
            int _tmp_2;
            _tmp_2 = (int)_stmt.getLong(_columnIndexOfUgcReported);
            _item_ugcReported = _tmp_2 != 0;
            boolean _item_ugcLiked;
            int _tmp_3;
            _tmp_3 = (int)_stmt.getLong(_columnIndexOfUgcLiked);
            _item_ugcLiked = _tmp_3 != 0;
            boolean _item_ugcOwn;
            int _tmp_4;
            _tmp_4 = (int)_stmt.getLong(_columnIndexOfUgcOwn);
            _item_ugcOwn = _tmp_4 != 0;
            int _item_blind;
            _item_blind = (int)_stmt.getLong(_columnIndexOfBlind);
            String _item_animUrl;
            if (_stmt.isNull(_columnIndexOfAnimUrl)) {
               _item_animUrl = null;
            } else {
               _item_animUrl = _stmt.getText(_columnIndexOfAnimUrl);
            }

            String _item_designerName;
            if (_stmt.isNull(_columnIndexOfDesignerName)) {
               _item_designerName = null;
            } else {
               _item_designerName = _stmt.getText(_columnIndexOfDesignerName);
            }

            int _item_block;
            _item_block = (int)_stmt.getLong(_columnIndexOfBlock);
            String _item_date;
            // date is read with no isNull check, like id, title and preview.
            _item_date = _stmt.getText(_columnIndexOfDate);
            String _item_previewSound;
            if (_stmt.isNull(_columnIndexOfPreviewSound)) {
               _item_previewSound = null;
            } else {
               _item_previewSound = _stmt.getText(_columnIndexOfPreviewSound);
            }

            String _item_finishSound;
            if (_stmt.isNull(_columnIndexOfFinishSound)) {
               _item_finishSound = null;
            } else {
               _item_finishSound = _stmt.getText(_columnIndexOfFinishSound);
            }

            // The arguments are positional and must follow the ResourceState constructor's order.
            // Swapping two neighbouring String arguments would still compile and put values into
            // the wrong fields.
            ResourceState _item = new ResourceState(_item_id, _item_title, _item_preview, _item_previewClean, _item_previewSquare, _item_previewFinish, _item_finish, _item_url, _item_status, _item_parentThemeId, _item_isCollect, _item_collectTime, _item_subScript, _item_subNew, _item_taskType, _item_previewAnimation, _item_showGray, _item_unitPrice, _item_music, _item_removeWatermark, _item_createdAt, _item_likes, _item_owner, _item_ugcReported, _item_ugcLiked, _item_ugcOwn, _item_blind, _item_animUrl, _item_designerName, _item_block, _item_date, _item_previewSound, _item_finishSound);
            _result.add(_item);
         }

         Object _result_1 = _result;
         // The list is returned as a plain Object because invoke returns Object, so the caller has
         // to cast it back to a list of ResourceState.
         return _result_1;
      } finally {
         // The finally block closes the statement whether the loop finished or a column read
         // threw, so no prepared statement outlives the call.
         _stmt.close();
      }
   }

   /**
    * Lists every resource_status row, newest created_at first, with the same column mapping as
    * case 0 but no filter and no bound parameter. A change to the ResourceState columns has to be
    * made in both bodies.
    */
   private Object invokeType1(Object arg) {
      SQLiteConnection _connection = (SQLiteConnection) arg;
      String _sql = "SELECT * FROM resource_status ORDER BY created_at DESC";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
         int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview");
         int _columnIndexOfPreviewClean = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previewClean");
         int _columnIndexOfPreviewSquare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previewSquare");
         int _columnIndexOfPreviewFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previewFinish");
         int _columnIndexOfFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish");
         int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
         int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
         int _columnIndexOfParentThemeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_theme_id");
         int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_collect");
         int _columnIndexOfCollectTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collect_time");
         int _columnIndexOfSubScript = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_script");
         int _columnIndexOfSubNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_new");
         int _columnIndexOfTaskType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_type");
         int _columnIndexOfPreviewAnimation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_animation");
         int _columnIndexOfShowGray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_gray");
         int _columnIndexOfUnitPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit_price");
         int _columnIndexOfMusic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music");
         int _columnIndexOfRemoveWatermark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remove_watermark");
         int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
         int _columnIndexOfLikes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likes");
         int _columnIndexOfOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "owner");
         int _columnIndexOfUgcReported = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ugc_reported");
         int _columnIndexOfUgcLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ugc_liked");
         int _columnIndexOfUgcOwn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ugc_own");
         int _columnIndexOfBlind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "blind");
         int _columnIndexOfAnimUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "anim_url");
         int _columnIndexOfDesignerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "designer_name");
         int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
         int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
         int _columnIndexOfPreviewSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_sound");
         int _columnIndexOfFinishSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_sound");
         List _result = new ArrayList();

         while(_stmt.step()) {
            String _item_id;
            _item_id = _stmt.getText(_columnIndexOfId);
            String _item_title;
            _item_title = _stmt.getText(_columnIndexOfTitle);
            String _item_preview;
            _item_preview = _stmt.getText(_columnIndexOfPreview);
            String _item_previewClean;
            if (_stmt.isNull(_columnIndexOfPreviewClean)) {
               _item_previewClean = null;
            } else {
               _item_previewClean = _stmt.getText(_columnIndexOfPreviewClean);
            }

            String _item_previewSquare;
            if (_stmt.isNull(_columnIndexOfPreviewSquare)) {
               _item_previewSquare = null;
            } else {
               _item_previewSquare = _stmt.getText(_columnIndexOfPreviewSquare);
            }

            String _item_previewFinish;
            if (_stmt.isNull(_columnIndexOfPreviewFinish)) {
               _item_previewFinish = null;
            } else {
               _item_previewFinish = _stmt.getText(_columnIndexOfPreviewFinish);
            }

            String _item_finish;
            if (_stmt.isNull(_columnIndexOfFinish)) {
               _item_finish = null;
            } else {
               _item_finish = _stmt.getText(_columnIndexOfFinish);
            }

            String _item_url;
            if (_stmt.isNull(_columnIndexOfUrl)) {
               _item_url = null;
            } else {
               _item_url = _stmt.getText(_columnIndexOfUrl);
            }

            String _item_status;
            if (_stmt.isNull(_columnIndexOfStatus)) {
               _item_status = null;
            } else {
               _item_status = _stmt.getText(_columnIndexOfStatus);
            }

            String _item_parentThemeId;
            if (_stmt.isNull(_columnIndexOfParentThemeId)) {
               _item_parentThemeId = null;
            } else {
               _item_parentThemeId = _stmt.getText(_columnIndexOfParentThemeId);
            }

            Long _item_isCollect;
            if (_stmt.isNull(_columnIndexOfIsCollect)) {
               _item_isCollect = null;
            } else {
               _item_isCollect = (long)_stmt.getLong(_columnIndexOfIsCollect);
            }

            Long _item_collectTime;
            if (_stmt.isNull(_columnIndexOfCollectTime)) {
               _item_collectTime = null;
            } else {
               _item_collectTime = _stmt.getLong(_columnIndexOfCollectTime);
            }

            int _item_subScript;
            _item_subScript = (int)_stmt.getLong(_columnIndexOfSubScript);
            int _item_subNew;
            _item_subNew = (int)_stmt.getLong(_columnIndexOfSubNew);
            int _item_taskType;
            _item_taskType = (int)_stmt.getLong(_columnIndexOfTaskType);
            String _item_previewAnimation;
            if (_stmt.isNull(_columnIndexOfPreviewAnimation)) {
               _item_previewAnimation = null;
            } else {
               _item_previewAnimation = _stmt.getText(_columnIndexOfPreviewAnimation);
            }

            int _item_showGray;
            _item_showGray = (int)_stmt.getLong(_columnIndexOfShowGray);
            int _item_unitPrice;
            _item_unitPrice = (int)_stmt.getLong(_columnIndexOfUnitPrice);
            String _item_music;
            if (_stmt.isNull(_columnIndexOfMusic)) {
               _item_music = null;
            } else {
               _item_music = _stmt.getText(_columnIndexOfMusic);
            }

            boolean _item_removeWatermark;
            int _tmp;
            _tmp = (int)_stmt.getLong(_columnIndexOfRemoveWatermark);
            _item_removeWatermark = _tmp != 0;
            long _item_createdAt;
            _item_createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
            int _item_likes;
            _item_likes = (int)_stmt.getLong(_columnIndexOfLikes);
            Owner _item_owner;
            String _tmp_1;
            if (_stmt.isNull(_columnIndexOfOwner)) {
               _tmp_1 = null;
            } else {
               _tmp_1 = _stmt.getText(_columnIndexOfOwner);
            }

            // The owner text goes through OwnerParser.toOwner exactly as in case 0, including null
            // for a NULL column.
            _item_owner = OwnerParser.toOwner(_tmp_1);
            boolean _item_ugcReported;
            int _tmp_2;
            _tmp_2 = (int)_stmt.getLong(_columnIndexOfUgcReported);
            _item_ugcReported = _tmp_2 != 0;
            boolean _item_ugcLiked;
            int _tmp_3;
            _tmp_3 = (int)_stmt.getLong(_columnIndexOfUgcLiked);
            _item_ugcLiked = _tmp_3 != 0;
            boolean _item_ugcOwn;
            int _tmp_4;
            _tmp_4 = (int)_stmt.getLong(_columnIndexOfUgcOwn);
            _item_ugcOwn = _tmp_4 != 0;
            int _item_blind;
            _item_blind = (int)_stmt.getLong(_columnIndexOfBlind);
            String _item_animUrl;
            if (_stmt.isNull(_columnIndexOfAnimUrl)) {
               _item_animUrl = null;
            } else {
               _item_animUrl = _stmt.getText(_columnIndexOfAnimUrl);
            }

            String _item_designerName;
            if (_stmt.isNull(_columnIndexOfDesignerName)) {
               _item_designerName = null;
            } else {
               _item_designerName = _stmt.getText(_columnIndexOfDesignerName);
            }

            int _item_block;
            _item_block = (int)_stmt.getLong(_columnIndexOfBlock);
            String _item_date;
            _item_date = _stmt.getText(_columnIndexOfDate);
            String _item_previewSound;
            if (_stmt.isNull(_columnIndexOfPreviewSound)) {
               _item_previewSound = null;
            } else {
               _item_previewSound = _stmt.getText(_columnIndexOfPreviewSound);
            }

            String _item_finishSound;
            if (_stmt.isNull(_columnIndexOfFinishSound)) {
               _item_finishSound = null;
            } else {
               _item_finishSound = _stmt.getText(_columnIndexOfFinishSound);
            }

            ResourceState _item = new ResourceState(_item_id, _item_title, _item_preview, _item_previewClean, _item_previewSquare, _item_previewFinish, _item_finish, _item_url, _item_status, _item_parentThemeId, _item_isCollect, _item_collectTime, _item_subScript, _item_subNew, _item_taskType, _item_previewAnimation, _item_showGray, _item_unitPrice, _item_music, _item_removeWatermark, _item_createdAt, _item_likes, _item_owner, _item_ugcReported, _item_ugcLiked, _item_ugcOwn, _item_blind, _item_animUrl, _item_designerName, _item_block, _item_date, _item_previewSound, _item_finishSound);
            _result.add(_item);
         }

         Object _result_1 = _result;
         return _result_1;
      } finally {
         // Closed in finally for the same reason as in case 0.
         _stmt.close();
      }
   }
   // endregion

   private Object invokeType2(Object arg) {
      // Returns a Boolean that is true only for a null argument; no cast is made, so any type is
      // accepted and nothing throws.
      return arg == null;
   }

   // region Task Info Queries
   private Object invokeType3(Object arg) {
      SQLiteConnection _connection = (SQLiteConnection) arg;
      // SQLite ignores the newlines and spaces around the SELECT. With no ORDER BY, the list
      // follows whatever row order SQLite returns.
      String _sql = "\n        SELECT * FROM task_info\n        ";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfTaskListKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_list_key");
         int _columnIndexOfDailyTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "daily_tag");
         int _columnIndexOfIsModule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_module");
         int _columnIndexOfIsUgc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_ugc");
         List _result = new ArrayList();

         while(_stmt.step()) {
            String _item_id;
            _item_id = _stmt.getText(_columnIndexOfId);
            String _item_taskListKey;
            // task_list_key may be NULL and is passed on as null, while daily_tag, is_module and
            // is_ugc are read with no isNull check.
            if (_stmt.isNull(_columnIndexOfTaskListKey)) {
               _item_taskListKey = null;
            } else {
               _item_taskListKey = _stmt.getText(_columnIndexOfTaskListKey);
            }

            int _item_dailyTag;
            _item_dailyTag = (int)_stmt.getLong(_columnIndexOfDailyTag);
            int _item_isModule;
            _item_isModule = (int)_stmt.getLong(_columnIndexOfIsModule);
            int _item_isUgc;
            _item_isUgc = (int)_stmt.getLong(_columnIndexOfIsUgc);
            // TaskInfo takes the three int columns first and the two strings last, the reverse of
            // the read order, so the arguments must follow its constructor and not the column
            // list.
            TaskInfo _item = new TaskInfo(_item_dailyTag, _item_isModule, _item_isUgc, _item_id, _item_taskListKey);
            _result.add(_item);
         }

         Object _result_1 = _result;
         return _result_1;
      } finally {
         // Closed in finally, so an exception during a read still releases the statement.
         _stmt.close();
      }
   }
   // endregion

   // region Database Statement Functions
   private Object invokeType4(Object arg) {
      SQLiteStatement it = (SQLiteStatement) arg;
      // A null statement passes the cast and then fails this check, which names the parameter
      // "it"; a statement of the wrong type fails at the cast first.
      Intrinsics.checkNotNullParameter(it, "it");
      // Returns whatever it.step() returns, boxed. This branch does not close the statement, unlike
      // the connection-based branches.
      return it.step();
   }

   private Object invokeType5(Object arg) {
      SQLiteStatement statement = (SQLiteStatement) arg;
      // Same null check as case 4, here naming "statement".
      Intrinsics.checkNotNullParameter(statement, "statement");
      // Values are collected in a mutable builder list, which CollectionsKt.build turns into the
      // list that is returned.
      List<Integer> _tmp = CollectionsKt.createListBuilder();

      while(statement.step()) {
         // Reads only column 0 of each row, narrowed to int: rows holding 5 and 7 give [5, 7].
         // Like case 4, this steps the statement but does not close it.
         _tmp.add((int)statement.getLong(0));
      }

      // CollectionsKt.build receives the collected values even when there are none.
      return CollectionsKt.build(_tmp);
   }

   private Object invokeType6(Object arg) {
      SQLiteConnection _connection = (SQLiteConnection) arg;
      // With no WHERE clause, every row of unlock_task_info is removed.
      String _sql = "DELETE FROM unlock_task_info";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         // step is called once to run the DELETE; its return value is not needed because a DELETE
         // produces no result rows.
         _stmt.step();
         // The same Unit.INSTANCE is returned however many rows were deleted, including none.
         Unit _result = Unit.INSTANCE;
         return _result;
      } finally {
         _stmt.close();
      }
   }
   // endregion

   // region Unlock Task Queries
   private Object invokeType7(Object arg) {
      SQLiteConnection _connection = (SQLiteConnection) arg;
      // Reads every unlock_task_info row with no ORDER BY, so the list order is whatever SQLite
      // returns.
      String _sql = "SELECT * FROM unlock_task_info";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfUnlockBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unlock_by");
         List _result = new ArrayList();

         while(_stmt.step()) {
            String _item_id;
            // id is read with no isNull check; unlock_by may be NULL and reaches UnlockTaskInfo as
            // null.
            _item_id = _stmt.getText(_columnIndexOfId);
            String _item_unlockBy;
            if (_stmt.isNull(_columnIndexOfUnlockBy)) {
               _item_unlockBy = null;
            } else {
               _item_unlockBy = _stmt.getText(_columnIndexOfUnlockBy);
            }

            UnlockTaskInfo _item = new UnlockTaskInfo(_item_id, _item_unlockBy);
            _result.add(_item);
         }

         Object _result_1 = _result;
         return _result_1;
      } finally {
         // Closed in finally whether or not mapping a row threw.
         _stmt.close();
      }
   }

   private Object invokeType8(Object arg) {
      // Runs the same SQL and mapping as case 7, so for the same table contents it returns an
      // equal list; a column change to unlock_task_info must be made in both.
      SQLiteConnection _connection = (SQLiteConnection) arg;
      String _sql = "SELECT * FROM unlock_task_info";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfUnlockBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unlock_by");
         List _result = new ArrayList();

         while(_stmt.step()) {
            String _item_id;
            _item_id = _stmt.getText(_columnIndexOfId);
            String _item_unlockBy;
            if (_stmt.isNull(_columnIndexOfUnlockBy)) {
               _item_unlockBy = null;
            } else {
               _item_unlockBy = _stmt.getText(_columnIndexOfUnlockBy);
            }

            UnlockTaskInfo _item = new UnlockTaskInfo(_item_id, _item_unlockBy);
            _result.add(_item);
         }

         Object _result_1 = _result;
         return _result_1;
      } finally {
         _stmt.close();
      }
   }
   // endregion

   // region Ad Related Functions
   private Object invokeType9(Object arg) {
      // Cases 9 to 29 only cast the argument to the parameter type of the ad SDK function they
      // call and return its result. A mismatched argument throws ClassCastException, which invoke
      // rethrows unchanged.
      return com.moloco.sdk.acm.http.c.a((uJ) arg);
   }

   private Object invokeType10(Object arg) {
      return com.moloco.sdk.internal.http.a.a((wC0) arg);
   }

   private Object invokeType11(Object arg) {
      return com.moloco.sdk.internal.publisher.E.a((com.moloco.sdk.internal.ortb.model.p) arg);
   }

   private Object invokeType12(Object arg) {
      return com.moloco.sdk.internal.publisher.G.a((com.moloco.sdk.internal.ortb.model.p) arg);
   }

   private Object invokeType13(Object arg) {
      // Cases 13, 15, 20, 22 to 27 and 29 each pass their own fixed label string together with the
      // SemanticsPropertyReceiver, so changing a label affects only that one case.
      return a$a.a("playback_control_button", (SemanticsPropertyReceiver) arg);
   }

   private Object invokeType14(Object arg) {
      return com.moloco.sdk.internal.q.a((AP) arg);
   }

   private Object invokeType15(Object arg) {
      return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.B.a("Watermark Overlay", (SemanticsPropertyReceiver) arg);
   }

   private Object invokeType16(Object arg) {
      // Takes a File; a null argument passes the cast and is handed on as null.
      return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j.b((File) arg);
   }

   private Object invokeType17(Object arg) {
      return MraidActivity$d.a((com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c) arg);
   }

   private Object invokeType18(Object arg) {
      return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d) arg);
   }

   private Object invokeType19(Object arg) {
      // Takes an OnBackPressedCallback and returns whatever FullscreenWebviewActivity.a gives for
      // it.
      return FullscreenWebviewActivity.a((OnBackPressedCallback) arg);
   }

    // Rethrows any throwable unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at runtime, so checked exceptions pass without the
        // compiler demanding a throws clause. The declared RuntimeException return type only lets
        // callers put throw in front of the call.
        throw (T) throwable;
    }

   private Object invokeType20(Object arg) {
      return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a.a("Ad Badge", (SemanticsPropertyReceiver) arg);
   }

   private Object invokeType21(Object arg) {
      // Takes a String; null passes the cast and is handed on as null.
      return k$a.a((String) arg);
   }

   private Object invokeType22(Object arg) {
      return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.a.a("rewarded_countdown_timer", (SemanticsPropertyReceiver) arg);
   }

   private Object invokeType23(Object arg) {
      return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.a.b("rewarded_countdown_timer_custom", (SemanticsPropertyReceiver) arg);
   }

   private Object invokeType24(Object arg) {
      return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.b.a("custom_countdown_timer_text", (SemanticsPropertyReceiver) arg);
   }

   private Object invokeType25(Object arg) {
      return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.b.b("custom_timer_container", (SemanticsPropertyReceiver) arg);
   }

   private Object invokeType26(Object arg) {
      return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.c.a("timer_container", (SemanticsPropertyReceiver) arg);
   }

   private Object invokeType27(Object arg) {
      return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.c.b("countdown_timer_text", (SemanticsPropertyReceiver) arg);
   }

   private Object invokeType28(Object arg) {
      return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.g.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.y) arg);
   }

   private Object invokeType29(Object arg) {
      // Case 29 is also the default, so any queryType outside 0 to 28 ends here; a
      // SQLiteConnection passed to such a function fails this cast with ClassCastException.
      return n$f$a.a("mute_button", (SemanticsPropertyReceiver) arg);
   }
   // endregion
}
