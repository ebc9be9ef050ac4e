/*
 * Gives typed access to the item_target_add layout, a ConstraintLayout root holding a TextView.
 * The inflate overloads end in bind. bind takes the root itself as clRoot and looks up only the
 * text view, throwing with its resource name when it is absent.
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

public final class ItemTargetAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the private rootView, because bind assigns both from the one cast of
   * the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvContent;

  private ItemTargetAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_target_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetAddBinding bind(@NonNull View rootView) {
    // The top view doubles as cl_root, so it comes from a cast rather than a child lookup. A root
    // of another type throws ClassCastException here, before any lookup.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // With a single required child, the check throws directly instead of using the labeled-block
    // pattern.
    int id = R.id.tv_content;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // clRoot and the cast rootView are the same instance, so getRoot() and clRoot return one view.
    return new ItemTargetAddBinding((ConstraintLayout) rootView, clRoot, tvContent);
  }
}
