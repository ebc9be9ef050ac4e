/*
 * Binds the views of the activity_vip_business layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload loads the layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order and, only when every one is found,
 * passes them all to the private constructor. A missing child aborts binding with an exception
 * naming the first absent id, so a returned instance holds only non-null views. Callers that
 * already have an inflated root can call bind directly and skip inflation.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;
import com.first.goalday.basemodule.widget.DividerTextView;

/**
 * VIP商业版活动布局的ViewBinding类
 * 使用Android ViewBinding功能，简化视图访问
 * 对应activity_vip_business.xml布局文件
 */
public final class ActivityVipBusinessBinding implements ViewBinding {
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
   * Bound from R.id.divider and typed as the app's own DividerTextView, so the layout must declare
   * that widget class at this id; otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final DividerTextView divider;

  /**
   * Bound from R.id.imageView; like every public view field it is final and set once by the
   * constructor.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * 关闭图标
   * ID: iv_close
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * 永久选项的选中图标
   * ID: iv_select_forever
   */
  @NonNull
  public final ImageView ivSelectForever;

  /**
   * 第二个永久选项的选中图标
   * ID: iv_select_forever2
   */
  @NonNull
  public final ImageView ivSelectForever2;

  /**
   * 选择月付按钮
   * ID: iv_select_month
   */
  @NonNull
  public final ImageView ivSelectMonth;

  /**
   * 选择年费按钮
   * ID: iv_select_year
   */
  @NonNull
  public final ImageView ivSelectYear;

  /**
   * 隐私条款的Box
   * ID: layout_privacy
   */
  @NonNull
  public final LinearLayoutCompat layoutPrivacy;

  /**
   * 永久按钮布局
   * ID: ll_forever_pay
   */
  @NonNull
  public final LinearLayout llForeverPay;

  /**
   * Bound from R.id.ll_forever_pay2 and checked right after ll_forever_pay in bind, so when both
   * are absent the error names ll_forever_pay.
   */
  @NonNull
  public final LinearLayout llForeverPay2;

  /**
   * 月费按钮布局
   * ID: ll_month_pay
   */
  @NonNull
  public final LinearLayout llMonthPay;

  /**
   * 顶部布局
   * ID: ll_top
   */
  @NonNull
  public final LinearLayout llTop;

  /**
   * 年费按钮布局
   * ID: ll_year_pay
   */
  @NonNull
  public final LinearLayout llYearPay;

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
   * 私有构造方法 就是将上面的声明初始化
   * @param rootView 根视图
   * @param btnPay 支付按钮
   * @param divider 分隔线文本视图
   * @param imageView 图片视图
   * @param ivClose 关闭图标
   * @param ivSelectForever 永久选项的选中图标
   * @param ivSelectForever2 第二个永久选项的选中图标
   * @param ivSelectMonth 选择月付按钮
   * @param ivSelectYear 选择年费按钮
   * @param layoutPrivacy 隐私条款容器
   * @param llForeverPay 永久按钮布局
   * @param llForeverPay2 第二个永久按钮布局
   * @param llMonthPay 月费按钮布局
   * @param llTop 顶部布局
   * @param llYearPay 年费按钮布局
   * @param textView 文本视图
   * @param topScrollView 顶部水平滚动视图
   * @param tvPolicy 政策条款文本
   * @param tvPrivate 隐私条款文本
   */
  private ActivityVipBusinessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPay,
      @NonNull DividerTextView divider, @NonNull ImageView imageView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSelectForever, @NonNull ImageView ivSelectForever2,
      @NonNull ImageView ivSelectMonth, @NonNull ImageView ivSelectYear,
      @NonNull LinearLayoutCompat layoutPrivacy, @NonNull LinearLayout llForeverPay,
      @NonNull LinearLayout llForeverPay2, @NonNull LinearLayout llMonthPay,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llYearPay, @NonNull TextView textView,
      @NonNull HorizontalScrollView topScrollView, @NonNull TextView tvPolicy,
      @NonNull TextView tvPrivate) {
    // Only bind calls this, after every lookup has returned a view, which is what lets each field
    // carry @NonNull without further checks.
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.divider = divider;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.ivSelectForever = ivSelectForever;
    this.ivSelectForever2 = ivSelectForever2;
    this.ivSelectMonth = ivSelectMonth;
    this.ivSelectYear = ivSelectYear;
    this.layoutPrivacy = layoutPrivacy;
    this.llForeverPay = llForeverPay;
    this.llForeverPay2 = llForeverPay2;
    this.llMonthPay = llMonthPay;
    this.llTop = llTop;
    this.llYearPay = llYearPay;
    this.textView = textView;
    this.topScrollView = topScrollView;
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
    // Returns the same view object that was given to bind, so attaching it, for example with
    // setContentView, shows exactly the views these fields refer to.
    return rootView;
  }

  /**
   * 获取活动布局的ViewBinding实例
   * @param inflater 布局加载器
   * @return ActivityVipBusinessBinding实例
   */
  @NonNull
  public static ActivityVipBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes are not turned into LayoutParams; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  /**
   * 获取活动布局的ViewBinding实例（带父视图）
   * @param inflater 布局加载器
   * @param parent 父视图组
   * @param attachToParent 是否添加到父视图
   * @return ActivityVipBusinessBinding实例
   */
  @NonNull
  public static ActivityVipBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and attaching is
    // done by the addView below. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_vip_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * 绑定布局视图为ViewBinding
   * @param rootView 布局根视图
   * @return ActivityVipBusinessBinding实例
   */
  @NonNull
  public static ActivityVipBusinessBinding bind(@NonNull View rootView) {
    // 使用ViewBindings工具类获取所有子视图，缺少任一视图时抛出异常
    int id;
    // Each step stores the id before looking it up, so a break leaves id set to the view that was
    // not found. For example, if iv_close is absent, btn_pay, divider and imageView pass, id
    // becomes R.id.iv_close, and the block exits.
    missingId: {
      id = R.id.btn_pay;
      ImageView btnPay = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant of rootView carries this id, or rootView is not a
      // ViewGroup; either way binding stops at this view.
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.layout_privacy;
      LinearLayoutCompat layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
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

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_year_pay;
      LinearLayout llYearPay = ViewBindings.findChildViewById(rootView, id);
      if (llYearPay == null) {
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

      // Reached only when all eighteen lookups succeeded. The cast requires the root itself to be
      // a ConstraintLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityVipBusinessBinding((ConstraintLayout) rootView, btnPay, divider, imageView,
          ivClose, ivSelectForever, ivSelectForever2, ivSelectMonth, ivSelectYear, layoutPrivacy,
          llForeverPay, llForeverPay2, llMonthPay, llTop, llYearPay, textView, topScrollView,
          tvPolicy, tvPrivate);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/iv_close, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract of bind and of
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
