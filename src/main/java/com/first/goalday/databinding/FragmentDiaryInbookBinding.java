/*
 * Binds the fragment_diary_inbook layout, whose root is a NoTouchConstraintLayout, to typed fields
 * for three FrameLayouts, a RecyclerView and a ContentTextView. The child IDs and their lookup
 * order match the diary binding; only the layout resource and the root type differ. The inflate
 * overloads build the tree and call bind, which finds each child by ID and either returns a
 * complete instance or throws naming the first missing view.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;
import com.first.goalday.basemodule.widget.textview.ContentTextView;
import com.first.goalday.mainmodule.book.NoTouchConstraintLayout;

public final class FragmentDiaryInbookBinding implements ViewBinding {
    /**
     * Typed as NoTouchConstraintLayout, so getRoot returns that subclass and callers can use its
     * members without casting.
     */
    @NonNull
    private final NoTouchConstraintLayout rootView;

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

    private FragmentDiaryInbookBinding(@NonNull NoTouchConstraintLayout rootView,
            @NonNull FrameLayout flBottomBar, @NonNull FrameLayout flDate, @NonNull FrameLayout flSelectPic,
            @NonNull RecyclerView rvContainer, @NonNull ContentTextView tvDate) {
        this.rootView = rootView;
        this.flBottomBar = flBottomBar;
        this.flDate = flDate;
        this.flSelectPic = flSelectPic;
        this.rvContainer = rvContainer;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public NoTouchConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiaryInbookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no container layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiaryInbookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the root is added to parent manually
        // below, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.fragment_diary_inbook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiaryInbookBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID currently being searched, so a break exits with the first missing
        // view's ID; e.g. if only rv_container is absent, the three earlier lookups succeed and
        // rv_container is reported.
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

            // Unchecked cast: a layout with a different root class throws ClassCastException here
            // even though every child was found.
            return new FragmentDiaryInbookBinding((NoTouchConstraintLayout) rootView, flBottomBar, flDate,
                    flSelectPic, rvContainer, tvDate);
        }
        // Only reached by a break; the resource name makes the NullPointerException message
        // readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
