package com.norsalix.art;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.ScopeFactory;
import com.norsalix.art.activity.ShowFullScreenAdActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.server.ContentServer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its host would: the launcher Activity of the manifest, with its Application,
 * run to resumed; each Activity it starts is followed the same way. Waits (up to 15 s) for the
 * screen's gallery to show its paintings, then prints the visible texts of the screen it ends on
 * and saves a picture of it to target/screen.png. Before that it starts the
 * content server (com.norsalix.server) on 127.0.0.1 and points the app's servers at it (the
 * norsalix.server setting); after it, it loads a list and its first painting's files through the
 * app's API client and prints them.
 * Run: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        ContentServer server = ContentServer.shared();
        System.out.println("Content server: " + server.url());
        Activity activity = startActivity(launcherIntent());
        for (int hops = 0; hops < 10; hops++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) { // none, or a system dialog (a permission request)
                break;
            }
            activity = startActivity(next);
        }
        View screen = activity.getWindow().getDecorView();
        awaitGallery(screen);
        System.out.println("Screen: " + activity.getClass().getName()
                + " (application " + activity.getApplication().getClass().getName() + ")");
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
        printContent("KmWcXonF4A");
    }

    /** Loads the first page of a list and its first painting's files through the app's API client. */
    private static void printContent(String listKey) throws Exception {
        PaintingTaskBriefList list = ScopeFactory.requestTaskList(ApiClientHolder.INSTANCE.getCommonApi(), listKey, 1, 20)
                .execute().body().data;
        System.out.println("List " + listKey + ": " + list.getFullList().size() + " paintings");
        for (PaintingTaskBrief brief : list.getFullList()) {
            System.out.println("  " + brief.getId() + " " + brief.title);
        }
        PaintingTaskBrief first = list.getFullList().get(0);
        OkHttpClient client = (OkHttpClient) ApiClientHolder.okHttpLazy.getValue();
        for (String url : new String[]{first.preview, first.getPreviewFinish()}) {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                System.out.println("  " + url + ": " + response.code() + ", " + response.body().bytes().length + " bytes");
            }
        }
    }

    /** The manifest's MAIN/LAUNCHER Activity. */
    static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /** Builds the Activity the intent names, runs it to resumed and lets its pending work run. */
    @SuppressWarnings("unchecked")
    static Activity startActivity(Intent intent) throws ClassNotFoundException, InterruptedException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        if (activity instanceof ShowFullScreenAdActivity) {
            closeAdPlaceholder(activity);
        }
        return activity;
    }

    /**
     * The launch hop loads its ad off the main thread, then shows a full-screen placeholder marked
     * "Ad": waits for it (up to 10 s) and taps it, as a user closes an ad, until the hop moves on.
     */
    static void closeAdPlaceholder(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && shadowOf(activity).peekNextStartedActivity() == null) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Launch ad shown: " + adLabel(dialog) + "; tapped to close it");
                ViewGroup content = dialog.findViewById(android.R.id.content);
                content.getChildAt(0).performClick();
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The gallery's list comes over the network, off the main thread: idles the main looper in real
     * time (up to 15 s) until the screen shows painting cells with their pictures.
     */
    static void awaitGallery(View screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end && !galleryShown(screen)) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Whether a visible list under the view holds painting cells (named by their id), each with its picture. */
    private static boolean galleryShown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            int cells = 0;
            for (int i = 0; i < list.getChildCount(); i++) {
                View cell = list.getChildAt(i);
                if (cell instanceof ImageView && cell.getContentDescription() != null) {
                    if (((ImageView) cell).getDrawable() == null) {
                        return false;
                    }
                    cells++;
                }
            }
            if (cells > 0) {
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (galleryShown(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String adLabel(Dialog dialog) {
        ViewGroup content = dialog.findViewById(android.R.id.content);
        View label = content.getChildAt(0);
        return label instanceof TextView ? "\"" + ((TextView) label).getText() + "\"" : label.toString();
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
