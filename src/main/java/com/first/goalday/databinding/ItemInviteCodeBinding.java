/*
 * Binds the item_invite_code layout: a ConstraintLayout root with a FrameLayout fl_copy and two
 * TextViews, tv_content and tv_copy. Both inflate methods produce the view tree and pass it to
 * bind. bind checks the three ids in that order and throws a NullPointerException naming the first
 * missing one. Callers that get an instance can use all three fields without null checks.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

public final class ItemInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCopy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  private ItemInviteCodeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flCopy,
      @NonNull TextView tvContent, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.flCopy = flCopy;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_code, parent, false);
    // When this is true, parent must be non-null; addView places root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fits views already inflated from this layout; a root that is not a ConstraintLayout fails the
   * cast with ClassCastException.
   */
  @NonNull
  public static ItemInviteCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if only tv_copy is absent, fl_copy and tv_content are found, id is left at
    // R.id.tv_copy, and the message ends with that id's name.
    missingId: {
      id = R.id.fl_copy;
      FrameLayout flCopy = ViewBindings.findChildViewById(rootView, id);
      if (flCopy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      return new ItemInviteCodeBinding((ConstraintLayout) rootView, flCopy, tvContent, tvCopy);
    }
    // Turns the numeric id left by the failed lookup into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
