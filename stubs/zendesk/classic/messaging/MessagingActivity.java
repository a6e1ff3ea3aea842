// Stand-in for Zendesk's MessagingActivity: the support chat screen (no chat here), with its
// renamed pickers (w), document types (x), photo store (t) and host (u).
package zendesk.classic.messaging;

import android.app.Activity;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class MessagingActivity extends AppCompatActivity {
    /** The document types the picker offers: any. */
    public static final String[] x = {"*/*"};

    /** The screen's chat view model; there is no chat here, so it stays null. */
    public Object m;
    /** The screen's pickers. */
    public final com.ixvonix.lib.xa0 w = new com.ixvonix.lib.xa0();
    /** Where taken photos are stored. */
    public final PhotoStore t = new PhotoStore(this);
    /** The activity the pickers and permission requests run in. */
    public final Host u = new Host(this);

    /** Makes the files taken photos are written to. */
    public static final class PhotoStore {
        private final Activity activity;

        PhotoStore(Activity activity) {
            this.activity = activity;
        }

        /** A new file in the cache folder, by the time it was asked for. */
        public Uri createUriToSaveTakenPicture() {
            return Uri.fromFile(new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg"));
        }
    }

    /** The activity a picker works in. */
    public static final class Host {
        public final Activity a;

        Host(Activity a) {
            this.a = a;
        }
    }
}
