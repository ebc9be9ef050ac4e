/*
 * Binds the fragment_main_tab layout, whose root is a LinearLayout holding a FlexibleTabLayout and
 * a ViewPager2. inflate builds the tree and calls bind, which looks up tabLayout and then
 * viewPager by ID. bind returns a complete binding or throws naming the first ID it could not
 * find.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.first.goalday.R;
import com.first.goalday.basemodule.view.FlexibleTabLayout;

public final class FragmentMainTabBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so getRoot returns that type and bind casts the root to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlexibleTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentMainTabBinding(@NonNull LinearLayout rootView, @NonNull FlexibleTabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done manually after inflation, so attachToParent true needs a non-null
        // parent; parent is still passed so layout params match it.
        View root = inflater.inflate(R.layout.fragment_main_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainTabBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so if both views are missing the break reports tabLayout,
        // the first one tried.
        missingId: {
            id = R.id.tabLayout;
            FlexibleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here.
            return new FragmentMainTabBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        // Only reached via a break; the resource name gives the exception a readable ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
