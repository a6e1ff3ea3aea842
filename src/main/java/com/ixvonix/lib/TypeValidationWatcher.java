/*
 * Live validator for a config value editor. After each edit it checks the EditText's full text
 * against the declared type and updates the hint text and the check icon. Boolean accepts exactly
 * true or false. JSON accepts trimmed, non-blank text that parses as a JSONObject. Any other type
 * is always accepted.
 */
package com.ixvonix.lib;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsalix.art.coloring.color.number.paint.animal.R;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TypeValidationWatcher implements TextWatcher {
    public final ImageView icon;
    public final TextView hint;
    public final EditText input;
    public final String type;

    public TypeValidationWatcher(String str, EditText editText, TextView textView,
            ImageView imageView) {
        type = str;
        input = editText;
        hint = textView;
        icon = imageView;
    }

    public final void afterTextChanged(Editable editable) {
        boolean e = true;
        // The match is case-sensitive and untrimmed, so TRUE or " true" fail.
        if (Intrinsics.areEqual(type, "Boolean")) {
            e = Intrinsics.areEqual(input.getText().toString(), "true") || Intrinsics.areEqual(
                    input.getText().toString(), "false");
        } else if (Intrinsics.areEqual(type, "JSON")) {
            String obj = input.getText().toString();
            Intrinsics.checkNotNullParameter(obj, "input");
            // Example: " {} " trims to {} and passes, while blank text fails without any parsing.
            String string = StringsKt.trim((CharSequence) obj).toString();
            if (string == null || StringsKt.isBlank(string)) {
                e = false;
            } else {
                try {
                    // Only an object parses; an array such as [1], or any syntax error, throws and
                    // marks the input invalid.
                    new JSONObject(string);
                } catch (Exception e2) {
                    e = false;
                }
            }
        }
        if (e) {
            // The declared type name is shown as given, e.g. ready to save(JSON format correct).
            hint.setText("ready to save(" + this.type + " format correct)");
            icon.setImageResource(R.drawable.ic_config_check_ok);
            return;
        }
        hint.setText("check your input(required " + this.type + " type)");
        icon.setImageResource(R.drawable.ic_config_check_no);
    }

    /**
     * Only afterTextChanged reacts; this callback and onTextChanged are empty.
     */
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
