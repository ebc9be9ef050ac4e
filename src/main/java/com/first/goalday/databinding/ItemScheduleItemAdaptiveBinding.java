/*
 * Binds the adaptive schedule item layout: a root LinearLayout with six required children, namely
 * two plain View instances, a ConstraintLayout, a LinearLayout and two text views. inflate
 * produces the tree, and bind finds each child by id in a fixed order. bind returns a binding only
 * when all six are found, and otherwise throws a NullPointerException with the resource name of
 * the first one missing. Each field is final and refers to a view inside the root this binding was
 * built from.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

public final class ItemScheduleItemAdaptiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ConstraintLayout flDay1;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final View vCur;

  private ItemScheduleItemAdaptiveBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLine, @NonNull ConstraintLayout flDay1,
      @NonNull LinearLayout llContentContainer, @NonNull TextView tvDay1, @NonNull TextView tvDay2,
      @NonNull View vCur) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.flDay1 = flDay1;
    this.llContentContainer = llContentContainer;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.vCur = vCur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleItemAdaptiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleItemAdaptiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is done separately below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_item_adaptive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleItemAdaptiveBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if divider_line
    // and fl_day_1 are found but ll_content_container is not, id is left as ll_content_container,
    // the other three are never searched, and the throw below reports that name.
    missingId: {
      id = R.id.divider_line;
      // dividerLine and vCur are typed as plain View, so a view of any class with these ids
      // satisfies the lookup.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.fl_day_1;
      ConstraintLayout flDay1 = ViewBindings.findChildViewById(rootView, id);
      if (flDay1 == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_day_1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day_2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.v_cur;
      View vCur = ViewBindings.findChildViewById(rootView, id);
      if (vCur == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a LinearLayout.
      return new ItemScheduleItemAdaptiveBinding((LinearLayout) rootView, dividerLine, flDay1,
          llContentContainer, tvDay1, tvDay2, vCur);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
