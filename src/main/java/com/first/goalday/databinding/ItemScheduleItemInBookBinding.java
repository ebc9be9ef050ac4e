/*
 * Gives typed access to the item_schedule_item_in_book layout: a LinearLayout root with a divider,
 * six text slots, a ConstraintLayout, two TextViews and a view named vCur. The slot IDs are
 * et_target_1 to et_target_6, but their fields are ContentTextView rather than an edit type, and
 * the divider is a TextView. Both inflate overloads funnel into bind. bind resolves every child by
 * ID in a fixed order and builds the instance through the private constructor only when all eleven
 * were found. Otherwise it throws, naming the first ID it could not find.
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
import com.first.goalday.basemodule.widget.textview.ContentTextView;

public final class ItemScheduleItemInBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the divider_line view in this layout must be a TextView or a subclass.
   * Any other type makes bind throw ClassCastException on assignment, not the missing-view
   * exception.
   */
  @NonNull
  public final TextView dividerLine;

  /**
   * Despite the et prefix, these six fields are ContentTextView, and bind casts each et_target
   * lookup to that type.
   */
  @NonNull
  public final ContentTextView etTarget1;

  @NonNull
  public final ContentTextView etTarget2;

  @NonNull
  public final ContentTextView etTarget3;

  @NonNull
  public final ContentTextView etTarget4;

  @NonNull
  public final ContentTextView etTarget5;

  @NonNull
  public final ContentTextView etTarget6;

  @NonNull
  public final ConstraintLayout flDay1;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final View vCur;

  /**
   * Private so that bind is the only way to build an instance, which guarantees each argument came
   * from a successful lookup.
   */
  private ItemScheduleItemInBookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dividerLine, @NonNull ContentTextView etTarget1,
      @NonNull ContentTextView etTarget2, @NonNull ContentTextView etTarget3,
      @NonNull ContentTextView etTarget4, @NonNull ContentTextView etTarget5,
      @NonNull ContentTextView etTarget6, @NonNull ConstraintLayout flDay1,
      @NonNull TextView tvDay1, @NonNull TextView tvDay2, @NonNull View vCur) {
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
  public static ItemScheduleItemInBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleItemInBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so parent only provides layout params. The explicit addView below
    // does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_schedule_item_in_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleItemInBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried, so the error below
    // names exactly the first missing view in declaration order.
    missingId: {
      id = R.id.divider_line;
      TextView dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.et_target_1;
      ContentTextView etTarget1 = ViewBindings.findChildViewById(rootView, id);
      if (etTarget1 == null) {
        break missingId;
      }

      id = R.id.et_target_2;
      ContentTextView etTarget2 = ViewBindings.findChildViewById(rootView, id);
      if (etTarget2 == null) {
        break missingId;
      }

      id = R.id.et_target_3;
      ContentTextView etTarget3 = ViewBindings.findChildViewById(rootView, id);
      if (etTarget3 == null) {
        break missingId;
      }

      id = R.id.et_target_4;
      ContentTextView etTarget4 = ViewBindings.findChildViewById(rootView, id);
      if (etTarget4 == null) {
        break missingId;
      }

      id = R.id.et_target_5;
      ContentTextView etTarget5 = ViewBindings.findChildViewById(rootView, id);
      if (etTarget5 == null) {
        break missingId;
      }

      id = R.id.et_target_6;
      ContentTextView etTarget6 = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to LinearLayout here. A rootView of another type throws
      // ClassCastException even though every child was found.
      return new ItemScheduleItemInBookBinding((LinearLayout) rootView, dividerLine, etTarget1,
          etTarget2, etTarget3, etTarget4, etTarget5, etTarget6, flDay1, tvDay1, tvDay2, vCur);
    }
    // Converts the numeric ID into its readable resource name so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
