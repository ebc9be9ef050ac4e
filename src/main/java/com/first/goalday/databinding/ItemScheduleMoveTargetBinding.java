/*
 * Gives typed access to the item_schedule_move_target layout, whose root is a CardView containing
 * a ConstraintLayout, a TextView and a dot view. Both inflate overloads hand the inflated root to
 * bind. bind finds the three children by ID and builds the binding through the private
 * constructor. If one is missing, it throws with that view's resource name.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

public final class ItemScheduleMoveTargetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by ID below the CardView root, so it is a separate object from getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vDot;

  private ItemScheduleMoveTargetBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvContent, @NonNull View vDot) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvContent = tvContent;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleMoveTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleMoveTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation detached while still using parent for layout params. Attaching
    // happens only through the explicit addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_schedule_move_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleMoveTargetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    // Order of lookups is cl_root, tv_content, then v_dot. The first one missing ends the block
    // and leaves its ID in id for the message.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // Reached only when all three children exist. The CardView cast throws ClassCastException if
      // rootView is some other type.
      return new ItemScheduleMoveTargetBinding((CardView) rootView, clRoot, tvContent, vDot);
    }
    // getResourceName turns the int ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
