/*
 * Exposes the news carousel layout: a RelativeLayout root holding a LoopingViewPager and a
 * PageIndicatorView. inflate builds the tree and passes its root to bind, which takes the root as
 * newsLayout, finds the indicator and pager, and throws naming the first one that is absent.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.common.looping.LoopingViewPager;
import com.rd.PageIndicatorView;

public final class FragmentHomeNewsListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The root itself, assigned in bind without a lookup, so it equals getRoot.
     */
    @NonNull
    public final RelativeLayout newsLayout;

    @NonNull
    public final PageIndicatorView newsPagerIndicator;

    @NonNull
    public final LoopingViewPager newsViewPager;

    private FragmentHomeNewsListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout newsLayout, @NonNull PageIndicatorView newsPagerIndicator,
            @NonNull LoopingViewPager newsViewPager) {
        this.rootView = rootView;
        this.newsLayout = newsLayout;
        this.newsPagerIndicator = newsPagerIndicator;
        this.newsViewPager = newsViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so no layout params are built from the root's layout_ attributes
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeNewsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflated root is returned; attaching is done
        // separately.
        View root = inflater.inflate(R.layout.fragment_home_news_list, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, otherwise NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeNewsListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast comes before id is first set, which is allowed because it cannot break out
            // of the block; it fails with ClassCastException if the root is not a RelativeLayout.
            RelativeLayout newsLayout = (RelativeLayout) rootView;

            // The indicator is checked before the pager, so when both are missing the message
            // names R.id.newsPagerIndicator.
            id = R.id.newsPagerIndicator;
            PageIndicatorView newsPagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (newsPagerIndicator == null) {
                break missingId;
            }

            id = R.id.newsViewPager;
            // The generic lookup casts to LoopingViewPager on assignment; a view with this id but
            // another type throws ClassCastException.
            LoopingViewPager newsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (newsViewPager == null) {
                break missingId;
            }

            return new FragmentHomeNewsListBinding((RelativeLayout) rootView, newsLayout, newsPagerIndicator, newsViewPager);
        }
        // id here is always one of the two looked-up ids, since the break statements come only
        // after one has been set.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
