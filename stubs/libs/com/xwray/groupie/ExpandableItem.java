// Stand-in for Groupie (not served): an item that heads an ExpandableGroup and is handed that group.
package com.xwray.groupie;

public interface ExpandableItem {

    void setExpandableGroup(ExpandableGroup onToggleListener);
}
