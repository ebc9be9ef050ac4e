/*
 * Binds the item_plan_item layout, a ConstraintLayout root whose descendants include a
 * SwipeRevealLayout srl_root, a ConstraintLayout cl_content, FrameLayouts fl_delete and fl_info, a
 * ContentTextView, a TimeTextView and a plain View v_dot. inflate builds the view tree and passes
 * it to bind. bind looks up all seven ids in a fixed order. It either returns a fully filled
 * binding or throws a NullPointerException naming the first id it could not find.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.first.goalday.R;
import com.first.goalday.basemodule.widget.textview.ContentTextView;
import com.first.goalday.basemodule.widget.textview.TimeTextView;

public final class ItemPlanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flInfo;

  /**
   * SwipeRevealLayout comes from the com.chauthai.swipereveallayout library; this field gives
   * direct access to it without another lookup.
   */
  @NonNull
  public final SwipeRevealLayout srlRoot;

  @NonNull
  public final ContentTextView tvContent;

  @NonNull
  public final TimeTextView tvCount;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vDot;

  private ItemPlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flDelete,
      @NonNull FrameLayout flInfo, @NonNull SwipeRevealLayout srlRoot,
      @NonNull ContentTextView tvContent, @NonNull TimeTextView tvCount, @NonNull View vDot) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flDelete = flDelete;
    this.flInfo = flInfo;
    this.srlRoot = srlRoot;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens only after all seven lookups succeed, so
   * a wrong root type shows up as ClassCastException, not as a missing-id error.
   */
  @NonNull
  public static ItemPlanItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches the descendants of rootView, so views nested several levels deep
    // are found from the outer root.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.fl_info;
      FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.srl_root;
      SwipeRevealLayout srlRoot = ViewBindings.findChildViewById(rootView, id);
      if (srlRoot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ContentTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TimeTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // v_dot is checked last, so it is named in the error only when the six earlier lookups have
      // all succeeded.
      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // All seven views were found, so every field of the new binding is non-null.
      return new ItemPlanItemBinding((ConstraintLayout) rootView, clContent, flDelete, flInfo,
          srlRoot, tvContent, tvCount, vDot);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
