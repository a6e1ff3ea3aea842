/*
 * Click handler for the two RateUsDialog buttons: kind 0 is submit and any other kind is close.
 * Submit acts on the selected rating, logs a "rateus_window_onclick" event with btn and type, and
 * dismisses the dialog. Close logs the same event with btn "close" and dismisses. Every activity
 * launch goes through startActivityWithSafeDk.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.os.BundleKt;

import com.norsalix.art.activity.FaqFirstActivity;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import kotlin.Pair;

public final class RateUsActionListener implements View.OnClickListener {
   public final int kind;
   public final RateUsDialog dialog;

   public RateUsActionListener(RateUsDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      RateUsDialog dialog = this.dialog;
      String rating;
      switch(this.kind) {
      case 0: {
         RateUsSettings settings = dialog.rateUsSettings;
         // With no settings nothing is launched, but the event is still logged and the dialog
         // dismissed.
         if(settings != null) {
            int selectedIndex = dialog.selectedIndex;
            Context context = settings.context;
            // Only index 2 goes to the store listing; index 0, index 1 or any other value opens
            // the FAQ screen.
            if(selectedIndex == 2) {
               String packageName = context.getPackageName();
               Uri marketUri = Uri.parse("market://details?id=" + packageName);
               Intent intent = new Intent("android.intent.action.VIEW", marketUri);
               intent.addFlags(1208483840);

               // Tries the store app link first, then the store web page; if both fail, a short
               // toast reports that no browser is available, and the fallback intent gets no extra
               // flags.
               try {
                  startActivityWithSafeDk(context, intent);
               } catch (Exception marketError) {
                  try {
                     startActivityWithSafeDk(context, new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                  } catch (Exception browserError) {
                     Toast.makeText(context, R.string.toast_message_no_browser, 0).show();
                  }
               }
            } else {
               Cache.INSTANCE.onFaqOpened();
               startActivityWithSafeDk(context, new Intent(context, FaqFirstActivity.class));
            }
         }

         // Maps the index to the logged type, so index 1 gives "medium"; an index outside 0 to 2
         // logs an empty type.
         switch(dialog.selectedIndex) {
         case 0:
            rating = "low";
            break;
         case 1:
            rating = "medium";
            break;
         case 2:
            rating = "high";
            break;
         default:
            rating = "";
         }

         EventTracker tracker = AnalyticsHolder.tracker;
         EventTracker.logEvent(BundleKt.bundleOf(new Pair[]{new Pair("btn", "submit"), new Pair("type", rating)}), "rateus_window_onclick");
         // Lets the dialog close even after the host has saved its state.
         dialog.dismissAllowingStateLoss();
         break;
      }
      default: {
         EventTracker tracker = AnalyticsHolder.tracker;
         EventTracker.logEvent(BundleKt.bundleOf(new Pair[]{new Pair("btn", "close")}), "rateus_window_onclick");
         dialog.dismissAllowingStateLoss();
      }
      }

   }

   // Starts the activity through the SafeDK ad-click detection hook.
   public static void startActivityWithSafeDk(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if(intent == null) {
         return;
      }

      // A null intent returns above, after logging but before this detection and launch.
      BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
      context.startActivity(intent);
   }
}
