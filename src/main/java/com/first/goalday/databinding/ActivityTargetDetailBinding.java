/*
 * Wraps the activity_target_detail layout in typed fields that bind fills, either from a view the
 * caller already has or through the inflate methods, which both end in bind. clRoot is the root
 * view itself rather than a looked-up child, so clRoot and getRoot return the same object. The
 * toolbar is kept as a nested ToolbarPlanBinding, and the constructor runs only after every other
 * required child was found.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

public final class ActivityTargetDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomBoard;

  /**
   * Refers to the same object as rootView: bind sets it from the root, not from a search among its
   * children.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final ToolbarPlanBinding toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View view;

  private ActivityTargetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBoard, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivComplete, @NonNull ImageView ivDelete, @NonNull ImageView ivTop,
      @NonNull RecyclerView rvPlan, @NonNull ToolbarPlanBinding toolbar, @NonNull TextView tvDate,
      @NonNull View view) {
    this.rootView = rootView;
    this.clBottomBoard = clBottomBoard;
    this.clRoot = clRoot;
    this.ivComplete = ivComplete;
    this.ivDelete = ivDelete;
    this.ivTop = ivTop;
    this.rvPlan = rvPlan;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater returns the layout's root, not parent. Parent, if given,
    // only shapes the root's layout params, and a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_target_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order from cl_bottom_board to view. The first one that returns null ends the
   * block with id naming it, so a later missing view is reported only once every earlier one
   * exists.
   */
  @NonNull
  public static ActivityTargetDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cl_bottom_board;
      ConstraintLayout clBottomBoard = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBoard == null) {
        break missingId;
      }

      // Casts the root here, before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even when later children are missing. No lookup
      // is made, because findChildViewById searches only below the root.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound straight after its null check, since ToolbarPlanBinding.bind takes a non-null view.
      ToolbarPlanBinding binding_toolbar = ToolbarPlanBinding.bind(toolbar);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityTargetDetailBinding((ConstraintLayout) rootView, clBottomBoard, clRoot,
          ivComplete, ivDelete, ivTop, rvPlan, binding_toolbar, tvDate, view);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
