// Stand-in for Groupie (not served): how a group tells its parent (a nested group or the adapter) that its rows changed.
package com.xwray.groupie;

public interface GroupDataObserver {

    void onChanged(Group group);

    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);

    void onItemRangeChanged(Group group, int positionStart, int itemCount);
}
