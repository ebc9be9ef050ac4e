/*
 * Binds the fragment_schedule_inbook layout, whose root is a NoTouchConstraintLayout, to typed
 * fields for three of its child views. The inflate overloads feed bind, which looks up fl_fit,
 * rv_schedule and view4 in that order. It builds the instance only when all three exist and
 * otherwise throws with the first missing id.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;
import com.first.goalday.mainmodule.book.NoTouchConstraintLayout;

public final class FragmentScheduleInbookBinding implements ViewBinding {
  /**
   * Typed as NoTouchConstraintLayout so getRoot returns that class; bind casts to it, so binding a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final NoTouchConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFit;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final View view4;

  private FragmentScheduleInbookBinding(@NonNull NoTouchConstraintLayout rootView,
      @NonNull FrameLayout flFit, @NonNull RecyclerView rvSchedule, @NonNull View view4) {
    this.rootView = rootView;
    this.flFit = flFit;
    this.rvSchedule = rvSchedule;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public NoTouchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleInbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleInbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the returned view is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_schedule_inbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleInbookBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    // If only rv_schedule is missing, flFit is found first, the break leaves id at rv_schedule,
    // and the exception names it.
    missingId: {
      id = R.id.fl_fit;
      FrameLayout flFit = ViewBindings.findChildViewById(rootView, id);
      if (flFit == null) {
        break missingId;
      }

      id = R.id.rv_schedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new FragmentScheduleInbookBinding((NoTouchConstraintLayout) rootView, flFit,
          rvSchedule, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
