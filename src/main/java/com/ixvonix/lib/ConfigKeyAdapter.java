/*
 * Lists remote-config entries by key, one plain TextView per row. The caller fills items, and a
 * click is routed through a ClickDispatcher that holds the row's holder and this adapter.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.firebase.remoteconfig.validation.model.FirebaseConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The remote-config keys; a tapped key goes to onKeyClick (ClickDispatcher tag 15).
 */
public class ConfigKeyAdapter extends RecyclerView.Adapter<ConfigKeyViewHolder> {
    public final Function1<String, Unit> onKeyClick;
    public final List<FirebaseConfig> items = new ArrayList<>();

    public ConfigKeyAdapter(Function1<String, Unit> onKeyClick) {
        this.onKeyClick = onKeyClick;
    }

    public Object getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public ConfigKeyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare TextView, and onBindViewHolder relies on this when it casts itemView.
        return new ConfigKeyViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ConfigKeyViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getKey());
        // Set anew on each bind, replacing any listener the recycled row had.
        holder.itemView.setOnClickListener(new ClickDispatcher(15, holder, this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
