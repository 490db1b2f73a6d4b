/*
 * Binds the views of the fragment_movie_list layout into one immutable holder whose root is a
 * ConstraintLayout. The inflate methods inflate that layout and hand the root to bind. bind finds
 * nine children in a fixed order, wraps three of them (fragmentToolbar, layoutError and
 * movieInitialLogin) in their own nested bindings, and throws naming the first id it cannot find.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weltanix.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMovieListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field, layoutError and movieInitialLogin are nested bindings of included layouts, not
     * views; their inner views are reached through those objects.
     */
    @NonNull
    public final ToolbarCitySelectBinding fragmentToolbar;

    @NonNull
    public final Group groupMovieCategoriesContent;

    @NonNull
    public final LayoutTryAgainErrorBinding layoutError;

    @NonNull
    public final LinearLayout llMovieList;

    @NonNull
    public final ItemHighlightsLoginBinding movieInitialLogin;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed only as View, so callers get no widget-specific methods on it without casting.
     */
    @NonNull
    public final View redCornersMovies;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPagerMoviesList;

    private FragmentMovieListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarCitySelectBinding fragmentToolbar, @NonNull Group groupMovieCategoriesContent,
            @NonNull LayoutTryAgainErrorBinding layoutError, @NonNull LinearLayout llMovieList,
            @NonNull ItemHighlightsLoginBinding movieInitialLogin, @NonNull ProgressBar progressBar,
            @NonNull View redCornersMovies, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPagerMoviesList) {
        this.rootView = rootView;
        this.fragmentToolbar = fragmentToolbar;
        this.groupMovieCategoriesContent = groupMovieCategoriesContent;
        this.layoutError = layoutError;
        this.llMovieList = llMovieList;
        this.movieInitialLogin = movieInitialLogin;
        this.progressBar = progressBar;
        this.redCornersMovies = redCornersMovies;
        this.tabLayout = tabLayout;
        this.viewPagerMoviesList = viewPagerMoviesList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMovieListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMovieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with the parent for layout parameters but never lets the inflater attach;
        // addView below does the attaching, and it needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_movie_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMovieListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before every search, so a break leaves it on the first absent view. For
        // example, with tabLayout missing, the toolbar, group, error, list, login, progress and
        // corner lookups pass, and the message names tabLayout.
        missingId: {
            id = R.id.fragmentToolbar;
            View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToolbar == null) {
                break missingId;
            }
            // The nested bind runs at once, before groupMovieCategoriesContent is even searched,
            // so a problem inside the included toolbar shows up first.
            ToolbarCitySelectBinding binding_fragmentToolbar = ToolbarCitySelectBinding.bind(fragmentToolbar);

            id = R.id.groupMovieCategoriesContent;
            Group groupMovieCategoriesContent = ViewBindings.findChildViewById(rootView, id);
            if (groupMovieCategoriesContent == null) {
                break missingId;
            }

            id = R.id.layoutError;
            View layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }
            LayoutTryAgainErrorBinding binding_layoutError = LayoutTryAgainErrorBinding.bind(layoutError);

            // The lookup uses R.id.ll_movie_list, so that id must exist in the layout, whatever
            // the field is called.
            id = R.id.ll_movie_list;
            LinearLayout llMovieList = ViewBindings.findChildViewById(rootView, id);
            if (llMovieList == null) {
                break missingId;
            }

            id = R.id.movieInitialLogin;
            View movieInitialLogin = ViewBindings.findChildViewById(rootView, id);
            if (movieInitialLogin == null) {
                break missingId;
            }
            ItemHighlightsLoginBinding binding_movieInitialLogin = ItemHighlightsLoginBinding.bind(movieInitialLogin);

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.redCornersMovies;
            View redCornersMovies = ViewBindings.findChildViewById(rootView, id);
            if (redCornersMovies == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPagerMoviesList;
            ViewPager2 viewPagerMoviesList = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerMoviesList == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only here, after all children were found, so a
            // root of another type fails with ClassCastException only once every lookup has
            // succeeded.
            return new FragmentMovieListBinding((ConstraintLayout) rootView, binding_fragmentToolbar,
                    groupMovieCategoriesContent, binding_layoutError, llMovieList, binding_movieInitialLogin,
                    progressBar, redCornersMovies, tabLayout, viewPagerMoviesList);
        }
        // Reached only through break; converts the stored id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
