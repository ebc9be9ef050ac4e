/*
 * Binds the long image display layout: a ConstraintLayout root holding a text view, an ImageView
 * and a RatioImageView. inflate creates the view tree and hands it to bind. bind looks up the
 * three children by id in order and either returns a binding holding them or throws a
 * NullPointerException naming the first missing id.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;
import com.first.goalday.basemodule.widget.RatioImageView;

public final class ActivityLongImageDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTopAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RatioImageView ivLongImage;

  private ActivityLongImageDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTopAction, @NonNull ImageView ivClose,
      @NonNull RatioImageView ivLongImage) {
    this.rootView = rootView;
    this.btnTopAction = btnTopAction;
    this.ivClose = ivClose;
    this.ivLongImage = ivLongImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongImageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from that container. Attaching
    // happens only through addView below when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_long_image_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongImageDisplayBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // On the first null lookup, the break skips the constructor and id keeps that view's id, which
    // the throw turns into its resource name. Views after it are not checked.
    missingId: {
      id = R.id.btn_top_action;
      TextView btnTopAction = ViewBindings.findChildViewById(rootView, id);
      if (btnTopAction == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_long_image;
      RatioImageView ivLongImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLongImage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityLongImageDisplayBinding((ConstraintLayout) rootView, btnTopAction, ivClose,
          ivLongImage);
    }
    // getResourceName turns the numeric id from the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
