/*
 * Binds the item_base_compose layout: a ConstraintLayout root holding one ComposeView, compose,
 * through which Compose UI can be hosted inside a view hierarchy. inflate produces the root and
 * passes it to bind. bind either wraps the root and the ComposeView in an instance or throws
 * naming the missing id.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

public final class ItemBaseComposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView compose;

  private ItemBaseComposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView compose) {
    this.rootView = rootView;
    this.compose = compose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the return value is the item root that bind
    // expects; a parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_base_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseComposeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      id = R.id.compose;
      ComposeView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      // Only reached when compose was found; the root cast fails if the layout root is not a
      // ConstraintLayout.
      return new ItemBaseComposeBinding((ConstraintLayout) rootView, compose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
