/*
 * Binds the diary_add_widget layout, a RelativeLayout root with an add icon and two text views, to
 * typed fields. inflate loads the layout and passes its root to bind. bind looks up iv_add,
 * tv_content and tv_title by id, while the root field is the root view itself, cast rather than
 * searched for. Any missing child ends binding with an exception naming that id, so a returned
 * instance holds no null views.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

/**
 * 日记添加小组件布局的ViewBinding类
 * 对应diary_add_widget.xml布局文件
 */
public final class DiaryAddWidgetBinding implements ViewBinding {
  /**
   * 根视图控件，这里是RelativeLayout
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 添加按钮图标
   * ID: iv_add
   */
  @NonNull
  public final ImageView ivAdd;

  /**
   * 根布局，与rootView为同一视图
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * 文本内容展示
   * ID: tv_content
   */
  @NonNull
  public final TextView tvContent;

  /**
   * 标题展示
   * ID: tv_title
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * 私有构造方法 用于初始化ViewBinding实例
   * @param rootView 根视图
   * @param ivAdd 添加按钮图标
   * @param root 根布局
   * @param tvContent 文本内容展示
   * @param tvTitle 标题展示
   */
  private DiaryAddWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RelativeLayout root, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    // Called only from bind after all three lookups succeeded; rootView and root receive the same
    // object.
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.root = root;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * 获取根视图
   * @return 根RelativeLayout
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that the root field also holds.
    return rootView;
  }

  /**
   * 获取日记添加小组件布局的ViewBinding实例
   * @param inflater 布局加载器
   * @return DiaryAddWidgetBinding实例
   */
  @NonNull
  public static DiaryAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_* attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * 获取日记添加小组件布局的ViewBinding实例（带父视图）
   * @param inflater 布局加载器
   * @param parent 父视图组
   * @param attachToParent 是否添加到父视图
   * @return DiaryAddWidgetBinding实例
   */
  @NonNull
  public static DiaryAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by addView when asked, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.diary_add_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定布局视图为ViewBinding
   * @param rootView 布局根视图
   * @return DiaryAddWidgetBinding实例
   */
  @NonNull
  public static DiaryAddWidgetBinding bind(@NonNull View rootView) {
    // 使用ViewBindings工具类获取所有子视图，缺少任一视图时抛出异常
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it pointing at the missing view; for
      // example, with iv_add present but tv_content absent, id ends as R.id.tv_content.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // findChildViewById only searches descendants, so the root cannot be found by id and is
      // taken by casting rootView. A non-RelativeLayout root throws a ClassCastException here,
      // before tv_content and tv_title are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same cast object is passed twice, once as rootView and once as root.
      return new DiaryAddWidgetBinding((RelativeLayout) rootView, ivAdd, root, tvContent, tvTitle);
    }
    // Only reached through a break, so id names iv_add, tv_content or tv_title, whichever failed
    // first in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
