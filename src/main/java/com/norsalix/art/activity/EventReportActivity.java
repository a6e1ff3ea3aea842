/*
 * Shows the entries of a static, lazily built list of pairs as text in one view, narrowed by a
 * case-insensitive search on each entry's first element. onCreate looks up the input, delete icon
 * and text view and attaches their listeners. onStart reruns filterReports with whatever the input
 * holds, so the text is rebuilt from the list each time the screen becomes visible.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.internal.S;
import com.ixvonix.lib.LazyInitializer;
import com.ixvonix.lib.SearchTextWatcher;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class EventReportActivity extends BaseActivity {
    public AppCompatEditText etInput;
    public AppCompatImageView ivDelete;
    public AppCompatTextView tvText;


    /**
     * Rebuilds the whole text on each call, and a match anywhere in the first element counts, so
     * "open" matches the key "reopened". A pair ("open", 3) renders as "open", a newline, a tab,
     * "3" and a newline; a null second element leaves just the key line.
     */
    public final void filterReports(String keyPrefix) {
        StringBuilder builder = new StringBuilder();
        for (Pair s : (List<Pair>) eventLogs.getValue()) {
            // An empty query lists every entry.
            if (!TextUtils.isEmpty(keyPrefix)) {
                if (!StringsKt.contains((CharSequence) s.getFirst(), keyPrefix, true)) {
                    continue;
                }
            }
            builder.append((String) s.getFirst());
            Object value = s.getSecond();
            if (value != null) {
                builder.append("\n\t").append(value);
            }
            builder.append("\n");
        }
        tvText.setText(builder.toString());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_event_report);
        etInput = findViewById(R.id.et_input);
        ivDelete = findViewById(R.id.iv_delete);
        tvText = findViewById(R.id.tv_text);
        etInput.addTextChangedListener(new SearchTextWatcher(this, 3));
        ivDelete.setOnClickListener(new S(this, 18));
    }

    @Override
    public final void onStart() {
        super.onStart();

        // A null Editable falls back to the empty key.
        Editable text = etInput.getText();
        String searchKey = "";
        if (text != null) {
            searchKey = text.toString();
        }
        filterReports(searchKey);
    }

    /**
     * Built on the first getValue call; being static, one list is shared by every instance.
     */
    public static final Lazy eventLogs = LazyKt.lazy(new LazyInitializer(28));

    /** The activity's shared part, as ValueFactory reads it. */
    public static final com.ixvonix.lib.ActivityCompanion companion = new com.ixvonix.lib.ActivityCompanion();
}
