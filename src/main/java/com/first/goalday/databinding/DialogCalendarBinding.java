/*
 * Binds the dialog_calendar layout, a LinearLayout root holding a CalendarView, to typed fields.
 * inflate loads the layout and passes its root to bind. bind requires the calendarView child and
 * throws with its resource name when that child is absent, so a returned binding never holds null.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

/**
 * 日历对话框布局的ViewBinding类
 * 通过ViewBinding简化视图访问，避免使用findViewById
 * 对应dialog_calendar.xml布局文件
 */
public final class DialogCalendarBinding implements ViewBinding {
  /**
   * 根视图控件，这里是LinearLayout
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 日历视图控件，用于选择日期
   * ID: calendarView
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * 私有构造方法，仅供bind方法使用
   * @param rootView 根视图
   * @param calendarView 日历视图控件
   */
  private DialogCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView) {
    // Only bind reaches this, and only after the CalendarView lookup succeeded.
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  /**
   * 获取根视图
   * @return 根LinearLayout
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 获取日历对话框布局的ViewBinding实例
   * @param inflater 布局加载器
   * @return DialogCalendarBinding实例
   */
  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not turned into
    // LayoutParams until the dialog supplies a container.
    return inflate(inflater, null, false);
  }

  /**
   * 获取日历对话框布局的ViewBinding实例（带父视图）
   * @param inflater 布局加载器
   * @param parent 父视图组
   * @param attachToParent 是否添加到父视图
   * @return DialogCalendarBinding实例
   */
  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build LayoutParams; attaching happens through the
    // explicit addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定布局视图为ViewBinding
   * @param rootView 布局根视图
   * @return DialogCalendarBinding实例
   */
  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // 使用ViewBindings工具类获取日历视图控件，缺少时抛出异常
    int id;
    missingId: {
      id = R.id.calendarView;
      // The search covers the descendants of rootView, not rootView itself, so the id must sit on
      // a child of the root LinearLayout.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; a different root type throws a
      // ClassCastException here.
      return new DialogCalendarBinding((LinearLayout) rootView, calendarView);
    }
    // Runs only after the break, when id still holds R.id.calendarView, the single required
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
