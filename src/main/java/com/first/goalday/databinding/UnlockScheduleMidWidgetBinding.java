/*
 * Gives typed access to the unlock_schedule_mid_widget layout: its RelativeLayout root and the
 * ImageView iv_unlock found inside it. Callers get an instance only through inflate or bind, and
 * bind fixes both references at construction.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

public final class UnlockScheduleMidWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUnlock;

  /**
   * Refers to the same view as rootView, because bind passes the one root object for both
   * parameters.
   */
  @NonNull
  public final RelativeLayout root;

  private UnlockScheduleMidWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUnlock, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.ivUnlock = ivUnlock;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockScheduleMidWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockScheduleMidWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the inflated layout root instead of parent, while parent still
    // supplies layout params; the addView call then attaches it, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.unlock_schedule_mid_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockScheduleMidWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the last looked-up id.
    int id;
    missingId: {
      id = R.id.iv_unlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new UnlockScheduleMidWidgetBinding((RelativeLayout) rootView, ivUnlock, root);
    }
    // Example: if iv_unlock is absent, id still holds R.id.iv_unlock, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
