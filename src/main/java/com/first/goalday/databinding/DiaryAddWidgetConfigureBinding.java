/*
 * Binds the diary_add_widget_configure layout, a LinearLayout root with a Button and an EditText,
 * to typed fields. inflate loads the layout and passes its root to bind. bind looks up add_button
 * and then appwidget_text, building the binding only when both exist. Otherwise it throws with the
 * first missing id's resource name, so every instance holds two non-null views.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

/**
 * 日记添加小组件配置布局的ViewBinding类
 * 对应diary_add_widget_configure.xml布局文件
 */
public final class DiaryAddWidgetConfigureBinding implements ViewBinding {
  /**
   * 根视图控件，这里是LinearLayout
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 添加按钮
   * ID: add_button
   */
  @NonNull
  public final Button addButton;

  /**
   * 小组件文本输入框
   * ID: appwidget_text
   */
  @NonNull
  public final EditText appwidgetText;

  /**
   * 私有构造方法 用于初始化ViewBinding实例
   * @param rootView 根视图
   * @param addButton 添加按钮
   * @param appwidgetText 小组件文本输入框
   */
  private DiaryAddWidgetConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull Button addButton, @NonNull EditText appwidgetText) {
    // Only bind calls this, and only after both child lookups returned views.
    this.rootView = rootView;
    this.addButton = addButton;
    this.appwidgetText = appwidgetText;
  }

  /**
   * 获取根视图
   * @return 根LinearLayout
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, so its children are the views held in the other
    // fields.
    return rootView;
  }

  /**
   * 获取日记添加小组件配置布局的ViewBinding实例
   * @param inflater 布局加载器
   * @return DiaryAddWidgetConfigureBinding实例
   */
  @NonNull
  public static DiaryAddWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the three-argument form is needed when LayoutParams should
    // come from a container.
    return inflate(inflater, null, false);
  }

  /**
   * 获取日记添加小组件配置布局的ViewBinding实例（带父视图）
   * @param inflater 布局加载器
   * @param parent 父视图组
   * @param attachToParent 是否添加到父视图
   * @return DiaryAddWidgetConfigureBinding实例
   */
  @NonNull
  public static DiaryAddWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the addView below does it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.diary_add_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定布局视图为ViewBinding
   * @param rootView 布局根视图
   * @return DiaryAddWidgetConfigureBinding实例
   */
  @NonNull
  public static DiaryAddWidgetConfigureBinding bind(@NonNull View rootView) {
    // 使用ViewBindings工具类获取所有子视图，缺少任一视图时抛出异常
    int id;
    missingId: {
      // add_button is checked first, so if both children are missing the error names add_button.
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // A found view of another type under appwidget_text would make this assignment throw a
      // ClassCastException rather than reach the null check.
      id = R.id.appwidget_text;
      EditText appwidgetText = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws a
      // ClassCastException.
      return new DiaryAddWidgetConfigureBinding((LinearLayout) rootView, addButton, appwidgetText);
    }
    // id still holds the id of the lookup that broke out, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
