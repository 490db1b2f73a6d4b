// Stand-in for FlowLayoutManager (not served): the side each row of a FlowLayoutManager starts from.
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    LEFT
}
