/*
 * Wraps the view_relative_guide_tip layout root, a ConstraintLayout, in a ViewBinding that exposes
 * only getRoot(). Both inflate overloads finish in bind, which rejects a null view and casts it.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.first.goalday.R;

public final class ViewRelativeGuideTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewRelativeGuideTipBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRelativeGuideTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRelativeGuideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root; adding it to parent happens next
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_relative_guide_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRelativeGuideTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of a different view type throws ClassCastException here.
    return new ViewRelativeGuideTipBinding((ConstraintLayout) rootView);
  }
}
