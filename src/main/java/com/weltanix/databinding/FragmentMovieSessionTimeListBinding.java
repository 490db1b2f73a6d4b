/*
 * Binds the fragment_movie_session_time_list layout, a ConstraintLayout holding a toolbar include,
 * a content group, an error include and a RecyclerView, into a fixed set of fields. inflate builds
 * the tree and defers to bind. bind checks each id in order, creates the two nested bindings,
 * reuses the root for layoutProductCategories, and throws naming the first missing id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentMovieSessionTimeListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ToolbarSimpleBinding fragmentToolbar;

    @NonNull
    public final Group groupMovieSessionTimeContent;

    @NonNull
    public final LayoutTryAgainErrorBinding layoutErrorCineMovies;

    /**
     * Not looked up by id: bind assigns the root itself, so this field and getRoot return the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout layoutProductCategories;

    @NonNull
    public final RecyclerView rclViewMovieSessionTimes;

    private FragmentMovieSessionTimeListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarSimpleBinding fragmentToolbar, @NonNull Group groupMovieSessionTimeContent,
            @NonNull LayoutTryAgainErrorBinding layoutErrorCineMovies,
            @NonNull ConstraintLayout layoutProductCategories,
            @NonNull RecyclerView rclViewMovieSessionTimes) {
        this.rootView = rootView;
        this.fragmentToolbar = fragmentToolbar;
        this.groupMovieSessionTimeContent = groupMovieSessionTimeContent;
        this.layoutErrorCineMovies = layoutErrorCineMovies;
        this.layoutProductCategories = layoutProductCategories;
        this.rclViewMovieSessionTimes = rclViewMovieSessionTimes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMovieSessionTimeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMovieSessionTimeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent by hand, and only when asked; parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_movie_session_time_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMovieSessionTimeListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A missing view breaks out with id still holding its resource id. If
        // rclViewMovieSessionTimes is absent, all three earlier lookups and both nested binds have
        // already run.
        missingId: {
            id = R.id.fragmentToolbar;
            View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToolbar == null) {
                break missingId;
            }
            ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

            id = R.id.groupMovieSessionTimeContent;
            Group groupMovieSessionTimeContent = ViewBindings.findChildViewById(rootView, id);
            if (groupMovieSessionTimeContent == null) {
                break missingId;
            }

            id = R.id.layoutErrorCineMovies;
            View layoutErrorCineMovies = ViewBindings.findChildViewById(rootView, id);
            if (layoutErrorCineMovies == null) {
                break missingId;
            }
            // Wraps the included error layout; its own bind runs before the RecyclerView is
            // searched.
            LayoutTryAgainErrorBinding binding_layoutErrorCineMovies = LayoutTryAgainErrorBinding.bind(layoutErrorCineMovies);

            // Casting here, in the middle of the sequence, makes a root that is not a
            // ConstraintLayout fail with ClassCastException before rclViewMovieSessionTimes is
            // checked.
            ConstraintLayout layoutProductCategories = (ConstraintLayout) rootView;

            id = R.id.rclViewMovieSessionTimes;
            RecyclerView rclViewMovieSessionTimes = ViewBindings.findChildViewById(rootView, id);
            if (rclViewMovieSessionTimes == null) {
                break missingId;
            }

            return new FragmentMovieSessionTimeListBinding((ConstraintLayout) rootView, binding_fragmentToolbar,
                    groupMovieSessionTimeContent, binding_layoutErrorCineMovies, layoutProductCategories,
                    rclViewMovieSessionTimes);
        }
        // Builds a readable message from the id's resource name instead of the integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
