/*
 * Holds typed references to the views of an inflated fragment_order layout: a list, a price
 * button, a custom info view, an image, several layouts, a text view, and three nested bindings
 * for included layouts. Both inflate methods end in bind, which looks up each view beneath the
 * root in a fixed order. It passes the results to the private constructor, or throws with the
 * resource name of the first view it cannot find. layoutProductCategories is not looked up; it is
 * the root itself, so it and getRoot() refer to one RelativeLayout. All references are final and
 * fixed when the binding is built.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.presentation.common.custom.ButtonPrice;
import com.weltanix.presentation.common.custom.cineinfo.CineInfoCustomView;

public final class FragmentOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found as a plain View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View backgroundRounded;

    @NonNull
    public final ButtonPrice btnShoppingCartPayment;

    @NonNull
    public final CineInfoCustomView cineInfoCustomView;

    /**
     * This field and the two other binding-typed fields are built by running each included
     * layout's bind on the view found by id. The inner views of those layouts are reached through
     * these objects, not through fields here.
     */
    @NonNull
    public final ToolbarSimpleBinding fragmentToolbar;

    @NonNull
    public final ImageView ivVaccination;

    @NonNull
    public final LayoutEmptyShoppingCartBinding layoutEmptyShoppingCart;

    @NonNull
    public final LayoutTryAgainErrorBinding layoutErrorOrder;

    /**
     * The same object as rootView. bind assigns the root here instead of searching, so any change
     * made through either reference affects one view.
     */
    @NonNull
    public final RelativeLayout layoutProductCategories;

    @NonNull
    public final LinearLayout llVaccination;

    @NonNull
    public final RecyclerView rclviewShoppingCartOrder;

    /**
     * Unlike layoutProductCategories, this is a separate descendant found by id, not the root.
     */
    @NonNull
    public final RelativeLayout rltlayoutShoppingCartOrder;

    @NonNull
    public final TextView txtVaccinationMessage;

    /**
     * Private, so only bind creates instances, after each argument has been found non-null.
     */
    private FragmentOrderBinding(@NonNull RelativeLayout rootView, @NonNull View backgroundRounded,
            @NonNull ButtonPrice btnShoppingCartPayment,
            @NonNull CineInfoCustomView cineInfoCustomView,
            @NonNull ToolbarSimpleBinding fragmentToolbar, @NonNull ImageView ivVaccination,
            @NonNull LayoutEmptyShoppingCartBinding layoutEmptyShoppingCart,
            @NonNull LayoutTryAgainErrorBinding layoutErrorOrder,
            @NonNull RelativeLayout layoutProductCategories, @NonNull LinearLayout llVaccination,
            @NonNull RecyclerView rclviewShoppingCartOrder,
            @NonNull RelativeLayout rltlayoutShoppingCartOrder,
            @NonNull TextView txtVaccinationMessage) {
        this.rootView = rootView;
        this.backgroundRounded = backgroundRounded;
        this.btnShoppingCartPayment = btnShoppingCartPayment;
        this.cineInfoCustomView = cineInfoCustomView;
        this.fragmentToolbar = fragmentToolbar;
        this.ivVaccination = ivVaccination;
        this.layoutEmptyShoppingCart = layoutEmptyShoppingCart;
        this.layoutErrorOrder = layoutErrorOrder;
        this.layoutProductCategories = layoutProductCategories;
        this.llVaccination = llVaccination;
        this.rclviewShoppingCartOrder = rclviewShoppingCartOrder;
        this.rltlayoutShoppingCartOrder = rltlayoutShoppingCartOrder;
        this.txtVaccinationMessage = txtVaccinationMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root passed to bind, which is also the object held in
        // layoutProductCategories.
        return rootView;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached, with the parent used only for layout params. Attaching is done
        // manually, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, when the labeled block is exited by break, it
        // identifies the missing view. Only the first missing view in this order is reported.
        int id;
        missingId: {
            id = R.id.backgroundRounded;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself. If the root is not a ViewGroup, this first lookup returns null and the error
            // names backgroundRounded.
            View backgroundRounded = ViewBindings.findChildViewById(rootView, id);
            if (backgroundRounded == null) {
                break missingId;
            }

            id = R.id.btnShoppingCartPayment;
            ButtonPrice btnShoppingCartPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnShoppingCartPayment == null) {
                break missingId;
            }

            id = R.id.cineInfoCustomView;
            CineInfoCustomView cineInfoCustomView = ViewBindings.findChildViewById(rootView, id);
            if (cineInfoCustomView == null) {
                break missingId;
            }

            id = R.id.fragmentToolbar;
            View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToolbar == null) {
                break missingId;
            }
            // Builds the included toolbar's binding from the found view. Any exception from that
            // bind propagates out of this method.
            ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

            id = R.id.ivVaccination;
            ImageView ivVaccination = ViewBindings.findChildViewById(rootView, id);
            if (ivVaccination == null) {
                break missingId;
            }

            id = R.id.layoutEmptyShoppingCart;
            View layoutEmptyShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyShoppingCart == null) {
                break missingId;
            }
            // A failure inside the nested bind surfaces with that layout's own message, not the
            // one at the end of this method.
            LayoutEmptyShoppingCartBinding binding_layoutEmptyShoppingCart = LayoutEmptyShoppingCartBinding.bind(layoutEmptyShoppingCart);

            id = R.id.layoutErrorOrder;
            View layoutErrorOrder = ViewBindings.findChildViewById(rootView, id);
            if (layoutErrorOrder == null) {
                break missingId;
            }
            LayoutTryAgainErrorBinding binding_layoutErrorOrder = LayoutTryAgainErrorBinding.bind(layoutErrorOrder);

            // No lookup happens here: the root is used as layoutProductCategories. The cast throws
            // ClassCastException if the root is not a RelativeLayout, before the remaining views
            // are checked.
            RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

            id = R.id.llVaccination;
            LinearLayout llVaccination = ViewBindings.findChildViewById(rootView, id);
            if (llVaccination == null) {
                break missingId;
            }

            id = R.id.rclviewShoppingCartOrder;
            RecyclerView rclviewShoppingCartOrder = ViewBindings.findChildViewById(rootView, id);
            if (rclviewShoppingCartOrder == null) {
                break missingId;
            }

            id = R.id.rltlayoutShoppingCartOrder;
            RelativeLayout rltlayoutShoppingCartOrder = ViewBindings.findChildViewById(rootView, id);
            if (rltlayoutShoppingCartOrder == null) {
                break missingId;
            }

            id = R.id.txtVaccinationMessage;
            TextView txtVaccinationMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtVaccinationMessage == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so the first argument and
            // layoutProductCategories are the same object. Arguments must follow the constructor's
            // parameter order, because several parameters share a type and a swap could still
            // compile.
            return new FragmentOrderBinding((RelativeLayout) rootView, backgroundRounded,
                    btnShoppingCartPayment, cineInfoCustomView, binding_fragmentToolbar,
                    ivVaccination, binding_layoutEmptyShoppingCart, binding_layoutErrorOrder,
                    layoutProductCategories, llVaccination, rclviewShoppingCartOrder,
                    rltlayoutShoppingCartOrder, txtVaccinationMessage);
        }
        // Reached only by break. Example: if every view but txtVaccinationMessage exists, all
        // earlier lookups succeed, id stays R.id.txtVaccinationMessage, and the message ends with
        // that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
