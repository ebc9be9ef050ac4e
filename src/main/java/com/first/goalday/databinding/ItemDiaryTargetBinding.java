/*
 * Binds the item_diary_target layout: a LinearLayout root, six FrameLayouts fl1 to fl6, two text
 * views, and six rows line1 to line6, each wrapped in its own ItemDiaryTargetChildBinding. bind
 * finds the views in a fixed order and passes each found line_n view to
 * ItemDiaryTargetChildBinding.bind, so every row must itself contain tv_content and v_dot. The
 * instance is built only after all fourteen lookups and six nested binds succeed, and any failure
 * throws before construction.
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

public final class ItemDiaryTargetBinding implements ViewBinding {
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
   * Unlike the plain view fields, each lineN is a binding of its own; the row's root and inner
   * views are reached through it, for example line1.tvContent.
   */
  @NonNull
  public final ItemDiaryTargetChildBinding line1;

  @NonNull
  public final ItemDiaryTargetChildBinding line2;

  @NonNull
  public final ItemDiaryTargetChildBinding line3;

  @NonNull
  public final ItemDiaryTargetChildBinding line4;

  @NonNull
  public final ItemDiaryTargetChildBinding line5;

  @NonNull
  public final ItemDiaryTargetChildBinding line6;

  @NonNull
  public final TimeTextView tvEmpty;

  @NonNull
  public final ContentTextView tvPre;

  /**
   * Takes the nested bindings, not the raw row views, so callers never need to bind the rows
   * again.
   */
  private ItemDiaryTargetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl1,
      @NonNull FrameLayout fl2, @NonNull FrameLayout fl3, @NonNull FrameLayout fl4,
      @NonNull FrameLayout fl5, @NonNull FrameLayout fl6, @NonNull ItemDiaryTargetChildBinding line1,
      @NonNull ItemDiaryTargetChildBinding line2, @NonNull ItemDiaryTargetChildBinding line3,
      @NonNull ItemDiaryTargetChildBinding line4, @NonNull ItemDiaryTargetChildBinding line5,
      @NonNull ItemDiaryTargetChildBinding line6, @NonNull TimeTextView tvEmpty,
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
  public static ItemDiaryTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually, so bind receives the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.item_diary_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryTargetBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    // The ids are checked top to bottom and id holds the most recent one, so the message names the
    // first view in this order that was not found.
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

      // Each row is first fetched as a plain View, so a missing row is reported as line_1 through
      // this method's own exception.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      // The nested bind runs only after the row was found and searches within line1's subtree, so
      // each row gets its own tv_content and v_dot even though all six rows use the same ids. If a
      // row lacks v_dot, that nested bind throws its own exception naming v_dot, and this method
      // does not catch it.
      ItemDiaryTargetChildBinding binding_line1 = ItemDiaryTargetChildBinding.bind(line1);

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      ItemDiaryTargetChildBinding binding_line2 = ItemDiaryTargetChildBinding.bind(line2);

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }
      ItemDiaryTargetChildBinding binding_line3 = ItemDiaryTargetChildBinding.bind(line3);

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }
      ItemDiaryTargetChildBinding binding_line4 = ItemDiaryTargetChildBinding.bind(line4);

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }
      ItemDiaryTargetChildBinding binding_line5 = ItemDiaryTargetChildBinding.bind(line5);

      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }
      ItemDiaryTargetChildBinding binding_line6 = ItemDiaryTargetChildBinding.bind(line6);

      // The text views are looked up after all six rows, so a missing row is reported before a
      // missing tv_empty or tv_pre.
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

      // Each nested binding is already complete here; the root cast throws if the layout root is
      // not a LinearLayout.
      return new ItemDiaryTargetBinding((LinearLayout) rootView, fl1, fl2, fl3, fl4, fl5, fl6,
          binding_line1, binding_line2, binding_line3, binding_line4, binding_line5, binding_line6,
          tvEmpty, tvPre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
