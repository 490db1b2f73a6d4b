// Stand-in for Groupie (not served): the row bookkeeping shared by Section and ExpandableGroup — a group made of
// child groups whose rows are laid end to end, passing its children's changes on to its own parent.
package com.xwray.groupie;

public abstract class NestedGroup implements Group, GroupDataObserver {

    private GroupDataObserver parentDataObserver;

    /** Number of child groups shown now. */
    protected abstract int getGroupCount();

    /** The index-th child group shown now. */
    protected abstract Group getGroup(int index);

    /** Index of a child among the groups shown now, or -1. */
    protected int getGroupIndex(Group group) {
        for (int i = 0; i < getGroupCount(); i++) {
            if (getGroup(i) == group) return i;
        }
        return -1;
    }

    protected int getItemCountBeforeGroup(int groupIndex) {
        int count = 0;
        for (int i = 0; i < groupIndex; i++) count += getGroup(i).getItemCount();
        return count;
    }

    @Override
    public int getItemCount() {
        return getItemCountBeforeGroup(getGroupCount());
    }

    @Override
    public Item getItem(int position) {
        int offset = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int size = group.getItemCount();
            if (position < offset + size) return group.getItem(position - offset);
            offset += size;
        }
        throw new IndexOutOfBoundsException("Requested row " + position + " of a group with " + offset + " rows");
    }

    @Override
    public int getPosition(Item item) {
        int offset = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int inner = group.getPosition(item);
            if (inner >= 0) return offset + inner;
            offset += group.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) parentDataObserver = null;
    }

    // Changes of a child, moved to this group's rows; a child that is not shown now (a collapsed part) is ignored.

    @Override
    public void onChanged(Group group) {
        notifyChanged();
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        int index = getGroupIndex(group);
        if (index >= 0) notifyItemRangeInserted(getItemCountBeforeGroup(index) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        int index = getGroupIndex(group);
        if (index >= 0) notifyItemRangeRemoved(getItemCountBeforeGroup(index) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
        int index = getGroupIndex(group);
        if (index >= 0) notifyItemRangeChanged(getItemCountBeforeGroup(index) + positionStart, itemCount);
    }

    protected void notifyChanged() {
        if (parentDataObserver != null) parentDataObserver.onChanged(this);
    }

    protected void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (parentDataObserver != null && itemCount > 0) parentDataObserver.onItemRangeInserted(this, positionStart, itemCount);
    }

    protected void notifyItemRangeRemoved(int positionStart, int itemCount) {
        if (parentDataObserver != null && itemCount > 0) parentDataObserver.onItemRangeRemoved(this, positionStart, itemCount);
    }

    protected void notifyItemRangeChanged(int positionStart, int itemCount) {
        if (parentDataObserver != null && itemCount > 0) parentDataObserver.onItemRangeChanged(this, positionStart, itemCount);
    }
}
