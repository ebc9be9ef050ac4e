/*
 * Wraps the topic-save-success layout: a FrameLayout, an image view and a text view under a
 * ConstraintLayout root. Both inflate paths end in bind. bind checks the three children in the
 * order frame, image, text, and either returns a complete binding or throws, naming the first
 * missing id. The binding holds no state beyond these view references, which are all set once in
 * the private constructor.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

public final class PopTopicSaveSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * flCheck and ivCheck are each found separately under the root view, so bind neither requires
   * nor checks that ivCheck sits inside flCheck.
   */
  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvJump;

  private PopTopicSaveSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCheck, @NonNull ImageView ivCheck, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.flCheck = flCheck;
    this.ivCheck = ivCheck;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTopicSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTopicSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned root the same in both
    // cases; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_topic_save_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTopicSaveSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_check;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException after all three lookups have succeeded.
      return new PopTopicSaveSuccessBinding((ConstraintLayout) rootView, flCheck, ivCheck, tvJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
