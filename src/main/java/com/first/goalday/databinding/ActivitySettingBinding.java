/*
 * Wraps the activity_setting layout so callers reach its child views through typed final fields
 * instead of repeated lookups. Both inflate methods end in bind, and callers with an already
 * inflated view can call bind directly; bind looks up every required child by id and only then
 * calls the private constructor. So an instance exists only when every listed view was found, and
 * getRoot returns the view the lookups started from, typed as ConstraintLayout. The toolbar is
 * held as a nested ToolbarNormalBinding built from the child with id toolbar.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;
import com.first.goalday.basemodule.widget.textview.ContentTextView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llXhh;

  /**
   * Holds the nested binding that bind builds from the child with id toolbar, not that view
   * itself.
   */
  @NonNull
  public final ToolbarNormalBinding toolbar;

  @NonNull
  public final ContentTextView tvEmail;

  @NonNull
  public final TextView tvFontLarge;

  @NonNull
  public final TextView tvFontMid;

  @NonNull
  public final TextView tvFontSmall;

  @NonNull
  public final ContentTextView tvFontTitle;

  @NonNull
  public final ContentTextView tvInvite;

  @NonNull
  public final TextView tvIpc;

  @NonNull
  public final TextView tvLarge;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final ContentTextView tvUpdate;

  @NonNull
  public final ContentTextView tvUpdateInfo;

  @NonNull
  public final ContentTextView tvUserInfo;

  @NonNull
  public final ContentTextView tvVersion;

  @NonNull
  public final ContentTextView tvVersionInfo;

  @NonNull
  public final ContentTextView tvVote;

  @NonNull
  public final ContentTextView tvWeekTitle;

  @NonNull
  public final ContentTextView tvXhh;

  /**
   * Private so that bind is the only way to build an instance; bind passes each view only after
   * its lookup returned non-null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVip,
      @NonNull LinearLayout llInviteCode, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llUpdate, @NonNull LinearLayout llUserInfo,
      @NonNull LinearLayout llXhh, @NonNull ToolbarNormalBinding toolbar,
      @NonNull ContentTextView tvEmail, @NonNull TextView tvFontLarge, @NonNull TextView tvFontMid,
      @NonNull TextView tvFontSmall, @NonNull ContentTextView tvFontTitle,
      @NonNull ContentTextView tvInvite, @NonNull TextView tvIpc, @NonNull TextView tvLarge,
      @NonNull TextView tvMonday, @NonNull TextView tvSmall, @NonNull TextView tvSunday,
      @NonNull ContentTextView tvUpdate, @NonNull ContentTextView tvUpdateInfo,
      @NonNull ContentTextView tvUserInfo, @NonNull ContentTextView tvVersion,
      @NonNull ContentTextView tvVersionInfo, @NonNull ContentTextView tvVote,
      @NonNull ContentTextView tvWeekTitle, @NonNull ContentTextView tvXhh) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.llInviteCode = llInviteCode;
    this.llLanguage = llLanguage;
    this.llUpdate = llUpdate;
    this.llUserInfo = llUserInfo;
    this.llXhh = llXhh;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvFontLarge = tvFontLarge;
    this.tvFontMid = tvFontMid;
    this.tvFontSmall = tvFontSmall;
    this.tvFontTitle = tvFontTitle;
    this.tvInvite = tvInvite;
    this.tvIpc = tvIpc;
    this.tvLarge = tvLarge;
    this.tvMonday = tvMonday;
    this.tvSmall = tvSmall;
    this.tvSunday = tvSunday;
    this.tvUpdate = tvUpdate;
    this.tvUpdateInfo = tvUpdateInfo;
    this.tvUserInfo = tvUserInfo;
    this.tvVersion = tvVersion;
    this.tvVersionInfo = tvVersionInfo;
    this.tvVote = tvVote;
    this.tvWeekTitle = tvWeekTitle;
    this.tvXhh = tvXhh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere and the caller attaches it
   * itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, and inflates
    // detached. With true the inflater would return parent instead of the layout's root, and bind
    // needs the layout's root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child below rootView in a fixed order, from iv_vip through tv_xhh. The
   * first lookup that returns null stops the search, so when several views are missing only the
   * earliest in this order is reported and the later lookups never run.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still names the view that was
      // not found. For example, if tv_font_mid is absent, the break leaves id equal to
      // R.id.tv_font_mid and the exception below names that resource.
      id = R.id.iv_vip;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches.
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      LinearLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_xhh;
      LinearLayout llXhh = ViewBindings.findChildViewById(rootView, id);
      if (llXhh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding is kept; the null check must
      // come first, since ToolbarNormalBinding.bind takes a non-null view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built immediately after the check, so the nested binding exists before the remaining
      // lookups run.
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      id = R.id.tv_email;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
      ContentTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_font_large;
      TextView tvFontLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvFontLarge == null) {
        break missingId;
      }

      id = R.id.tv_font_mid;
      TextView tvFontMid = ViewBindings.findChildViewById(rootView, id);
      if (tvFontMid == null) {
        break missingId;
      }

      id = R.id.tv_font_small;
      TextView tvFontSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSmall == null) {
        break missingId;
      }

      id = R.id.tv_font_title;
      ContentTextView tvFontTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFontTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      ContentTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_ipc;
      TextView tvIpc = ViewBindings.findChildViewById(rootView, id);
      if (tvIpc == null) {
        break missingId;
      }

      id = R.id.tv_large;
      TextView tvLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvLarge == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_update;
      ContentTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      ContentTextView tvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      ContentTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      ContentTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      ContentTextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      id = R.id.tv_vote;
      ContentTextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.tv_week_title;
      ContentTextView tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      id = R.id.tv_xhh;
      ContentTextView tvXhh = ViewBindings.findChildViewById(rootView, id);
      if (tvXhh == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast here, so a root that is not a
      // ConstraintLayout fails with ClassCastException only after all of its children were found.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ivVip, llInviteCode,
          llLanguage, llUpdate, llUserInfo, llXhh, binding_toolbar, tvEmail, tvFontLarge, tvFontMid,
          tvFontSmall, tvFontTitle, tvInvite, tvIpc, tvLarge, tvMonday, tvSmall, tvSunday,
          tvUpdate, tvUpdateInfo, tvUserInfo, tvVersion, tvVersionInfo, tvVote, tvWeekTitle,
          tvXhh);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name,
    // read from rootView's resources, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view surfaces as the same NullPointerException type, carrying only that
    // view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
