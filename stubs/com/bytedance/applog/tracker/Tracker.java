// Stand-in for ByteDance's analytics SDK (see AppLog): the click and focus hooks its build plugin
// would call. They record nothing here.
package com.bytedance.applog.tracker;

import android.content.DialogInterface;
import android.view.View;

public final class Tracker {
    private Tracker() {
    }

    public static void onClick(View view) {
    }

    public static void onClick(DialogInterface dialog, int which) {
    }

    public static void onFocusChange(View view, boolean hasFocus) {
    }
}
