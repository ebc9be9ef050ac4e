/*
 * Wraps the fragment_main_page layout, exposing its ConstraintLayout root and seven children: a
 * plain View, two FrameLayouts, a FlexibleTabLayout, a MeasureGirdView, a TextView and a
 * ViewPager2. inflate builds the tree and hands it to bind, which looks up the seven IDs in a
 * fixed order. bind either returns an instance with all fields set or throws naming the first
 * absent ID. No state is shared between instances; each call produces a new binding over the given
 * tree.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.first.goalday.R;
import com.first.goalday.basemodule.view.FlexibleTabLayout;
import com.first.goalday.basemodule.widget.MeasureGirdView;

public final class FragmentMainPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bgTopTabBar;

    @NonNull
    public final FrameLayout flEdit;

    @NonNull
    public final FrameLayout flMgv;

    @NonNull
    public final FlexibleTabLayout llTab;

    @NonNull
    public final MeasureGirdView mgv;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final ViewPager2 vp2;

    private FragmentMainPageBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTopTabBar,
            @NonNull FrameLayout flEdit, @NonNull FrameLayout flMgv, @NonNull FlexibleTabLayout llTab,
            @NonNull MeasureGirdView mgv, @NonNull TextView tvComplete, @NonNull ViewPager2 vp2) {
        this.rootView = rootView;
        this.bgTopTabBar = bgTopTabBar;
        this.flEdit = flEdit;
        this.flMgv = flMgv;
        this.llTab = llTab;
        this.mgv = mgv;
        this.tvComplete = tvComplete;
        this.vp2 = vp2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the root detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only so it can build matching layout params;
        // attaching happens below via addView, which fails with a null parent if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_main_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainPageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order bg_top_tab_bar, fl_edit, fl_mgv, ll_tab, mgv, tv_complete, vp2,
        // and id is updated before each one, so a break leaves it on the first missing view; e.g.
        // if mgv and vp2 are both absent, mgv is reported.
        missingId: {
            id = R.id.bg_top_tab_bar;
            View bgTopTabBar = ViewBindings.findChildViewById(rootView, id);
            if (bgTopTabBar == null) {
                break missingId;
            }

            id = R.id.fl_edit;
            FrameLayout flEdit = ViewBindings.findChildViewById(rootView, id);
            if (flEdit == null) {
                break missingId;
            }

            id = R.id.fl_mgv;
            FrameLayout flMgv = ViewBindings.findChildViewById(rootView, id);
            if (flMgv == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            // findChildViewById is generic, so a view found under this ID but of another class
            // throws ClassCastException at this assignment rather than taking the missing-view
            // path.
            FlexibleTabLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.mgv;
            MeasureGirdView mgv = ViewBindings.findChildViewById(rootView, id);
            if (mgv == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.vp2;
            ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
            if (vp2 == null) {
                break missingId;
            }

            // The root cast is unchecked; a differently rooted layout throws ClassCastException
            // even when all seven children exist.
            return new FragmentMainPageBinding((ConstraintLayout) rootView, bgTopTabBar, flEdit, flMgv, llTab,
                    mgv, tvComplete, vp2);
        }
        // Only reached through a break; the ID is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
