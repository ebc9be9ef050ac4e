/*
 * Wraps the fragment_diary layout so callers reach its ConstraintLayout root and five child views
 * through typed fields. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves each child by resource ID and constructs the instance, and it can also be called on a
 * tree inflated elsewhere. Every field is final and set once in the private constructor, so an
 * instance either holds all six views or is never created.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;
import com.first.goalday.basemodule.widget.textview.ContentTextView;

public final class FragmentDiaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flBottomBar;

    @NonNull
    public final FrameLayout flDate;

    @NonNull
    public final FrameLayout flSelectPic;

    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final ContentTextView tvDate;

    private FragmentDiaryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBottomBar,
            @NonNull FrameLayout flDate, @NonNull FrameLayout flSelectPic, @NonNull RecyclerView rvContainer,
            @NonNull ContentTextView tvDate) {
        this.rootView = rootView;
        this.flBottomBar = flBottomBar;
        this.flDate = flDate;
        this.flSelectPic = flSelectPic;
        this.rvContainer = rvContainer;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach forced to false lets the inflater build layout params for the
        // parent's type without adding the view; the addView below does the attaching, so a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_diary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiaryBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of this labelled block
        // leaves id naming the first view not found; lookups run in field order, e.g. a layout
        // lacking both fl_date and tv_date reports fl_date.
        missingId: {
            id = R.id.fl_bottom_bar;
            FrameLayout flBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (flBottomBar == null) {
                break missingId;
            }

            id = R.id.fl_date;
            FrameLayout flDate = ViewBindings.findChildViewById(rootView, id);
            if (flDate == null) {
                break missingId;
            }

            id = R.id.fl_select_pic;
            FrameLayout flSelectPic = ViewBindings.findChildViewById(rootView, id);
            if (flSelectPic == null) {
                break missingId;
            }

            id = R.id.rv_container;
            RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
            if (rvContainer == null) {
                break missingId;
            }

            id = R.id.tv_date;
            ContentTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // The root cast is unchecked, so a layout whose root is not a ConstraintLayout fails
            // here with ClassCastException rather than the missing-view error.
            return new FragmentDiaryBinding((ConstraintLayout) rootView, flBottomBar, flDate, flSelectPic,
                    rvContainer, tvDate);
        }
        // Reached only through a break; getResourceName turns the numeric ID into a readable name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
