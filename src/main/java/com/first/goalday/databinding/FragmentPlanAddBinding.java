/*
 * Wraps the fragment_plan_add layout, exposing its ConstraintLayout root and eight children. These
 * are a SwitchButton from the kyleduo switchbutton library, an EditText, a Guideline, a
 * LinearLayout and four TextViews. Both inflate overloads end in bind, which finds the eight IDs
 * in a fixed order and either builds the binding or throws naming the first missing one. All
 * fields are final and non-null once constructed, so callers can use them without null checks.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class FragmentPlanAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchButton cbSchedule;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout llColor;

    @NonNull
    public final TextView tvBind;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvComplete;

    private FragmentPlanAddBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchButton cbSchedule,
            @NonNull EditText etTitle, @NonNull Guideline guideline, @NonNull LinearLayout llColor,
            @NonNull TextView tvBind, @NonNull TextView tvCancel, @NonNull TextView tvColor,
            @NonNull TextView tvComplete) {
        this.rootView = rootView;
        this.cbSchedule = cbSchedule;
        this.etTitle = etTitle;
        this.guideline = guideline;
        this.llColor = llColor;
        this.tvBind = tvBind;
        this.tvCancel = tvCancel;
        this.tvColor = tvColor;
        this.tvComplete = tvComplete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is inflated detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by the addView below, not by the inflater, so a true flag with
        // a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_plan_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlanAddBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching, so a break leaves the first missing
        // view's ID; order is cb_schedule, et_title, guideline, ll_color, tv_bind, tv_cancel,
        // tv_color, tv_complete, e.g. missing tv_bind and tv_complete reports tv_bind.
        missingId: {
            id = R.id.cb_schedule;
            SwitchButton cbSchedule = ViewBindings.findChildViewById(rootView, id);
            if (cbSchedule == null) {
                break missingId;
            }

            id = R.id.et_title;
            EditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ll_color;
            LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
            if (llColor == null) {
                break missingId;
            }

            id = R.id.tv_bind;
            TextView tvBind = ViewBindings.findChildViewById(rootView, id);
            if (tvBind == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_color;
            TextView tvColor = ViewBindings.findChildViewById(rootView, id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            // tv_complete is the last required view, and only after it is found does construction
            // happen.
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            // The root cast is unchecked; a layout rooted in another class throws
            // ClassCastException here.
            return new FragmentPlanAddBinding((ConstraintLayout) rootView, cbSchedule, etTitle, guideline,
                    llColor, tvBind, tvCancel, tvColor, tvComplete);
        }
        // Only reached by a break; getResourceName turns the numeric ID into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
