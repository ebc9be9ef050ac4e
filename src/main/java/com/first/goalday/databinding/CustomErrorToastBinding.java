/*
 * Binds the custom error toast layout, whose root LinearLayout also serves as the container field,
 * plus two text views. inflate builds the view tree and passes it to bind. bind checks the two
 * text views by id and throws a NullPointerException naming the first missing one, so a returned
 * binding always has all three references set.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

public final class CustomErrorToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customToastContainer;

  @NonNull
  public final TextView toastErrorMessage;

  @NonNull
  public final TextView toastErrorTitle;

  private CustomErrorToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastContainer, @NonNull TextView toastErrorMessage,
      @NonNull TextView toastErrorTitle) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.toastErrorMessage = toastErrorMessage;
    this.toastErrorTitle = toastErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomErrorToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomErrorToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.custom_error_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomErrorToastBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The container is the root itself, not a child, so it needs no lookup and can never be
      // reported missing; customToastContainer and getRoot() return the same view. This cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout customToastContainer = (LinearLayout) rootView;

      // The message view is checked before the title, so when both are absent the error names
      // toast_error_message.
      id = R.id.toast_error_message;
      TextView toastErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastErrorMessage == null) {
        break missingId;
      }

      id = R.id.toast_error_title;
      TextView toastErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (toastErrorTitle == null) {
        break missingId;
      }

      return new CustomErrorToastBinding((LinearLayout) rootView, customToastContainer,
          toastErrorMessage, toastErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
