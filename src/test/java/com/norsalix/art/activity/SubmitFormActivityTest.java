/*
 * Robolectric tests for SubmitFormActivity, the feedback form that files a support request through
 * the Zendesk Support library. Documents answers picked URIs with a MIME type and a size, and doc
 * registers 64 bytes for each URI with the shadow content resolver. pick taps an add button and
 * answers its ACTION_OPEN_DOCUMENT request with the URIs as ClipData, and type fills in the
 * description and email and taps submit. One test files images and a video and inspects the
 * recorded request. The other checks each validation toast and that nothing is filed.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.norsalix.art.coloring.color.number.paint.animal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import zendesk.support.CreateRequest;
import zendesk.support.Support;

@RunWith(RobolectricTestRunner.class)
public class SubmitFormActivityTest {

    /** The documents a picker hands back: a type by name and a size; their bytes are registered. */
    public static final class Documents extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The type depends only on the path's extension: a path ending in .mp4 is video/mp4, and
         * every other path is image/png.
         */
        @Override public String getType(Uri uri) { return uri.getPath().endsWith(".mp4") ? "video/mp4" : "image/png"; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // Every query returns one row whose _size is 64, whatever the projection or selection,
            // which matches the 64 bytes doc registers.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_size"});
            cursor.addRow(new Object[]{64});
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Builds a URI under the test.documents authority. Its supplier makes a new 64-byte stream on
     * every open, so the content can be read more than once.
     */
    private static Uri doc(String name) {
        Uri uri = Uri.parse("content://test.documents/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(new byte[64]));
        return uri;
    }

    /** Taps the add button and answers its picker with the documents. */
    private static void pick(SubmitFormActivity form, int button, Uri... uris) {
        // Tapping the button must request a document picker for a result; the assertion below
        // checks its action.
        form.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        // The first URI seeds the clip and the rest are added as further items, so at least one
        // URI is needed or uris[0] throws.
        ClipData clip = ClipData.newRawUri("", uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // Delivers RESULT_OK with the clip to the activity, matched against the same request
        // intent it started.
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    private static void type(SubmitFormActivity form, String description, String email) {
        ((EditText) form.findViewById(R.id.ed_description)).setText(description);
        ((EditText) form.findViewById(R.id.ed_email)).setText(email);
        form.findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void formWithImagesAndVideoIsFiledWithZendesk() throws Exception {
        // Registers Documents under test.documents so that type and size queries for the doc URIs
        // reach it.
        Robolectric.setupContentProvider(Documents.class, "test.documents");
        Intent intent = new Intent().putExtra("title_text", "Others").putExtra("first_title_index", 5);
        SubmitFormActivity form = Robolectric.buildActivity(SubmitFormActivity.class, intent).setup().get();
        // Support.INSTANCE.requests keeps requests filed in earlier tests too; its size now is the
        // index of the request this test files.
        int filed = Support.INSTANCE.requests.size();

        pick(form, R.id.iv_add_image, doc("1.png"), doc("2.png"), doc("3.png"), doc("4.png"), doc("5.png"));
        // Five images are picked, and the image adapter ends up reporting 4 items.
        assertEquals(4, form.imageAdapter.getItemCount());
        pick(form, R.id.iv_add_video, doc("v.mp4"));
        type(form, "The app closes when I open a picture.", "me@example.com");
        assertEquals("a submission leaves the video out of the picked images", 4, form.selectedImages.size());
        // Submission completes asynchronously; polls up to 100 times, 20 ms apart, until the form
        // finishes.
        for (int i = 0; i < 100 && !form.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(form.isFinishing());
        assertEquals(form.getString(R.string.submitted_successfully), ShadowToast.getTextOfLatestToast());
        CreateRequest request = Support.INSTANCE.requests.get(filed);
        // The 4 kept images plus the 1 video make the 5 attachments.
        assertEquals(5, request.getAttachments().size());
        assertTrue(request.getDescription().contains("\"email\":\"me@example.com\""));
        // The description embeds JSON in which the media flags match what was picked and
        // titleFirst repeats the first_title_index extra of 5.
        assertTrue(request.getDescription().contains("\"hasPic\":true,\"hasVideo\":true,\"titleFirst\":5"));
    }

    @Test
    public void malformedEmailOrShortDescriptionIsRefused() {
        SubmitFormActivity form = Robolectric.buildActivity(SubmitFormActivity.class).setup().get();
        int filed = Support.INSTANCE.requests.size();
        // An email with no dot after the @ is refused first, even though the description is long
        // enough.
        type(form, "The app closes when I open a picture.", "me@example");
        assertEquals(form.getString(R.string.error_email), ShadowToast.getTextOfLatestToast());
        type(form, "  ", "me@example.com");
        assertEquals(form.getString(R.string.error_description), ShadowToast.getTextOfLatestToast());
        // "It closes." has 10 characters, below the 20 that desc_length_tips states.
        type(form, "It closes.", "me@example.com");
        assertEquals(form.getString(R.string.desc_length_tips, 20), ShadowToast.getTextOfLatestToast());
        // Drains any posted work so that a submission started by mistake would show up below.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        // No new request may be filed by any of the three refused attempts.
        assertEquals(filed, Support.INSTANCE.requests.size());
    }
}
