/*
 * Binds the item_diary_topic_target_inbook layout, which has two ContentTextViews, tv_content and
 * tv_title, under a LinearLayout root. Because the root type differs from the
 * ConstraintLayout-rooted topic target binding, the two bindings cannot be swapped. inflate builds
 * the view tree and passes it to bind, which finds both ids and fails fast with a
 * NullPointerException naming the first one it cannot find.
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

public final class ItemDiaryTopicTargetInbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentTextView tvContent;

  @NonNull
  public final ContentTextView tvTitle;

  private ItemDiaryTopicTargetInbookBinding(@NonNull LinearLayout rootView,
      @NonNull ContentTextView tvContent, @NonNull ContentTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryTopicTargetInbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryTopicTargetInbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated layout root even when a parent is
    // supplied; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_diary_topic_target_inbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a view whose root is a LinearLayout; otherwise the cast throws
   * ClassCastException, but only after both lookups have succeeded.
   */
  @NonNull
  public static ItemDiaryTopicTargetInbookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_content;
      ContentTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ContentTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups passed, so each field receives a non-null view.
      return new ItemDiaryTopicTargetInbookBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // Reached after the first null lookup; id still holds that id, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
