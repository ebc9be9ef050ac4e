/*
 * Binds the views of the dialog_vip_center layout to typed fields. Either inflate overload loads
 * the layout and passes its root to bind. bind checks sixteen child ids in a fixed order and stops
 * at the first one it cannot find, throwing with that id's resource name. Only when all sixteen
 * are present does it call the private constructor, so a returned binding never holds a null view.
 * getRoot returns the same root bind was given.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

/**
 * VIP中心对话框布局的ViewBinding类
 * 通过ViewBinding简化视图访问，避免使用findViewById
 * 对应dialog_vip_center.xml布局文件
 */
public final class DialogVipCenterBinding implements ViewBinding {
  /**
   * 根视图控件，这里是ConstraintLayout
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 支付按钮
   * ID: btn_pay
   */
  @NonNull
  public final ImageView btnPay;

  /**
   * 图标展示
   * ID: imageView
   */
  @NonNull
  public final ImageView imageView;

  /**
   * 选择永久会员按钮
   * ID: iv_select_forever
   */
  @NonNull
  public final ImageView ivSelectForever;

  /**
   * 选择永久会员按钮2
   * ID: iv_select_forever2
   */
  @NonNull
  public final ImageView ivSelectForever2;

  /**
   * 选择月度会员按钮
   * ID: iv_select_month
   */
  @NonNull
  public final ImageView ivSelectMonth;

  /**
   * 选择年度会员按钮
   * ID: iv_select_year
   */
  @NonNull
  public final ImageView ivSelectYear;

  /**
   * 永久会员选项布局
   * ID: ll_forever_pay
   */
  @NonNull
  public final LinearLayout llForeverPay;

  /**
   * 永久会员选项布局2
   * ID: ll_forever_pay2
   */
  @NonNull
  public final LinearLayout llForeverPay2;

  /**
   * 月度会员选项布局
   * ID: ll_month_pay
   */
  @NonNull
  public final LinearLayout llMonthPay;

  /**
   * 年度会员选项布局
   * ID: ll_year_pay
   */
  @NonNull
  public final LinearLayout llYearPay;

  /**
   * 加入会员标题
   * ID: text_join_membership
   */
  @NonNull
  public final TextView textJoinMembership;

  /**
   * 文本视图
   * ID: textView
   */
  @NonNull
  public final TextView textView;

  /**
   * 顶部横向滚动视图
   * ID: top_scroll_view
   */
  @NonNull
  public final HorizontalScrollView topScrollView;

  /**
   * 到期日期
   * ID: tv_expire_date
   */
  @NonNull
  public final TextView tvExpireDate;

  /**
   * 政策条款文本
   * ID: tv_policy
   */
  @NonNull
  public final TextView tvPolicy;

  /**
   * 隐私条款文本
   * ID: tv_private
   */
  @NonNull
  public final TextView tvPrivate;

