// Stand-in for LoopingViewPager (not served): the pager class the app's NonSwipeableLoopingPager extends; a
// ViewPager built from a layout or from code.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
