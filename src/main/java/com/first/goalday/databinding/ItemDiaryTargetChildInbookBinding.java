/*
 * Binds the item_diary_target_child_inbook layout to a LinearLayout root, a ContentTextView
 * tvContent and a view vDot. It has the same fields and lookup order as
 * ItemDiaryTargetChildBinding but inflates its own layout. It is reached through its own inflate
 * or bind.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;
import com.first.goalday.basemodule.widget.textview.ContentTextView;

public final class ItemDiaryTargetChildInbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentTextView tvContent;

  @NonNull
  public final View vDot;

  private ItemDiaryTargetChildInbookBinding(@NonNull LinearLayout rootView,
      @NonNull ContentTextView tvContent, @NonNull View vDot) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryTargetChildInbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryTargetChildInbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params during inflation; attaching is done by hand so
    // the returned view is the row root that bind requires.
    View root = inflater.inflate(R.layout.item_diary_target_child_inbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryTargetChildInbookBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    // tv_content is checked first, so if both ids are missing the exception names tv_content and
    // never v_dot.
    missingId: {
      id = R.id.tv_content;
      ContentTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      return new ItemDiaryTargetChildInbookBinding((LinearLayout) rootView, tvContent, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
