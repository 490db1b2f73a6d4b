// Stand-in for Groupie (not served): a RecyclerView adapter over a list of groups; each row inflates its item's
// getLayout(), gets the view holder the item makes, and is bound by the item.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {

    private final List<Group> groups = new ArrayList<>();

    /** The item whose view type was asked last: RecyclerView creates a holder for it right after. */
    private Item lastItemForViewTypeLookup;

    private RecyclerView recyclerView;

    /**
     * For a GridLayoutManager: each row takes the columns its item's getSpanSize gives, out of the span count of
     * the grid the adapter is shown in now.
     */
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            int spanCount = 1;
            if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
            }
            if (position < 0 || position >= getItemCount()) return spanCount;
            return getItem(position).getSpanSize(spanCount, position);
        }
    };

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (this.recyclerView == recyclerView) this.recyclerView = null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    /** The item shown at an adapter position. */
    public Item getItem(int position) {
        int offset = 0;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (position < offset + size) return group.getItem(position - offset);
            offset += size;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " of an adapter with " + offset + " items");
    }

    /** The adapter position of an item, or -1 when it is not shown. */
    public int getAdapterPosition(Item item) {
        int offset = 0;
        for (Group group : groups) {
            int inner = group.getPosition(item);
            if (inner >= 0) return offset + inner;
            offset += group.getItemCount();
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.getViewType();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Item item = lastItemForViewTypeLookup;
        if (item == null || item.getViewType() != viewType) item = findItemForViewType(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    private Item findItemForViewType(int viewType) {
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getViewType() == viewType) return item;
        }
        throw new IllegalStateException("No item with view type " + viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position) {
        Item item = getItem(position);
        holder.bind(item);
        item.bind(holder, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(VH holder) {
        Item item = holder.getItem();
        if (item != null) item.unbind(holder);
    }

    public void add(Group group) {
        int start = getItemCount();
        groups.add(group);
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    /** Inserts a top-level group at an index of the group list. */
    public void add(int index, Group group) {
        groups.add(index, group);
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(getItemCountBeforeGroup(index), group.getItemCount());
    }

    public void addAll(Collection<? extends Group> newGroups) {
        int start = getItemCount();
        int count = 0;
        for (Group group : newGroups) {
            groups.add(group);
            group.registerGroupDataObserver(this);
            count += group.getItemCount();
        }
        notifyItemRangeInserted(start, count);
    }

    /** Removes a top-level group; IllegalArgumentException when the adapter does not hold it. */
    public void remove(Group group) {
        int index = indexOfGroup(group);
        if (index < 0) throw new IllegalArgumentException("Group is not in this adapter: " + group);
        removeGroup(index);
    }

    /** Removes each of these top-level groups, as remove does one by one. */
    public void removeAll(Collection<? extends Group> groupsToRemove) {
        for (Group group : groupsToRemove) remove(group);
    }

    /** Removes the top-level group at an index of the group list. */
    public void removeGroup(int index) {
        int start = getItemCountBeforeGroup(index);
        Group group = groups.remove(index);
        group.unregisterGroupDataObserver(this);
        notifyItemRangeRemoved(start, group.getItemCount());
    }

    public void clear() {
        for (Group group : groups) group.unregisterGroupDataObserver(this);
        groups.clear();
        notifyDataSetChanged();
    }

    private int getItemCountBeforeGroup(int groupIndex) {
        int count = 0;
        for (int i = 0; i < groupIndex; i++) count += groups.get(i).getItemCount();
        return count;
    }

    private int getItemCountBeforeGroup(Group group) {
        return getItemCountBeforeGroup(indexOfGroup(group));
    }

    /** Index of this very group in the group list (groups are told apart by identity), or -1. */
    private int indexOfGroup(Group group) {
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i) == group) return i;
        }
        return -1;
    }

    // Row changes inside a top-level group, moved to adapter positions.

    @Override
    public void onChanged(Group group) {
        notifyDataSetChanged();
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        notifyItemRangeInserted(getItemCountBeforeGroup(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(getItemCountBeforeGroup(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
        notifyItemRangeChanged(getItemCountBeforeGroup(group) + positionStart, itemCount);
    }
}
