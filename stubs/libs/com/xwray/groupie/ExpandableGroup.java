// Stand-in for Groupie (not served): a header group that always shows, followed by child groups that show only
// while the group is expanded (collapsed at first).
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup extends NestedGroup {

    private final Group parent;

    private final List<Group> children = new ArrayList<>();

    private boolean isExpanded = false;

    public ExpandableGroup(Group expandableItem) {
        this.parent = expandableItem;
        expandableItem.registerGroupDataObserver(this);
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    public void add(Group group) {
        int start = getItemCount();
        children.add(group);
        group.registerGroupDataObserver(this);
        if (isExpanded) notifyItemRangeInserted(start, group.getItemCount());
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        if (expanded == isExpanded) return;
        int childRows = 0;
        for (Group child : children) childRows += child.getItemCount();
        int start = parent.getItemCount();
        isExpanded = expanded;
        if (expanded) notifyItemRangeInserted(start, childRows);
        else notifyItemRangeRemoved(start, childRows);
    }

    public void onToggleExpanded() {
        setExpanded(!isExpanded);
    }

    @Override
    protected int getGroupCount() {
        return 1 + (isExpanded ? children.size() : 0);
    }

    @Override
    protected Group getGroup(int index) {
        return index == 0 ? parent : children.get(index - 1);
    }
}
