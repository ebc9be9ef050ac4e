/*
 * Gives typed access to the views of the login layout, so callers avoid repeated lookups by id.
 * inflate builds the layout, may attach it to a parent, and hands the root to bind. bind finds
 * each child by id in field order and builds the object only when every lookup succeeds. The first
 * absent id stops the search and is reported in a NullPointerException, so no partly filled
 * binding is ever returned. All fields are final, so a binding keeps pointing at the same views.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

/**
 * Holds the eleven required views of R.layout.activity_login, the phone login screen. bind()
 * guarantees that each field is non-null.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Cast to ConstraintLayout in bind only after all lookups pass, so a layout whose root has
     * another type fails there with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field comes from the id of the same name in snake case, here R.id.et_code.
     */
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    /**
     * The larger touch area around ivSelect, the agreement tick.
     */
    @NonNull
    public final FrameLayout hotIvSelect;

    @NonNull
    public final ImageView ivGoogle;

    @NonNull
    public final ImageView ivOtherTips;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivWx;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvUserAgreetment;

    /**
     * Private, so instances come only from bind, which has already checked every view. The
     * arguments follow field order.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
            @NonNull EditText etPhone, @NonNull FrameLayout hotIvSelect, @NonNull ImageView ivGoogle,
            @NonNull ImageView ivOtherTips, @NonNull ImageView ivSelect, @NonNull ImageView ivWx,
            @NonNull TextView tvCode, @NonNull TextView tvLogin, @NonNull TextView tvSkip,
            @NonNull TextView tvUserAgreetment) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.hotIvSelect = hotIvSelect;
        this.ivGoogle = ivGoogle;
        this.ivOtherTips = ivOtherTips;
        this.ivSelect = ivSelect;
        this.ivWx = ivWx;
        this.tvCode = tvCode;
        this.tvLogin = tvLogin;
        this.tvSkip = tvSkip;
        this.tvUserAgreetment = tvUserAgreetment;
    }

    /**
     * The covariant return type lets callers use the root as a ConstraintLayout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater drops the root's own layout_width and layout_height, so whoever
     * adds the root must supply layout params.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater's return value as the layout root, which bind()
        // expects. A parent, if given, only provides layout params.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            // Adds the root as the last child, with the layout params the inflater built from this
            // parent.
            parent.addView(root);
        }
        // bind runs on the new root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // The id is set before each lookup, so on a break it still names the missing view.
        missingId: {
            id = R.id.et_code;
            // findChildViewById searches rootView's descendants, not rootView itself, and returns
            // null when no view has the id. Because its result is generic, a view found with the
            // right id but a different class throws ClassCastException at this assignment.
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.hot_iv_select;
            FrameLayout hotIvSelect = ViewBindings.findChildViewById(rootView, id);
            if (hotIvSelect == null) {
                break missingId;
            }

            id = R.id.iv_google;
            ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
            if (ivGoogle == null) {
                break missingId;
            }

            id = R.id.iv_other_tips;
            ImageView ivOtherTips = ViewBindings.findChildViewById(rootView, id);
            if (ivOtherTips == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.iv_wx;
            ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
            if (ivWx == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tv_user_agreetment;
            TextView tvUserAgreetment = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreetment == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null.
            return new ActivityLoginBinding((ConstraintLayout) rootView, etCode, etPhone, hotIvSelect, ivGoogle,
                    ivOtherTips, ivSelect, ivWx, tvCode, tvLogin, tvSkip, tvUserAgreetment);
        }
        // Turns the numeric id into a readable name such as "com.first.goalday:id/tv_login".
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if only tv_login is absent, the lookups from et_code through tv_code succeed,
        // id still holds R.id.tv_login at the break, and the message names it. tv_skip and
        // tv_user_agreetment are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
