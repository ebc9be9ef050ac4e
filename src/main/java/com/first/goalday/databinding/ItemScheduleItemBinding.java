/*
 * Gives typed access to the views of the item_schedule_item layout: a LinearLayout root holding a
 * divider, six ContentEditText fields, a ConstraintLayout, two TextViews and a view named vCur.
 * Both inflate overloads end in bind, which looks up each child by ID and passes the results to
 * the private constructor. A binding therefore exists only when all eleven children were found.
 * Callers either inflate a new row or call bind on a view they already hold, and the final fields
 * keep pointing at those same view objects.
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
import com.first.goalday.basemodule.widget.textview.ContentEditText;

public final class ItemScheduleItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind stores the argument it was given here, cast to
   * LinearLayout, so this is the inflated layout's top view itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ContentEditText etTarget1;

  @NonNull
  public final ContentEditText etTarget2;

  @NonNull
  public final ContentEditText etTarget3;

  @NonNull
  public final ContentEditText etTarget4;

  @NonNull
  public final ContentEditText etTarget5;

  @NonNull
  public final ContentEditText etTarget6;

  @NonNull
  public final ConstraintLayout flDay1;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final View vCur;

  private ItemScheduleItemBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull ContentEditText etTarget1, @NonNull ContentEditText etTarget2,
      @NonNull ContentEditText etTarget3, @NonNull ContentEditText etTarget4,
      @NonNull ContentEditText etTarget5, @NonNull ContentEditText etTarget6,
      @NonNull ConstraintLayout flDay1, @NonNull TextView tvDay1, @NonNull TextView tvDay2,
      @NonNull View vCur) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.etTarget1 = etTarget1;
    this.etTarget2 = etTarget2;
    this.etTarget3 = etTarget3;
    this.etTarget4 = etTarget4;
    this.etTarget5 = etTarget5;
    this.etTarget6 = etTarget6;
    this.flDay1 = flDay1;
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
  public static ItemScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while the view stays
    // detached, and adding it by hand afterwards keeps a single path into bind. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    // Lookups run in declaration order, and the first miss jumps past the return while id still
    // holds the failing ID. If divider_line and tv_day_1 were both missing, the message would name
    // divider_line only.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.et_target_1;
      ContentEditText etTarget1 = ViewBindings.findChildViewById(rootView, id);
      if (etTarget1 == null) {
        break missingId;
      }

      id = R.id.et_target_2;
      ContentEditText etTarget2 = ViewBindings.findChildViewById(rootView, id);
      if (etTarget2 == null) {
        break missingId;
      }

      id = R.id.et_target_3;
      ContentEditText etTarget3 = ViewBindings.findChildViewById(rootView, id);
      if (etTarget3 == null) {
        break missingId;
      }

      id = R.id.et_target_4;
      ContentEditText etTarget4 = ViewBindings.findChildViewById(rootView, id);
      if (etTarget4 == null) {
        break missingId;
      }

      id = R.id.et_target_5;
      ContentEditText etTarget5 = ViewBindings.findChildViewById(rootView, id);
      if (etTarget5 == null) {
        break missingId;
      }

      id = R.id.et_target_6;
      ContentEditText etTarget6 = ViewBindings.findChildViewById(rootView, id);
      if (etTarget6 == null) {
        break missingId;
      }

      id = R.id.fl_day_1;
      ConstraintLayout flDay1 = ViewBindings.findChildViewById(rootView, id);
      if (flDay1 == null) {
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

      // Reaching this line means all eleven lookups succeeded. The LinearLayout cast still throws
      // ClassCastException if rootView's own type differs, even with every child present.
      return new ItemScheduleItemBinding((LinearLayout) rootView, dividerLine, etTarget1, etTarget2,
          etTarget3, etTarget4, etTarget5, etTarget6, flDay1, tvDay1, tvDay2, vCur);
    }
    // getResourceName turns the numeric ID into its full resource name, such as one ending in
    // id/v_cur when v_cur was the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
