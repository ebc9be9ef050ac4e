/*
 * Gives typed access to the four views of the toolbar layout. inflate builds the layout, may
 * attach it to a parent, and passes the root to bind. bind resolves flBack, flMore, tvToolbarTitle
 * and vDot by id and returns a binding only when all four exist. Otherwise it throws a
 * NullPointerException naming the missing id. The fields are final, so a binding always refers to
 * the same views.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

/**
 * Holds the four required views of R.layout.toolbar_plan, the toolbar of a topic's screens, which
 * activity_target_detail and activity_topic_detail include as toolbar.
 */
public final class ToolbarPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Typed as plain View, so any view class under v_dot binds without a cast failure.
   */
  @NonNull
  public final View vDot;

  /**
   * Private, so only bind, after its checks, creates instances.
   */
  private ToolbarPlanBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flMore, @NonNull TextView tvToolbarTitle, @NonNull View vDot) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flMore = flMore;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater ignores the root's layout_width and layout_height.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root. Passing true would make it return the
    // parent instead.
    View root = inflater.inflate(R.layout.toolbar_plan, parent, false);
    if (attachToParent) {
      // Added before bind, so the root is already in the parent's hierarchy when its children are
      // looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPlanBinding bind(@NonNull View rootView) {
    // The first missing view in field order is named in the exception.
    int id;
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups pass.
      return new ToolbarPlanBinding((ConstraintLayout) rootView, flBack, flMore, tvToolbarTitle,
          vDot);
    }
    // Example: if only v_dot is absent, the first three lookups succeed, id holds R.id.v_dot, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
