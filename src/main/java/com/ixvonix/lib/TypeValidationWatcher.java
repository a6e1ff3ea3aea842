package com.ixvonix.lib;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Re-validates the whole field after every edit and updates the hint and icon. Types other than
 * "Boolean" and "JSON" are always reported as valid.
 */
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
        if (RuntimeChecks.areEqual(type, "Boolean")) {
            // Only the exact lowercase words pass. "True" or " true" is rejected.
            e = RuntimeChecks.areEqual(input.getText().toString(), "true") || RuntimeChecks.areEqual(
                    input.getText().toString(), "false");
        } else if (RuntimeChecks.areEqual(type, "JSON")) {
            String obj = input.getText().toString();
            RuntimeChecks.checkParameterNotNull(obj, "input");
            String string = StringUtils.trimText(obj).toString();
            // JSON input is trimmed first. Blank input and any parse exception both count as
            // invalid.
            if (string == null || StringUtils.isBlankText(string)) {
                e = false;
            } else {
                try {
                    CoroutineUtils.parseJson(string);
                } catch (Exception e2) {
                    e = false;
                }
            }
        }
        if (e) {
            hint.setText("ready to save(" + this.type + " format correct)");
            icon.setImageResource(DrawableIds.ic_config_check_ok);
            return;
        }
        hint.setText("check your input(required " + this.type + " type)");
        icon.setImageResource(DrawableIds.ic_config_check_no);
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
