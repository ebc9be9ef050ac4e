/*
 * Holds direct references to the four text views of the pay item layout, so callers can read them
 * without looking each one up again. The layout is inflated straight into a parent that the caller
 * supplies, and bind then takes that parent as the root. As a result, getRoot returns the parent
 * itself rather than a separate view. bind resolves each id in a fixed order and stops at the
 * first one it cannot find, reporting that id's resource name.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

public final class LayoutPayItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOriginalCost;

  @NonNull
  public final TextView tvPrice;

  private LayoutPayItemBinding(@NonNull View rootView, @NonNull TextView tvCost,
      @NonNull TextView tvDescription, @NonNull TextView tvOriginalCost,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvDescription = tvDescription;
    this.tvOriginalCost = tvOriginalCost;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and the parent then becomes
    // the binding's root; a null parent fails here with the message "parent" rather than somewhere
    // later.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_pay_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPayItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so when a lookup returns null the break leaves the block
    // with that id still set, and the lines below name it. For example, if tv_cost is found but
    // tv_description is not, the message names tv_description, and tv_originalCost and tv_price
    // are never searched.
    missingId: {
      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_originalCost;
      TextView tvOriginalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalCost == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new LayoutPayItemBinding(rootView, tvCost, tvDescription, tvOriginalCost, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
