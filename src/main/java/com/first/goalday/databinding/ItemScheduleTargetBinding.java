/*
 * Gives typed access to the item_schedule_target layout: a ConstraintLayout root with a
 * ContentTextView and a dot view. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up both children and builds the binding only when both exist, otherwise
 * throwing with the missing ID's name.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;
import com.first.goalday.basemodule.widget.textview.ContentTextView;

public final class ItemScheduleTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentTextView tvContent;

  @NonNull
  public final View vDot;

  /**
   * Only bind calls this, after both lookups succeeded, so neither field is ever null.
   */
  private ItemScheduleTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentTextView tvContent, @NonNull View vDot) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_schedule_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleTargetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    // tv_content is checked before v_dot. If both are missing, the exception names tv_content.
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

      // The root cast to ConstraintLayout throws ClassCastException for any other root type,
      // independent of the child checks.
      return new ItemScheduleTargetBinding((ConstraintLayout) rootView, tvContent, vDot);
    }
    // Resolves the failed ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
