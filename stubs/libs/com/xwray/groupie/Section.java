// Stand-in for Groupie (not served): a group of child groups under an optional header group.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section extends NestedGroup {

    private Group header;

    private final List<Group> children = new ArrayList<>();

    public Section() {
    }

    /** Shows the group above the children, in place of any previous header. */
    public void setHeader(Group header) {
        if (this.header != null) {
            int oldCount = this.header.getItemCount();
            this.header.unregisterGroupDataObserver(this);
            this.header = null;
            notifyItemRangeRemoved(0, oldCount);
        }
        this.header = header;
        header.registerGroupDataObserver(this);
        notifyItemRangeInserted(0, header.getItemCount());
    }

    public void add(Group group) {
        int start = getItemCount();
        children.add(group);
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void addAll(Collection<? extends Group> groups) {
        int start = getItemCount();
        int count = 0;
        for (Group group : groups) {
            children.add(group);
            group.registerGroupDataObserver(this);
            count += group.getItemCount();
        }
        notifyItemRangeInserted(start, count);
    }

    /** Replaces the children (the header stays) with the given groups. */
    public void update(Collection<? extends Group> groups) {
        for (Group child : children) child.unregisterGroupDataObserver(this);
        children.clear();
        for (Group group : groups) {
            children.add(group);
            group.registerGroupDataObserver(this);
        }
        notifyChanged();
    }

    @Override
    protected int getGroupCount() {
        return (header == null ? 0 : 1) + children.size();
    }

    @Override
    protected Group getGroup(int index) {
        if (header != null) {
            if (index == 0) return header;
            index--;
        }
        return children.get(index);
    }
}
