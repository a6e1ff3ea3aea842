// Stand-in for Zendesk's MessagingActivity: the support chat screen (no chat here).
package zendesk.classic.messaging;

import androidx.appcompat.app.AppCompatActivity;

public class MessagingActivity extends AppCompatActivity {
    /** The screen's chat view model; there is no chat here, so it stays null. */
    public Object m;
}
