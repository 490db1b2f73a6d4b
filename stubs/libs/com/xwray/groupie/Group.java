// Stand-in for Groupie (not served): a Group is one or more adapter rows (an Item or a nested group).
package com.xwray.groupie;

public interface Group {

    /** Number of rows (items) this group shows now. */
    int getItemCount();

    /** The item at a row of this group, 0 <= position < getItemCount(). */
    Item getItem(int position);

    /** The row of the given item in this group, or -1. */
    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(GroupDataObserver groupDataObserver);
}
