// Stand-in for Groupie (not served): one adapter row; it names its layout, makes its view holder and binds it.
package com.xwray.groupie;

import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {

    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    private final long id = ID_COUNTER.decrementAndGet();

    private GroupDataObserver parentDataObserver;

    /** The layout resource inflated for this row; it is also the row's view type. */
    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    /** Called when the row's view is recycled. */
    public void unbind(VH viewHolder) {
        viewHolder.unbind();
    }

    /** Makes the view holder for a freshly inflated getLayout() view. */
    public abstract VH createViewHolder(View itemView);

    /** Columns taken in a grid of spanCount columns; by default the whole row. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    /** Unique per instance, used as the adapter's stable item id. */
    public long getId() {
        return id;
    }

    int getViewType() {
        return getLayout();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) throw new IndexOutOfBoundsException("Item has one row, asked for " + position);
        return this;
    }

    @Override
    public int getPosition(Item item) {
        return item == this ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) parentDataObserver = null;
    }
}
