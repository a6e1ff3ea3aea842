// Stand-in for Zendesk's RequestActivity: the support request screen; only its back button's
// click handler.
package zendesk.support.request;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class RequestActivity extends AppCompatActivity {
    /** The back button was clicked: the screen closes. */
    public static void h(RequestActivity activity, View view) {
        activity.finish();
    }

    /** Reloads the shown request; there is no request here, so nothing changes. */
    public static void g(RequestActivity activity) {
    }
}
