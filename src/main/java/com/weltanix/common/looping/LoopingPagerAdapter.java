package com.weltanix.common.looping;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Pages of a LoopingViewPager, one per item of the list. When infinite (and there is more than
 * one item), the pager holds two extra pages: a copy of the last item before the first and a copy
 * of the first after the last, which LoopingViewPager swaps for the real ones so swiping wraps
 * around. Subclasses inflate a page and bind it to the item at listPosition.
 */
public abstract class LoopingPagerAdapter<T> extends PagerAdapter {

    protected final Context context;
    protected final List<T> itemList;
    private final boolean isInfinite;

    public LoopingPagerAdapter(Context context, @Nullable List<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList == null ? Collections.<T>emptyList() : itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    protected int getItemViewType(int listPosition) {
        return 0;
    }

    /** The number of items, not counting the extra pages of an infinite pager. */
    public int getListCount() {
        return itemList.size();
    }

    boolean isLooping() {
        return isInfinite && getListCount() > 1;
    }

    /** The item shown on a pager page: the extra pages show the last and the first item. */
    int getListPosition(int position) {
        if (!isLooping()) {
            return position;
        }
        if (position == 0) {
            return getListCount() - 1;
        }
        if (position == getListCount() + 1) {
            return 0;
        }
        return position - 1;
    }

    @Override
    public int getCount() {
        return isLooping() ? getListCount() + 2 : getListCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        int viewType = getItemViewType(listPosition);
        View view = inflateView(viewType, container, listPosition);
        bindView(view, listPosition, viewType);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
