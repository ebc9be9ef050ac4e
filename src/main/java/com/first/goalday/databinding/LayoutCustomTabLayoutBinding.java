/*
 * Gives typed access to layout_custom_tab_layout, whose contents are inflated straight into a
 * caller-supplied parent, so the binding's root is that parent. inflate requires a non-null
 * parent, inflates into it, then calls bind on the parent. bind finds the tab container among the
 * parent's descendants, or throws with its resource name.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;
import com.first.goalday.basemodule.view.FlexibleTabContainer;

public final class LayoutCustomTabLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the caller passed in, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexibleTabContainer tabContainer;

  private LayoutCustomTabLayoutBinding(@NonNull View rootView,
      @NonNull FlexibleTabContainer tabContainer) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Both overloads depend on parent, so a null parent fails fast here with the message "parent"
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the layout's views to parent.
    inflater.inflate(R.layout.layout_custom_tab_layout, parent);
    // Binding against parent, not the return value, is what makes getRoot() return the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomTabLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.tabContainer;
      FlexibleTabContainer tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // The binding keeps the given view as its root, with tabContainer found below it.
      return new LayoutCustomTabLayoutBinding(rootView, tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
