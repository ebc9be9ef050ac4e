/*
 * Wraps the activity_topic_detail layout so a RecyclerView, a toolbar held as a nested
 * ToolbarPlanBinding, and a TextView are reachable through final fields. Both inflate methods
 * funnel into bind, which finds each child by id and builds the instance only when all three
 * exist. Otherwise it throws NullPointerException naming the first missing view's resource.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPlan;

  /**
   * Same ToolbarPlanBinding type the target detail binding uses, built from the child with id
   * toolbar.
   */
  @NonNull
  public final ToolbarPlanBinding toolbar;

  @NonNull
  public final TextView tvSaveAsOwn;

  private ActivityTopicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPlan, @NonNull ToolbarPlanBinding toolbar,
      @NonNull TextView tvSaveAsOwn) {
    this.rootView = rootView;
    this.rvPlan = rvPlan;
    this.toolbar = toolbar;
    this.tvSaveAsOwn = tvSaveAsOwn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's root; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order is rv_plan, toolbar, tv_save_as_own. If both rv_plan and tv_save_as_own are
      // absent, only rv_plan is reported, because the first break skips the rest.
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
      ToolbarPlanBinding binding_toolbar = ToolbarPlanBinding.bind(toolbar);

      id = R.id.tv_save_as_own;
      TextView tvSaveAsOwn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAsOwn == null) {
        break missingId;
      }

      // rootView is cast only here, after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ActivityTopicDetailBinding((ConstraintLayout) rootView, rvPlan, binding_toolbar,
          tvSaveAsOwn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
