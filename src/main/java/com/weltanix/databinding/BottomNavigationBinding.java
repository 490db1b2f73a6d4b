/*
 * Inflates or wraps the bottom_navigation layout and exposes seventeen child views as typed
 * fields. Five name groups (Cines, More, Movies, SnackBar, loyalty) each have a LinearLayout, a
 * TextView and an ImageView; llCima and teste are added to these. Both inflate overloads end in
 * bind, which looks each id up in a fixed order among the root's descendants. It then either
 * builds the binding from all of them or throws a NullPointerException naming the first id not
 * found. Every field is final, so a binding keeps the views it was built with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class BottomNavigationBinding implements ViewBinding {
  /**
   * The inflated or passed-in root returned by getRoot; unlike the public fields it is not found
   * by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up in bind by the id ll_cima, which is spelled differently from the field, so search
   * the layout for that id rather than the field name.
   */
  @NonNull
  public final LinearLayout llCima;

  @NonNull
  public final LinearLayout llnavMenuCines;

  @NonNull
  public final LinearLayout llnavMenuMore;

  @NonNull
  public final LinearLayout llnavMenuMovies;

  @NonNull
  public final LinearLayout llnavMenuSnackBar;

  @NonNull
  public final LinearLayout llnavMenuloyalty;

  @NonNull
  public final TextView navMenuCines;

  @NonNull
  public final ImageView navMenuCinesImage;

  @NonNull
  public final TextView navMenuMore;

  @NonNull
  public final ImageView navMenuMoreImage;

  @NonNull
  public final TextView navMenuMovies;

  @NonNull
  public final ImageView navMenuMoviesImage;

  @NonNull
  public final TextView navMenuSnackBar;

  @NonNull
  public final ImageView navMenuSnackBarImage;

  @NonNull
  public final TextView navMenuloyalty;

  @NonNull
  public final ImageView navMenuloyaltyImage;

  /**
   * A RelativeLayout child found by the id teste; it is the last view bind looks up.
   */
  @NonNull
  public final RelativeLayout teste;

  /**
   * Receives views that bind has already checked for null; the constructor is private, so bind is
   * the only path here that creates instances.
   */
  private BottomNavigationBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCima,
      @NonNull LinearLayout llnavMenuCines, @NonNull LinearLayout llnavMenuMore,
      @NonNull LinearLayout llnavMenuMovies, @NonNull LinearLayout llnavMenuSnackBar,
      @NonNull LinearLayout llnavMenuloyalty, @NonNull TextView navMenuCines,
      @NonNull ImageView navMenuCinesImage, @NonNull TextView navMenuMore,
      @NonNull ImageView navMenuMoreImage, @NonNull TextView navMenuMovies,
      @NonNull ImageView navMenuMoviesImage, @NonNull TextView navMenuSnackBar,
      @NonNull ImageView navMenuSnackBarImage, @NonNull TextView navMenuloyalty,
      @NonNull ImageView navMenuloyaltyImage, @NonNull RelativeLayout teste) {
    this.rootView = rootView;
    this.llCima = llCima;
    this.llnavMenuCines = llnavMenuCines;
    this.llnavMenuMore = llnavMenuMore;
    this.llnavMenuMovies = llnavMenuMovies;
    this.llnavMenuSnackBar = llnavMenuSnackBar;
    this.llnavMenuloyalty = llnavMenuloyalty;
    this.navMenuCines = navMenuCines;
    this.navMenuCinesImage = navMenuCinesImage;
    this.navMenuMore = navMenuMore;
    this.navMenuMoreImage = navMenuMoreImage;
    this.navMenuMovies = navMenuMovies;
    this.navMenuMoviesImage = navMenuMoviesImage;
    this.navMenuSnackBar = navMenuSnackBar;
    this.navMenuSnackBarImage = navMenuSnackBarImage;
    this.navMenuloyalty = navMenuloyalty;
    this.navMenuloyaltyImage = navMenuloyaltyImage;
    this.teste = teste;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching while still using parent for layout
    // params, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_navigation, parent, false);
    // The root is added before bind runs, so if bind throws for a missing view the root has
    // already been attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means all seventeen children were found.
    missingId: {
      // Lookups run in this order, so the message names the first missing id. For example, if
      // navMenuMore and teste were both absent, id would hold navMenuMore when the block is left.
      id = R.id.ll_cima;
      // The generic result is cast to LinearLayout on assignment, so a view with this id of
      // another type fails with ClassCastException rather than a missing-view error.
      LinearLayout llCima = ViewBindings.findChildViewById(rootView, id);
      if (llCima == null) {
        break missingId;
      }

      id = R.id.llnavMenuCines;
      LinearLayout llnavMenuCines = ViewBindings.findChildViewById(rootView, id);
      if (llnavMenuCines == null) {
        break missingId;
      }

      id = R.id.llnavMenuMore;
      LinearLayout llnavMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (llnavMenuMore == null) {
        break missingId;
      }

      id = R.id.llnavMenuMovies;
      LinearLayout llnavMenuMovies = ViewBindings.findChildViewById(rootView, id);
      if (llnavMenuMovies == null) {
        break missingId;
      }

      id = R.id.llnavMenuSnackBar;
      LinearLayout llnavMenuSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (llnavMenuSnackBar == null) {
        break missingId;
      }

      id = R.id.llnavMenuloyalty;
      LinearLayout llnavMenuloyalty = ViewBindings.findChildViewById(rootView, id);
      if (llnavMenuloyalty == null) {
        break missingId;
      }

      id = R.id.navMenuCines;
      TextView navMenuCines = ViewBindings.findChildViewById(rootView, id);
      if (navMenuCines == null) {
        break missingId;
      }

      id = R.id.navMenuCinesImage;
      ImageView navMenuCinesImage = ViewBindings.findChildViewById(rootView, id);
      if (navMenuCinesImage == null) {
        break missingId;
      }

      id = R.id.navMenuMore;
      TextView navMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (navMenuMore == null) {
        break missingId;
      }

      id = R.id.navMenuMoreImage;
      ImageView navMenuMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (navMenuMoreImage == null) {
        break missingId;
      }

      id = R.id.navMenuMovies;
      TextView navMenuMovies = ViewBindings.findChildViewById(rootView, id);
      if (navMenuMovies == null) {
        break missingId;
      }

      id = R.id.navMenuMoviesImage;
      ImageView navMenuMoviesImage = ViewBindings.findChildViewById(rootView, id);
      if (navMenuMoviesImage == null) {
        break missingId;
      }

      id = R.id.navMenuSnackBar;
      TextView navMenuSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (navMenuSnackBar == null) {
        break missingId;
      }

      id = R.id.navMenuSnackBarImage;
      ImageView navMenuSnackBarImage = ViewBindings.findChildViewById(rootView, id);
      if (navMenuSnackBarImage == null) {
        break missingId;
      }

      id = R.id.navMenuloyalty;
      TextView navMenuloyalty = ViewBindings.findChildViewById(rootView, id);
      if (navMenuloyalty == null) {
        break missingId;
      }

      id = R.id.navMenuloyaltyImage;
      ImageView navMenuloyaltyImage = ViewBindings.findChildViewById(rootView, id);
      if (navMenuloyaltyImage == null) {
        break missingId;
      }

      id = R.id.teste;
      RelativeLayout teste = ViewBindings.findChildViewById(rootView, id);
      if (teste == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup, so a root of another
      // type passes all searches and then fails with ClassCastException.
      return new BottomNavigationBinding((RelativeLayout) rootView, llCima, llnavMenuCines,
          llnavMenuMore, llnavMenuMovies, llnavMenuSnackBar, llnavMenuloyalty, navMenuCines,
          navMenuCinesImage, navMenuMore, navMenuMoreImage, navMenuMovies, navMenuMoviesImage,
          navMenuSnackBar, navMenuSnackBarImage, navMenuloyalty, navMenuloyaltyImage, teste);
    }
    // id still holds the value set just before the lookup that returned null, and getResourceName
    // turns it into the package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
