/*
 * Holds typed references to the views of the fragment_movie_detail_no_session layout, so callers
 * need no findViewById calls. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required view in a fixed order and wraps the included toolbar in its own binding. It
 * then either builds the immutable holder or throws, naming the first id it could not find. Once
 * built, the fields never change, and getRoot returns the RelativeLayout the lookups started from.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Every field is final and assigned once in the private constructor, so a holder can only come
 * from bind and stays tied to the one view tree it was built from.
 */
public final class FragmentMovieDetailNoSessionBinding implements ViewBinding {
    /**
     * The view the layout was inflated or bound from; getRoot exposes it, and
     * layoutProductCategories points at this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Barrier barierDetails;

    @NonNull
    public final ImageButton buttonNoSessionPlayVideo;

    @NonNull
    public final ImageView classificationImageViewMovie;

    /**
     * Not a view but the nested binding of the included toolbar layout; the toolbar's inner views
     * are reached through this object.
     */
    @NonNull
    public final ToolbarSimpleBinding fragmentToolbar;

    @NonNull
    public final Group groupPremiere;

    @NonNull
    public final Guideline guidelineDetails;

    @NonNull
    public final ImageView imgviewNoSessionBanner;

    /**
     * Same object as rootView, not a separate child: bind fills it by casting the root rather than
     * by an id lookup.
     */
    @NonNull
    public final RelativeLayout layoutProductCategories;

    @NonNull
    public final LinearLayout llAccessibilityMessage;

    @NonNull
    public final ImageView noClassificationImageViewMovie;

    @NonNull
    public final ScrollView scrollViewNoSession;

    @NonNull
    public final TextView txtAccessibilityMessage;

    @NonNull
    public final TextView txtClassificationLabel;

    @NonNull
    public final TextView txtClassificationMovie;

    @NonNull
    public final TextView txtEstreiaLabel;

    @NonNull
    public final TextView txtEstreiaMovie;

    @NonNull
    public final TextView txtviewCastLabel;

    @NonNull
    public final TextView txtviewDirectedBy;

    @NonNull
    public final TextView txtviewDistributorLabel;

    @NonNull
    public final TextView txtviewNoSessionCast;

    @NonNull
    public final TextView txtviewNoSessionCountry;

    @NonNull
    public final TextView txtviewNoSessionCountryLabel;

    @NonNull
    public final TextView txtviewNoSessionDirector;

    @NonNull
    public final TextView txtviewNoSessionDistributor;

    @NonNull
    public final TextView txtviewNoSessionGenres;

    @NonNull
    public final TextView txtviewNoSessionLocalTitle;

    @NonNull
    public final TextView txtviewNoSessionSynopsis;

    @NonNull
    public final TextView txtviewNoSessionTitle;

    @NonNull
    public final TextView txtviewOriginalName;

