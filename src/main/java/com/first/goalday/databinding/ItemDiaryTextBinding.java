/*
 * Binds the item_diary_text layout, whose ConstraintLayout root holds a single RichTextView under
 * et_content. Both inflate methods end in bind, which requires that view and throws a
 * NullPointerException naming et_content if it is absent.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;
import com.first.goalday.mainmodule.diary.richtext.RichTextView;

public final class ItemDiaryTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RichTextView etContent;

  private ItemDiaryTextBinding(@NonNull ConstraintLayout rootView, @NonNull RichTextView etContent) {
    this.rootView = rootView;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params; attaching happens separately, so root
    // remains the layout's own root.
    View root = inflater.inflate(R.layout.item_diary_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a ConstraintLayout, or the cast below fails with ClassCastException.
   */
  @NonNull
  public static ItemDiaryTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_content;
      RichTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      return new ItemDiaryTextBinding((ConstraintLayout) rootView, etContent);
    }
    // Reached only when the et_content lookup returned null; id still holds that id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
