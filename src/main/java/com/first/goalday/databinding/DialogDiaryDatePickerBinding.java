/*
 * Binds the dialog_diary_date_picker layout, a ConstraintLayout root with one CalendarView, to
 * typed fields. inflate loads the layout and passes its root to bind. bind looks up the calendar
 * id, builds the binding when the view is found, and otherwise throws an exception naming the
 * missing id. The constructor is private, so bind is the only way to obtain an instance, and every
 * instance holds a found CalendarView.
 */
package com.first.goalday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.first.goalday.R;

/**
 * 日记日期选择器对话框的ViewBinding类
 * 使用Android ViewBinding功能，简化视图访问
 * 对应dialog_diary_date_picker.xml布局文件
 */
public final class DialogDiaryDatePickerBinding implements ViewBinding {
    /**
     * 根视图控件，这里是ConstraintLayout
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 日历视图控件，用于选择日记日期
     * ID: calendar
     */
    @NonNull
    public final CalendarView calendar;

    /**
     * 私有构造方法 用于初始化ViewBinding实例
     * @param rootView 根视图
     * @param calendar 日历视图控件
     */
    private DialogDiaryDatePickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull CalendarView calendar) {
        // Reached only from bind after the calendar lookup returned a view, which keeps both
        // fields non-null.
        this.rootView = rootView;
        this.calendar = calendar;
    }

    /**
     * 获取根视图
     * @return 根ConstraintLayout
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The returned root is the same view the caller passed to bind or that inflate created.
        return rootView;
    }

    /**
     * 获取日记日期选择器对话框的ViewBinding实例
     * @param inflater 布局加载器
     * @return DialogDiaryDatePickerBinding实例
     */
    @NonNull
    public static DialogDiaryDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, suited to building a dialog's content view
        // directly.
        return inflate(inflater, null, false);
    }

    /**
     * 获取日记日期选择器对话框的ViewBinding实例（带父视图）
     * @param inflater 布局加载器
     * @param parent 父视图组
     * @param attachToParent 是否添加到父视图
     * @return DialogDiaryDatePickerBinding实例
     */
    @NonNull
    public static DialogDiaryDatePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed for attachToRoot regardless of attachToParent; the later addView does
        // the attaching, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_diary_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定布局视图为ViewBinding
     * @param rootView 布局根视图
     * @return DialogDiaryDatePickerBinding实例
     */
    @NonNull
    public static DialogDiaryDatePickerBinding bind(@NonNull View rootView) {
        // 使用ViewBindings工具类获取所有子视图，缺少任一视图时抛出异常
        int id;
        missingId: {
            // Setting id first means the error path below can report this id if the lookup fails.
            id = R.id.calendar;
            // Only descendants of rootView are searched, so the calendar must be a child of the
            // root rather than the root itself.
            CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new DialogDiaryDatePickerBinding((ConstraintLayout) rootView, calendar);
        }
        // id can only be R.id.calendar here, because it is the single lookup that can break out of
        // the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
