/*
 * Gives typed access to the item_target_detail layout, whose root is a SwipeRevealLayout holding
 * two FrameLayouts, an ImageView, date and anchor text views, a ContentEditText, a TimeTextView
 * and a plain view. Both inflate overloads pass the inflated root to bind. bind resolves each
 * child in order and builds the binding through the private constructor. Besides the private
 * rootView, the root is also exposed as the public field root, so callers can reach the swipe
 * container without getRoot().
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.first.goalday.R;
import com.first.goalday.basemodule.widget.textview.ContentEditText;
import com.first.goalday.basemodule.widget.textview.ContentTextView;
import com.first.goalday.basemodule.widget.textview.TimeTextView;

public final class ItemTargetDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView ivCheck;

  /**
   * The same object as rootView, because bind fills both from one cast of the root view.
   */
  @NonNull
  public final SwipeRevealLayout root;

  @NonNull
  public final ContentTextView tvAnchor;

  /**
   * Named with a tv prefix but typed as ContentEditText. bind requires the tv_content view to be
   * that class or a subclass.
   */
  @NonNull
  public final ContentEditText tvContent;

  @NonNull
  public final ContentTextView tvDate;

  /**
   * Declared as TimeTextView, so the tv_no view must be of that type or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TimeTextView tvNo;

  @NonNull
  public final View view2;

  private ItemTargetDetailBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull FrameLayout flCheck, @NonNull FrameLayout flDelete, @NonNull ImageView ivCheck,
      @NonNull SwipeRevealLayout root, @NonNull ContentTextView tvAnchor,
      @NonNull ContentEditText tvContent, @NonNull ContentTextView tvDate,
      @NonNull TimeTextView tvNo, @NonNull View view2) {
    this.rootView = rootView;
    this.flCheck = flCheck;
    this.flDelete = flDelete;
    this.ivCheck = ivCheck;
    this.root = root;
    this.tvAnchor = tvAnchor;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNo = tvNo;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with parent giving layout params only. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_target_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    // The first missing view among fl_check, fl_delete, iv_check, tv_anchor, tv_content, tv_date,
    // tv_no and view2, in that order, ends the block with its ID left in id.
    missingId: {
      id = R.id.fl_check;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root is cast midway through the lookups. A root that is not a SwipeRevealLayout throws
      // ClassCastException here, but only after the first three children were found, since a
      // missing one of those exits earlier.
      SwipeRevealLayout root = (SwipeRevealLayout) rootView;

      id = R.id.tv_anchor;
      ContentTextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ContentEditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      ContentTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TimeTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root argument appears twice because
      // rootView and root are the same SwipeRevealLayout.
      return new ItemTargetDetailBinding((SwipeRevealLayout) rootView, flCheck, flDelete, ivCheck,
          root, tvAnchor, tvContent, tvDate, tvNo, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
