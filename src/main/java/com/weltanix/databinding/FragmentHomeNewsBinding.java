/*
 * Binds a news panel whose LinearLayout root holds two LinearLayout rows and four HomeNewsItemView
 * items, each exposed as a typed field. inflate creates the tree and hands the root to bind, which
 * requires all six children to exist and otherwise throws naming the one it could not find. The
 * field names carry the row and item positions, but this class only finds the views by id and does
 * not arrange them.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.presentation.scene.home.HomeNewsItemView;

public final class FragmentHomeNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * HomeNewsItemView is this app's own view type; the binding only holds the reference.
     */
    @NonNull
    public final HomeNewsItemView firstHomeNewsItem;

    /**
     * Child container found by id, not the root; the root is reachable only through getRoot.
     */
    @NonNull
    public final LinearLayout firstNewsLine;

    @NonNull
    public final HomeNewsItemView fourthHomeNewsItem;

    @NonNull
    public final HomeNewsItemView secondHomeNewsItem;

    @NonNull
    public final LinearLayout secondNewsLine;

    @NonNull
    public final HomeNewsItemView thirdHomeNewsItem;

    /**
     * The constructor's parameter order follows the field declarations, not item position, so
     * fourth comes before second.
     */
    private FragmentHomeNewsBinding(@NonNull LinearLayout rootView,
            @NonNull HomeNewsItemView firstHomeNewsItem,
            @NonNull LinearLayout firstNewsLine,
            @NonNull HomeNewsItemView fourthHomeNewsItem,
            @NonNull HomeNewsItemView secondHomeNewsItem,
            @NonNull LinearLayout secondNewsLine,
            @NonNull HomeNewsItemView thirdHomeNewsItem) {
        this.rootView = rootView;
        this.firstHomeNewsItem = firstHomeNewsItem;
        this.firstNewsLine = firstNewsLine;
        this.fourthHomeNewsItem = fourthHomeNewsItem;
        this.secondHomeNewsItem = secondHomeNewsItem;
        this.secondNewsLine = secondNewsLine;
        this.thirdHomeNewsItem = thirdHomeNewsItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from its layout_ attributes
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the root itself; the parent, if any, is
        // used only for layout params.
        View root = inflater.inflate(R.layout.fragment_home_news, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeNewsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the order of the fields, not the items' positions: first item, first
        // line, fourth item, second item, second line, third item; so if both the second and
        // fourth items are missing, id ends as R.id.fourthHomeNewsItem.
        missingId: {
            id = R.id.firstHomeNewsItem;
            // The generic lookup casts to HomeNewsItemView on assignment; a view with this id but
            // another type throws ClassCastException rather than being reported as missing.
            HomeNewsItemView firstHomeNewsItem = ViewBindings.findChildViewById(rootView, id);
            if (firstHomeNewsItem == null) {
                break missingId;
            }

            id = R.id.firstNewsLine;
            LinearLayout firstNewsLine = ViewBindings.findChildViewById(rootView, id);
            if (firstNewsLine == null) {
                break missingId;
            }

            id = R.id.fourthHomeNewsItem;
            HomeNewsItemView fourthHomeNewsItem = ViewBindings.findChildViewById(rootView, id);
            if (fourthHomeNewsItem == null) {
                break missingId;
            }

            id = R.id.secondHomeNewsItem;
            HomeNewsItemView secondHomeNewsItem = ViewBindings.findChildViewById(rootView, id);
            if (secondHomeNewsItem == null) {
                break missingId;
            }

            id = R.id.secondNewsLine;
            LinearLayout secondNewsLine = ViewBindings.findChildViewById(rootView, id);
            if (secondNewsLine == null) {
                break missingId;
            }

            id = R.id.thirdHomeNewsItem;
            HomeNewsItemView thirdHomeNewsItem = ViewBindings.findChildViewById(rootView, id);
            if (thirdHomeNewsItem == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, so a root of another type fails with
            // ClassCastException after all six lookups have succeeded.
            return new FragmentHomeNewsBinding((LinearLayout) rootView, firstHomeNewsItem, firstNewsLine, fourthHomeNewsItem, secondHomeNewsItem, secondNewsLine, thirdHomeNewsItem);
        }
        // Reached only via break; getResourceName turns the stored id into a name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
