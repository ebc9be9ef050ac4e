/*
 * Binds the item_diary_target_child layout, a LinearLayout holding a ContentTextView, tvContent,
 * and a plain view, vDot. Besides standalone inflation, ItemDiaryTargetBinding.bind calls bind
 * here on each of its six found row views, so the same lookups also validate those rows. bind
 * checks tv_content before v_dot and throws naming the first one absent.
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

public final class ItemDiaryTargetChildBinding implements ViewBinding {
  /**
   * The row itself; when this binding is nested, it is the view found under a line_n id, which
   * must be a LinearLayout for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentTextView tvContent;

  @NonNull
  public final View vDot;

  private ItemDiaryTargetChildBinding(@NonNull LinearLayout rootView,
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
  public static ItemDiaryTargetChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryTargetChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diary_target_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryTargetChildBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      // Searches only below the passed root, so when called once per row it cannot pick up another
      // row's tv_content.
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

      return new ItemDiaryTargetChildBinding((LinearLayout) rootView, tvContent, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
