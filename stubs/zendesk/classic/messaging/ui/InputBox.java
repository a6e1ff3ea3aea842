// Stand-in for Zendesk's messaging InputBox: the chat input, here only its attachment count.
package zendesk.classic.messaging.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class InputBox extends FrameLayout {
    public int attachmentsCount;

    public InputBox(Context context) {
        super(context);
    }

    public void setAttachmentsCount(int count) {
        this.attachmentsCount = count;
    }
}
