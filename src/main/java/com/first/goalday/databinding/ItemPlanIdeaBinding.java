/*
 * Binds the item_plan_idea layout, a ConstraintLayout root holding a FrameLayout fl_checked, a
 * ShapeableImageView iv_background, an ImageView iv_checked and a TextView tv_title. Both inflate
 * methods go through bind, which finds the four ids in that order. The first one missing ends
 * binding with a NullPointerException naming it, so a returned instance has all four views.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPlanIdeaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flChecked;

  /**
   * Typed as the Material components ShapeableImageView, so callers can use its shape methods
   * without casting.
   */
  @NonNull
  public final ShapeableImageView ivBackground;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvTitle;

  private ItemPlanIdeaBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flChecked,
      @NonNull ShapeableImageView ivBackground, @NonNull ImageView ivChecked,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flChecked = flChecked;
    this.ivBackground = ivBackground;
    this.ivChecked = ivChecked;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done explicitly below, so the inflated
    // root is what gets bound.
    View root = inflater.inflate(R.layout.item_plan_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works the same on a freshly inflated or a reused item view; a root that is not a
   * ConstraintLayout fails the final cast.
   */
  @NonNull
  public static ItemPlanIdeaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_checked;
      FrameLayout flChecked = ViewBindings.findChildViewById(rootView, id);
      if (flChecked == null) {
        break missingId;
      }

      id = R.id.iv_background;
      // findChildViewById is generic, so its result is assigned straight to ShapeableImageView; a
      // view with this id of another type fails with ClassCastException at this assignment.
      ShapeableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPlanIdeaBinding((ConstraintLayout) rootView, flChecked, ivBackground, ivChecked,
          tvTitle);
    }
    // Reached after the first null lookup; id names which of the four views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
