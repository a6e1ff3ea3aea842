// Stand-in for the remote-config validation library's FirebaseConfigActivity: a box for a config
// key to search for; its search hands the key to the app's callback (ActionRouter kind 11), which
// opens AdmConfigSearchActivity with it.
package com.common.firebase.remoteconfig.validation.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvonix.lib.ActionRouter;

public class FirebaseConfigActivity extends AppCompatActivity {
    /** The tab the screen opens on. */
    public static int defaultIndex;

    /** The key to search for, and the button that searches. */
    public EditText searchInput;
    public Button searchButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        searchInput = new EditText(this);
        searchButton = new Button(this);
        searchButton.setText("Search");
        ActionRouter onSearch = new ActionRouter(this, 11);
        searchButton.setOnClickListener(v -> onSearch.invoke(searchInput.getText().toString().trim()));
        root.addView(searchInput);
        root.addView(searchButton);
        setContentView(root);
    }
}