  /**
   * 私有构造方法 用于初始化所有视图控件
   * @param rootView 根视图
   * @param btnPay 支付按钮
   * @param imageView 图标展示
   * @param ivSelectForever 选择永久会员按钮
   * @param ivSelectForever2 选择永久会员按钮2
   * @param ivSelectMonth 选择月度会员按钮
   * @param ivSelectYear 选择年度会员按钮
   * @param llForeverPay 永久会员选项布局
   * @param llForeverPay2 永久会员选项布局2
   * @param llMonthPay 月度会员选项布局
   * @param llYearPay 年度会员选项布局
   * @param textJoinMembership 加入会员标题
   * @param textView 文本视图
   * @param topScrollView 顶部横向滚动视图
   * @param tvExpireDate 到期日期
   * @param tvPolicy 政策条款文本
   * @param tvPrivate 隐私条款文本
   */
  private DialogVipCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPay,
      @NonNull ImageView imageView, @NonNull ImageView ivSelectForever,
      @NonNull ImageView ivSelectForever2, @NonNull ImageView ivSelectMonth,
      @NonNull ImageView ivSelectYear, @NonNull LinearLayout llForeverPay,
      @NonNull LinearLayout llForeverPay2, @NonNull LinearLayout llMonthPay,
      @NonNull LinearLayout llYearPay, @NonNull TextView textJoinMembership,
      @NonNull TextView textView, @NonNull HorizontalScrollView topScrollView,
      @NonNull TextView tvExpireDate, @NonNull TextView tvPolicy, @NonNull TextView tvPrivate) {
    // Only bind calls this, after every one of the sixteen lookups returned a view, so every field
    // is non-null.
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imageView = imageView;
    this.ivSelectForever = ivSelectForever;
    this.ivSelectForever2 = ivSelectForever2;
    this.ivSelectMonth = ivSelectMonth;
    this.ivSelectYear = ivSelectYear;
    this.llForeverPay = llForeverPay;
    this.llForeverPay2 = llForeverPay2;
    this.llMonthPay = llMonthPay;
    this.llYearPay = llYearPay;
    this.textJoinMembership = textJoinMembership;
    this.textView = textView;
    this.topScrollView = topScrollView;
    this.tvExpireDate = tvExpireDate;
    this.tvPolicy = tvPolicy;
    this.tvPrivate = tvPrivate;
  }

  /**
   * 获取根视图
   * @return 根ConstraintLayout
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, not a new view, so adding it to a dialog displays the views
    // these fields point to.
    return rootView;
  }

  /**
   * 获取VIP中心对话框布局的ViewBinding实例
   * @param inflater 布局加载器
   * @return DialogVipCenterBinding实例
   */
  @NonNull
  public static DialogVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout_* attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * 获取VIP中心对话框布局的ViewBinding实例（带父视图）
   * @param inflater 布局加载器
   * @param parent 父视图组
   * @param attachToParent 是否添加到父视图
   * @return DialogVipCenterBinding实例
   */
  @NonNull
  public static DialogVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes LayoutParams. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the root may already be
    // inside parent.
    return bind(root);
  }

  /**
   * 绑定布局视图为ViewBinding
   * @param rootView 布局根视图
   * @return DialogVipCenterBinding实例
   */
  @NonNull
  public static DialogVipCenterBinding bind(@NonNull View rootView) {
    // 使用ViewBindings工具类获取所有子视图，缺少任一视图时抛出异常
    int id;
    // Each id is stored before its lookup, so after a break, id names the first missing view. For
    // example, with btn_pay present but imageView missing, id becomes R.id.imageView and the block
    // exits without checking the remaining fourteen.
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById searches only the descendants of rootView and returns null when nothing
      // matches or rootView is not a ViewGroup.
      ImageView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_select_forever;
      ImageView ivSelectForever = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectForever == null) {
        break missingId;
      }

      id = R.id.iv_select_forever2;
      ImageView ivSelectForever2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectForever2 == null) {
        break missingId;
      }

      id = R.id.iv_select_month;
      ImageView ivSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMonth == null) {
        break missingId;
      }

      id = R.id.iv_select_year;
      ImageView ivSelectYear = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectYear == null) {
        break missingId;
      }

      id = R.id.ll_forever_pay;
      LinearLayout llForeverPay = ViewBindings.findChildViewById(rootView, id);
      if (llForeverPay == null) {
        break missingId;
      }

      id = R.id.ll_forever_pay2;
      LinearLayout llForeverPay2 = ViewBindings.findChildViewById(rootView, id);
      if (llForeverPay2 == null) {
        break missingId;
      }

      id = R.id.ll_month_pay;
      LinearLayout llMonthPay = ViewBindings.findChildViewById(rootView, id);
      if (llMonthPay == null) {
        break missingId;
      }

      id = R.id.ll_year_pay;
      LinearLayout llYearPay = ViewBindings.findChildViewById(rootView, id);
      if (llYearPay == null) {
        break missingId;
      }

      // Checked after ll_year_pay, so if both are missing the error reports ll_year_pay.
      id = R.id.text_join_membership;
      TextView textJoinMembership = ViewBindings.findChildViewById(rootView, id);
      if (textJoinMembership == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_scroll_view;
      HorizontalScrollView topScrollView = ViewBindings.findChildViewById(rootView, id);
      if (topScrollView == null) {
        break missingId;
      }

      // Like the other lookups, a null tv_expire_date ends binding here, and tv_policy and
      // tv_private are never looked up.
      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws a
      // ClassCastException instead of the missing-view error.
      return new DialogVipCenterBinding((ConstraintLayout) rootView, btnPay, imageView,
          ivSelectForever, ivSelectForever2, ivSelectMonth, ivSelectYear, llForeverPay,
          llForeverPay2, llMonthPay, llYearPay, textJoinMembership, textView, topScrollView,
          tvExpireDate, tvPolicy, tvPrivate);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so the message
    // shows the layout name of the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
