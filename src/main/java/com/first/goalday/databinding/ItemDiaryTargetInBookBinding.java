/*
 * Holds typed references to the views of the item_diary_target_in_book layout, so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both routes end in bind, which finds
 * each required child by id and builds the binding through the private constructor. Six
 * FrameLayouts, two text views and six nested child bindings are all required. The first one
 * missing stops binding with an exception that names its id, so a partly filled instance is never
 * returned.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;
import com.first.goalday.basemodule.widget.textview.ContentTextView;
import com.first.goalday.basemodule.widget.textview.TimeTextView;

public final class ItemDiaryTargetInBookBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final FrameLayout fl4;

  @NonNull
  public final FrameLayout fl5;

  @NonNull
  public final FrameLayout fl6;

  /**
   * Each lineN field is a nested binding rather than a view, built from the included child layout
   * found under id line_N, and it gives access to that child's own views.
   */
  @NonNull
  public final ItemDiaryTargetChildInbookBinding line1;

  @NonNull
  public final ItemDiaryTargetChildInbookBinding line2;

  @NonNull
  public final ItemDiaryTargetChildInbookBinding line3;

  @NonNull
  public final ItemDiaryTargetChildInbookBinding line4;

  @NonNull
  public final ItemDiaryTargetChildInbookBinding line5;

  @NonNull
  public final ItemDiaryTargetChildInbookBinding line6;

  @NonNull
  public final TimeTextView tvEmpty;

  @NonNull
  public final ContentTextView tvPre;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so all fields are
   * non-null once an instance exists.
   */
  private ItemDiaryTargetInBookBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl1,
      @NonNull FrameLayout fl2, @NonNull FrameLayout fl3, @NonNull FrameLayout fl4,
      @NonNull FrameLayout fl5, @NonNull FrameLayout fl6,
      @NonNull ItemDiaryTargetChildInbookBinding line1,
      @NonNull ItemDiaryTargetChildInbookBinding line2,
      @NonNull ItemDiaryTargetChildInbookBinding line3,
      @NonNull ItemDiaryTargetChildInbookBinding line4,
      @NonNull ItemDiaryTargetChildInbookBinding line5,
      @NonNull ItemDiaryTargetChildInbookBinding line6, @NonNull TimeTextView tvEmpty,
      @NonNull ContentTextView tvPre) {
    this.rootView = rootView;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.fl5 = fl5;
    this.fl6 = fl6;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.tvEmpty = tvEmpty;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryTargetInBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryTargetInBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because the parent only supplies layout
    // params here; the explicit addView below does the attaching, so the returned root stays the
    // inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.item_diary_target_in_book, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, whether inflated here or elsewhere or reused.
   * rootView must be a LinearLayout, because the cast at the end throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static ItemDiaryTargetInBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the latest lookup, so leaving this block on a null result keeps
    // the missing id for the error message. Lookups run in field order, so if both fl_2 and tv_pre
    // are absent the error names fl_2.
    missingId: {
      id = R.id.fl_1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl_2;
      FrameLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.fl_3;
      FrameLayout fl3 = ViewBindings.findChildViewById(rootView, id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.fl_4;
      FrameLayout fl4 = ViewBindings.findChildViewById(rootView, id);
      if (fl4 == null) {
        break missingId;
      }

      id = R.id.fl_5;
      FrameLayout fl5 = ViewBindings.findChildViewById(rootView, id);
      if (fl5 == null) {
        break missingId;
      }

      id = R.id.fl_6;
      FrameLayout fl6 = ViewBindings.findChildViewById(rootView, id);
      if (fl6 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      // The nested bind for line_1 runs as soon as its view is found, before later ids are
      // checked, so any failure it reports comes before a later missing id in this layout.
      ItemDiaryTargetChildInbookBinding binding_line1 = ItemDiaryTargetChildInbookBinding.bind(line1);

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      ItemDiaryTargetChildInbookBinding binding_line2 = ItemDiaryTargetChildInbookBinding.bind(line2);

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }
      ItemDiaryTargetChildInbookBinding binding_line3 = ItemDiaryTargetChildInbookBinding.bind(line3);

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }
      ItemDiaryTargetChildInbookBinding binding_line4 = ItemDiaryTargetChildInbookBinding.bind(line4);

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }
      ItemDiaryTargetChildInbookBinding binding_line5 = ItemDiaryTargetChildInbookBinding.bind(line5);

      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }
      ItemDiaryTargetChildInbookBinding binding_line6 = ItemDiaryTargetChildInbookBinding.bind(line6);

      id = R.id.tv_empty;
      TimeTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      ContentTextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have found their views.
      return new ItemDiaryTargetInBookBinding((LinearLayout) rootView, fl1, fl2, fl3, fl4, fl5, fl6,
          binding_line1, binding_line2, binding_line3, binding_line4, binding_line5, binding_line6,
          tvEmpty, tvPre);
    }
    // getResourceName turns the stored numeric id into its full name in package:type/entry form.
    // For example, a failed fl_4 lookup is reported by a name ending in id/fl_4.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced to catch it, and
    // a mismatch between layout and ids crashes at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
