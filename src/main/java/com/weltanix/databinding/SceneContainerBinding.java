/*
 * Binds the scene_container layout, whose single FrameLayout is both the root and the only exposed
 * view. bind does no child lookups, so getRoot() and the sceneContainer field refer to the same
 * object.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.R;

public final class SceneContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout sceneContainer;

  private SceneContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout sceneContainer) {
    this.rootView = rootView;
    this.sceneContainer = sceneContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneContainerBinding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is not enforced at runtime; it rejects null before the casts
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: sceneContainer is the root itself, which findChildViewById would not search. A
    // root of any other class throws ClassCastException here.
    FrameLayout sceneContainer = (FrameLayout) rootView;

    return new SceneContainerBinding((FrameLayout) rootView, sceneContainer);
  }
}
