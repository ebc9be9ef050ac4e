/*
 * Gives typed access to the item_topic_detail layout: a ConstraintLayout root with an ImageView
 * and a ContentTextView. Each inflate overload passes the inflated root to bind. bind finds both
 * children by ID and returns a binding through the private constructor. If a child is missing, it
 * throws with the name of that ID.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;
import com.first.goalday.basemodule.widget.textview.ContentTextView;

public final class ItemTopicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a child by the iv_box ID. It must be an ImageView or a subclass for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ContentTextView tvContent;

  private ItemTopicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBox,
      @NonNull ContentTextView tvContent) {
    this.rootView = rootView;
    this.ivBox = ivBox;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent supplies layout params only. Attachment is the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    // iv_box is tried before tv_content, so when both are absent the message names iv_box.
    missingId: {
      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ContentTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException here, after
      // both children were found.
      return new ItemTopicDetailBinding((ConstraintLayout) rootView, ivBox, tvContent);
    }
    // Maps the failed ID to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
