package com.weltanix.common.looping;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that wraps around when its LoopingPagerAdapter is infinite: reaching the copy of the
 * first or last item at either end, it jumps (without animation) to the real one. Page indicators
 * follow it through an IndicatorPageChangeListener, which is told positions within the item list
 * (0 until indicatorCount), never the extra pages.
 */
public class LoopingViewPager extends ViewPager {

    public interface IndicatorPageChangeListener {

        /** While swiping: the item being selected and how far (0 to 1) it has come in. */
        void onIndicatorProgress(int selectingPosition, float progress);

        /** The item now selected. */
        default void onIndicatorPageChange(int newIndicatorPosition) {
        }
    }

    @Nullable
    private IndicatorPageChangeListener indicatorPageChangeListener;

    private int previousPosition = -1;

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicatorPageChangeListener == null || getLoopingAdapter() == null) {
                    return;
                }
                LoopingPagerAdapter<?> adapter = getLoopingAdapter();
                if (positionOffset == 0f) {
                    indicatorPageChangeListener.onIndicatorProgress(adapter.getListPosition(position), 1f);
                } else if (position + 1 < adapter.getCount()) {
                    indicatorPageChangeListener.onIndicatorProgress(adapter.getListPosition(position + 1), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                LoopingPagerAdapter<?> adapter = getLoopingAdapter();
                if (indicatorPageChangeListener != null && adapter != null) {
                    int listPosition = adapter.getListPosition(position);
                    if (listPosition != previousPosition) {
                        previousPosition = listPosition;
                        indicatorPageChangeListener.onIndicatorPageChange(listPosition);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LoopingPagerAdapter<?> adapter = getLoopingAdapter();
                if (state != SCROLL_STATE_IDLE || adapter == null || !adapter.isLooping()) {
                    return;
                }
                int current = getCurrentItem();
                if (current == 0) {
                    setCurrentItem(adapter.getListCount(), false);
                } else if (current == adapter.getCount() - 1) {
                    setCurrentItem(1, false);
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter);
        previousPosition = -1;
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).isLooping()) {
            // The first real item sits after the copy of the last one.
            setCurrentItem(1, false);
        }
    }

    /** The number of items of the adapter, i.e. of indicator dots. */
    public int getIndicatorCount() {
        LoopingPagerAdapter<?> adapter = getLoopingAdapter();
        return adapter == null ? 0 : adapter.getListCount();
    }

    @Nullable
    public IndicatorPageChangeListener getIndicatorPageChangeListener() {
        return indicatorPageChangeListener;
    }

    public void setIndicatorPageChangeListener(@Nullable IndicatorPageChangeListener listener) {
        this.indicatorPageChangeListener = listener;
    }

    @Nullable
    private LoopingPagerAdapter<?> getLoopingAdapter() {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof LoopingPagerAdapter ? (LoopingPagerAdapter<?>) adapter : null;
    }
}
