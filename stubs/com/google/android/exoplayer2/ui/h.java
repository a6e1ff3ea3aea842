// Stand-in for ExoPlayer's renamed class h (the served exoplayer-ui keeps the members called here private or
// under other names): a row of the controls' settings list.
package com.google.android.exoplayer2.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class h extends RecyclerView.ViewHolder {
    public final StyledPlayerControlView f;

    public h(View itemView, StyledPlayerControlView controls) {
        super(itemView);
        f = controls;
    }
}
