package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The "add image" cell at the end of the form's image list.
 */
public final class AddImageHolder extends RecyclerView.ViewHolder {
    public final RootBinding binding;

    public AddImageHolder(RootBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
