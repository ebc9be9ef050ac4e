/*
 * Binds the item_layout_space layout, a ConstraintLayout root with one FrameLayout, fl_space.
 * inflate creates the views and passes them to bind, which fails with a NullPointerException
 * naming fl_space if that child is absent.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

public final class ItemLayoutSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSpace;

  private ItemLayoutSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSpace) {
    this.rootView = rootView;
    this.flSpace = flSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root; any other root type fails the cast.
   */
  @NonNull
  public static ItemLayoutSpaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_space;
      FrameLayout flSpace = ViewBindings.findChildViewById(rootView, id);
      if (flSpace == null) {
        break missingId;
      }

      return new ItemLayoutSpaceBinding((ConstraintLayout) rootView, flSpace);
    }
    // Reached only after fl_space was not found; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
