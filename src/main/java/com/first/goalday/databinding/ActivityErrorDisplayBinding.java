/*
 * Inflates the error display layout and keeps typed references to its root LinearLayout, two
 * buttons and three text views, so callers reach them without repeated lookups. Both inflate
 * overloads lead into bind, which finds every child by id in a fixed order. bind builds the
 * instance only when all five children exist, and otherwise throws an exception naming the first
 * id it could not find. Fields are final and set once in the private constructor, so a binding
 * always refers to the views of one inflated tree.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

public final class ActivityErrorDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnRestart;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvErrorType;

  @NonNull
  public final TextView tvStackTrace;

  private ActivityErrorDisplayBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnRestart, @NonNull TextView tvErrorMessage, @NonNull TextView tvErrorType,
      @NonNull TextView tvStackTrace) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRestart = btnRestart;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorType = tvErrorType;
    this.tvStackTrace = tvStackTrace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed here as false and applied below with addView, so the parent still
    // supplies layout params while attaching stays explicit. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_error_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorDisplayBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Each break skips the return and goes to the throw below, with id still holding the missing
    // view's id. For example, if btn_close exists but btn_restart does not, the message names
    // btn_restart and the later lookups never run.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      Button btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_error_type;
      TextView tvErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorType == null) {
        break missingId;
      }

      id = R.id.tv_stack_trace;
      TextView tvStackTrace = ViewBindings.findChildViewById(rootView, id);
      if (tvStackTrace == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityErrorDisplayBinding((LinearLayout) rootView, btnClose, btnRestart,
          tvErrorMessage, tvErrorType, tvStackTrace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
