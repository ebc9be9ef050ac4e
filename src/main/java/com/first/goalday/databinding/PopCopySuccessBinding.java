/*
 * Wraps the copy-success layout, giving direct access to its two text views under a
 * ConstraintLayout root. The one-argument inflate creates an unattached copy; the three-argument
 * form can add the copy to a parent. Either way the view goes through bind, which fails on the
 * first id it cannot find.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

public final class PopCopySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvTips;

  private PopCopySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvJump,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvJump = tvJump;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCopySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root carries no layout parameters from any container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCopySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_copy_success, parent, false);
    // The view is added by hand after inflating with false, so a true flag with a null parent
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCopySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_jump is looked up before tv_tips, so if both are missing, the exception names tv_jump.
    missingId: {
      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new PopCopySuccessBinding((ConstraintLayout) rootView, tvJump, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
