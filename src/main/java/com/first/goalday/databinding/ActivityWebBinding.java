/*
 * Binds the activity_web layout, whose only required child is a WebView, to a typed field. The
 * inflate overloads load the layout and delegate to bind. bind looks up web_view below the root
 * and either builds the binding or throws with the missing id's name, so callers never receive a
 * binding with a null WebView.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

/**
 * WebView活动布局的ViewBinding类
 * 包含用于显示网页内容的WebView
 * 对应activity_web.xml布局文件
 */
public final class ActivityWebBinding implements ViewBinding {
  /**
   * 根视图控件，这里是ConstraintLayout
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * WebView控件，用于显示网页内容
   * ID: web_view
   */
  @NonNull
  public final WebView webView;

  /**
   * 私有构造方法
   * 仅供bind方法使用
   * @param rootView 根视图
   * @param webView WebView控件
   */
  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
    // Called only from bind once the WebView has been found, so both fields are non-null from
    // construction on.
    this.rootView = rootView;
    this.webView = webView;
  }

  /**
   * 获取根视图
   * @return 根ConstraintLayout
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received; the WebView is a descendant of it.
    return rootView;
  }

  /**
   * 获取活动布局的ViewBinding实例
   * @param inflater 布局加载器
   * @return ActivityWebBinding实例
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 获取活动布局的ViewBinding实例（带父视图）
   * @param inflater 布局加载器
   * @param parent 父视图组
   * @param attachToParent 是否添加到父视图
   * @return ActivityWebBinding实例
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies LayoutParams. A true attachToParent then
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定布局视图为ViewBinding
   * @param rootView 布局根视图
   * @return ActivityWebBinding实例
   */
  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // 使用ViewBindings工具类获取WebView控件，缺少时抛出异常
    int id;
    missingId: {
      // id is assigned before the lookup so that, after a break, the message below names web_view.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityWebBinding((ConstraintLayout) rootView, webView);
    }
    // Only reached through the break above, so id is always R.id.web_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
