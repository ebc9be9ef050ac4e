/*
 * Holds typed references to the views of the fragment_schedule layout, so callers need no id
 * lookups of their own. Both inflate overloads lead into bind, which finds fifteen child views by
 * id in a fixed order. It then either builds one instance holding all of them or throws naming the
 * first id it could not find. Every field is final and set once in the private constructor, so an
 * instance never changes which views it points to.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;
import com.first.goalday.basemodule.widget.textview.SubTextView;

public final class FragmentScheduleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout; bind casts the passed view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFit;

  @NonNull
  public final FrameLayout flRepeat;

  @NonNull
  public final FrameLayout flScheduleExpand;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final LinearLayout llScheduleBottomBar;

  @NonNull
  public final LinearLayout llTargetTitle;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final LinearLayout targetContainer;

  @NonNull
  public final SubTextView tvTargetTitle;

  @NonNull
  public final View vDot;

  @NonNull
  public final View view;

  @NonNull
  public final View view4;

  /**
   * Private, so the only way to get an instance is through bind, which only calls this after every
   * view was found.
   */
  private FragmentScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flFit,
      @NonNull FrameLayout flRepeat, @NonNull FrameLayout flScheduleExpand,
      @NonNull ImageView ivComplete, @NonNull ImageView ivDelete, @NonNull ImageView ivRepeat,
      @NonNull LinearLayout llScheduleBottomBar, @NonNull LinearLayout llTargetTitle,
      @NonNull RecyclerView rvSchedule, @NonNull RecyclerView rvTarget,
      @NonNull LinearLayout targetContainer, @NonNull SubTextView tvTargetTitle, @NonNull View vDot,
      @NonNull View view, @NonNull View view4) {
    this.rootView = rootView;
    this.flFit = flFit;
    this.flRepeat = flRepeat;
    this.flScheduleExpand = flScheduleExpand;
    this.ivComplete = ivComplete;
    this.ivDelete = ivDelete;
    this.ivRepeat = ivRepeat;
    this.llScheduleBottomBar = llScheduleBottomBar;
    this.llTargetTitle = llTargetTitle;
    this.rvSchedule = rvSchedule;
    this.rvTarget = rvTarget;
    this.targetContainer = targetContainer;
    this.tvTargetTitle = tvTargetTitle;
    this.vDot = vDot;
    this.view = view;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the returned root sits
   * in no view tree until the caller adds it.
   */
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because the inflater
    // would otherwise return the parent instead of the layout root that bind needs. A given parent
    // only supplies layout params here, and the adding is done by hand below.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if both fl_fit and view4 are missing, the exception names only
   * fl_fit, the first one checked.
   */
  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the view that
      // failed.
      id = R.id.fl_fit;
      FrameLayout flFit = ViewBindings.findChildViewById(rootView, id);
      if (flFit == null) {
        break missingId;
      }

      id = R.id.fl_repeat;
      FrameLayout flRepeat = ViewBindings.findChildViewById(rootView, id);
      if (flRepeat == null) {
        break missingId;
      }

      id = R.id.fl_schedule_expand;
      FrameLayout flScheduleExpand = ViewBindings.findChildViewById(rootView, id);
      if (flScheduleExpand == null) {
        break missingId;
      }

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

      id = R.id.iv_repeat;
      ImageView ivRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.ll_schedule_bottom_bar;
      LinearLayout llScheduleBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_target_title;
      LinearLayout llTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTargetTitle == null) {
        break missingId;
      }

      id = R.id.rv_schedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.rv_target;
      RecyclerView rvTarget = ViewBindings.findChildViewById(rootView, id);
      if (rvTarget == null) {
        break missingId;
      }

      id = R.id.target_container;
      LinearLayout targetContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetContainer == null) {
        break missingId;
      }

      id = R.id.tv_target_title;
      SubTextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentScheduleBinding((ConstraintLayout) rootView, flFit, flRepeat,
          flScheduleExpand, ivComplete, ivDelete, ivRepeat, llScheduleBottomBar, llTargetTitle,
          rvSchedule, rvTarget, targetContainer, tvTargetTitle, vDot, view, view4);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message below is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
