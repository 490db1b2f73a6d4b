// Stand-in for Groupie (not served): the RecyclerView view holder of an Item's row.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {

    private Item item;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    void bind(Item item) {
        this.item = item;
    }

    void unbind() {
        item = null;
    }

    /** The item bound to this holder, or null while it is not bound. */
    Item getItem() {
        return item;
    }
}