    /**
     * Only bind calls this; it stores each argument as is, with no checks, so the non-null
     * guarantees come from bind's lookups.
     */
    private FragmentMovieDetailNoSessionBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barierDetails,
            @NonNull ImageButton buttonNoSessionPlayVideo, @NonNull ImageView classificationImageViewMovie,
            @NonNull ToolbarSimpleBinding fragmentToolbar, @NonNull Group groupPremiere,
            @NonNull Guideline guidelineDetails, @NonNull ImageView imgviewNoSessionBanner,
            @NonNull RelativeLayout layoutProductCategories, @NonNull LinearLayout llAccessibilityMessage,
            @NonNull ImageView noClassificationImageViewMovie, @NonNull ScrollView scrollViewNoSession,
            @NonNull TextView txtAccessibilityMessage, @NonNull TextView txtClassificationLabel,
            @NonNull TextView txtClassificationMovie, @NonNull TextView txtEstreiaLabel,
            @NonNull TextView txtEstreiaMovie, @NonNull TextView txtviewCastLabel,
            @NonNull TextView txtviewDirectedBy, @NonNull TextView txtviewDistributorLabel,
            @NonNull TextView txtviewNoSessionCast, @NonNull TextView txtviewNoSessionCountry,
            @NonNull TextView txtviewNoSessionCountryLabel, @NonNull TextView txtviewNoSessionDirector,
            @NonNull TextView txtviewNoSessionDistributor, @NonNull TextView txtviewNoSessionGenres,
            @NonNull TextView txtviewNoSessionLocalTitle, @NonNull TextView txtviewNoSessionSynopsis,
            @NonNull TextView txtviewNoSessionTitle, @NonNull TextView txtviewOriginalName) {
        this.rootView = rootView;
        this.barierDetails = barierDetails;
        this.buttonNoSessionPlayVideo = buttonNoSessionPlayVideo;
        this.classificationImageViewMovie = classificationImageViewMovie;
        this.fragmentToolbar = fragmentToolbar;
        this.groupPremiere = groupPremiere;
        this.guidelineDetails = guidelineDetails;
        this.imgviewNoSessionBanner = imgviewNoSessionBanner;
        this.layoutProductCategories = layoutProductCategories;
        this.llAccessibilityMessage = llAccessibilityMessage;
        this.noClassificationImageViewMovie = noClassificationImageViewMovie;
        this.scrollViewNoSession = scrollViewNoSession;
        this.txtAccessibilityMessage = txtAccessibilityMessage;
        this.txtClassificationLabel = txtClassificationLabel;
        this.txtClassificationMovie = txtClassificationMovie;
        this.txtEstreiaLabel = txtEstreiaLabel;
        this.txtEstreiaMovie = txtEstreiaMovie;
        this.txtviewCastLabel = txtviewCastLabel;
        this.txtviewDirectedBy = txtviewDirectedBy;
        this.txtviewDistributorLabel = txtviewDistributorLabel;
        this.txtviewNoSessionCast = txtviewNoSessionCast;
        this.txtviewNoSessionCountry = txtviewNoSessionCountry;
        this.txtviewNoSessionCountryLabel = txtviewNoSessionCountryLabel;
        this.txtviewNoSessionDirector = txtviewNoSessionDirector;
        this.txtviewNoSessionDistributor = txtviewNoSessionDistributor;
        this.txtviewNoSessionGenres = txtviewNoSessionGenres;
        this.txtviewNoSessionLocalTitle = txtviewNoSessionLocalTitle;
        this.txtviewNoSessionSynopsis = txtviewNoSessionSynopsis;
        this.txtviewNoSessionTitle = txtviewNoSessionTitle;
        this.txtviewOriginalName = txtviewOriginalName;
    }

    /**
     * Returns the root given to bind; on the inflate paths it is the freshly inflated layout root,
     * attached to the parent only when attachToParent was true.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is
     * left detached; the caller must add it somewhere.
     */
    @NonNull
    public static FragmentMovieDetailNoSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMovieDetailNoSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters suited to that
        // parent without adding the view yet; the explicit addView below attaches it only on
        // request. parent must be non-null when attachToParent is true, or addView is called on
        // null.
        View root = inflater.inflate(R.layout.fragment_movie_detail_no_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the view was attached, so a missing view throws after the root
        // may already sit in parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree came from this layout, such as one inflated elsewhere or a
     * fragment's root view.
     */
    @NonNull
    public static FragmentMovieDetailNoSessionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup stores its id in id before searching, so breaking out leaves id naming
        // exactly the absent view. For example, if only txtEstreiaMovie is missing, every earlier
        // check passes, id holds R.id.txtEstreiaMovie, and no later view is searched.
        missingId: {
            id = R.id.barierDetails;
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself,
            // and returns null when nothing has the id; its generic return casts the result to the
            // declared type.
            Barrier barierDetails = ViewBindings.findChildViewById(rootView, id);
            if (barierDetails == null) {
                break missingId;
            }

            id = R.id.buttonNoSessionPlayVideo;
            ImageButton buttonNoSessionPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (buttonNoSessionPlayVideo == null) {
                break missingId;
            }

            id = R.id.classificationImageViewMovie;
            ImageView classificationImageViewMovie = ViewBindings.findChildViewById(rootView, id);
            if (classificationImageViewMovie == null) {
                break missingId;
            }

            id = R.id.fragmentToolbar;
            // The included layout is fetched as a plain View because only its root is known here;
            // the nested binding resolves its inner views next.
            View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToolbar == null) {
                break missingId;
            }
            // Runs ToolbarSimpleBinding.bind on the included root before the remaining lookups, so
            // anything it raises surfaces ahead of the checks on later ids.
            ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

            id = R.id.groupPremiere;
            Group groupPremiere = ViewBindings.findChildViewById(rootView, id);
            if (groupPremiere == null) {
                break missingId;
            }

            id = R.id.guidelineDetails;
            Guideline guidelineDetails = ViewBindings.findChildViewById(rootView, id);
            if (guidelineDetails == null) {
                break missingId;
            }

            id = R.id.imgviewNoSessionBanner;
            ImageView imgviewNoSessionBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgviewNoSessionBanner == null) {
                break missingId;
            }

            // No lookup and no null check: the root itself fills this field. The cast throws
            // ClassCastException here if bind was handed a root that is not a RelativeLayout,
            // before any later id is checked.
            RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

            id = R.id.llAccessibilityMessage;
            LinearLayout llAccessibilityMessage = ViewBindings.findChildViewById(rootView, id);
            if (llAccessibilityMessage == null) {
                break missingId;
            }

            id = R.id.noClassificationImageViewMovie;
            ImageView noClassificationImageViewMovie = ViewBindings.findChildViewById(rootView, id);
            if (noClassificationImageViewMovie == null) {
                break missingId;
            }

            id = R.id.scrollViewNoSession;
            ScrollView scrollViewNoSession = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewNoSession == null) {
                break missingId;
            }

            id = R.id.txtAccessibilityMessage;
            TextView txtAccessibilityMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtAccessibilityMessage == null) {
                break missingId;
            }

            id = R.id.txtClassificationLabel;
            TextView txtClassificationLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtClassificationLabel == null) {
                break missingId;
            }

            id = R.id.txtClassificationMovie;
            TextView txtClassificationMovie = ViewBindings.findChildViewById(rootView, id);
            if (txtClassificationMovie == null) {
                break missingId;
            }

            id = R.id.txtEstreiaLabel;
            TextView txtEstreiaLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtEstreiaLabel == null) {
                break missingId;
            }

            id = R.id.txtEstreiaMovie;
            TextView txtEstreiaMovie = ViewBindings.findChildViewById(rootView, id);
            if (txtEstreiaMovie == null) {
                break missingId;
            }

            id = R.id.txtviewCastLabel;
            TextView txtviewCastLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtviewCastLabel == null) {
                break missingId;
            }

            id = R.id.txtviewDirectedBy;
            TextView txtviewDirectedBy = ViewBindings.findChildViewById(rootView, id);
            if (txtviewDirectedBy == null) {
                break missingId;
            }

            id = R.id.txtviewDistributorLabel;
            TextView txtviewDistributorLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtviewDistributorLabel == null) {
                break missingId;
            }

            id = R.id.txtviewNoSessionCast;
            TextView txtviewNoSessionCast = ViewBindings.findChildViewById(rootView, id);
            if (txtviewNoSessionCast == null) {
                break missingId;
            }

            id = R.id.txtviewNoSessionCountry;
            TextView txtviewNoSessionCountry = ViewBindings.findChildViewById(rootView, id);
            if (txtviewNoSessionCountry == null) {
                break missingId;
            }

            id = R.id.txtviewNoSessionCountryLabel;
            TextView txtviewNoSessionCountryLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtviewNoSessionCountryLabel == null) {
                break missingId;
            }

            id = R.id.txtviewNoSessionDirector;
            TextView txtviewNoSessionDirector = ViewBindings.findChildViewById(rootView, id);
            if (txtviewNoSessionDirector == null) {
                break missingId;
            }

            id = R.id.txtviewNoSessionDistributor;
            TextView txtviewNoSessionDistributor = ViewBindings.findChildViewById(rootView, id);
            if (txtviewNoSessionDistributor == null) {
                break missingId;
            }

            id = R.id.txtviewNoSessionGenres;
            TextView txtviewNoSessionGenres = ViewBindings.findChildViewById(rootView, id);
            if (txtviewNoSessionGenres == null) {
                break missingId;
            }

            id = R.id.txtviewNoSessionLocalTitle;
            TextView txtviewNoSessionLocalTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtviewNoSessionLocalTitle == null) {
                break missingId;
            }

            id = R.id.txtviewNoSessionSynopsis;
            TextView txtviewNoSessionSynopsis = ViewBindings.findChildViewById(rootView, id);
            if (txtviewNoSessionSynopsis == null) {
                break missingId;
            }

            id = R.id.txtviewNoSessionTitle;
            TextView txtviewNoSessionTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtviewNoSessionTitle == null) {
                break missingId;
            }

            id = R.id.txtviewOriginalName;
            TextView txtviewOriginalName = ViewBindings.findChildViewById(rootView, id);
            if (txtviewOriginalName == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so every constructor argument is non-null;
            // the root is cast again for the rootView field and is the same object as
            // layoutProductCategories.
            return new FragmentMovieDetailNoSessionBinding((RelativeLayout) rootView, barierDetails,
                    buttonNoSessionPlayVideo, classificationImageViewMovie, binding_fragmentToolbar, groupPremiere,
                    guidelineDetails, imgviewNoSessionBanner, layoutProductCategories, llAccessibilityMessage,
                    noClassificationImageViewMovie, scrollViewNoSession, txtAccessibilityMessage,
                    txtClassificationLabel, txtClassificationMovie, txtEstreiaLabel, txtEstreiaMovie,
                    txtviewCastLabel, txtviewDirectedBy, txtviewDistributorLabel, txtviewNoSessionCast,
                    txtviewNoSessionCountry, txtviewNoSessionCountryLabel, txtviewNoSessionDirector,
                    txtviewNoSessionDistributor, txtviewNoSessionGenres, txtviewNoSessionLocalTitle,
                    txtviewNoSessionSynopsis, txtviewNoSessionTitle, txtviewOriginalName);
        }
        // getResourceName turns the numeric id into its package:type/entry name, giving a message
        // such as Missing required view with ID: <package>:id/txtviewOriginalName instead of a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so the failure surfaces where the binding is created
        // rather than later, at the first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
