// Stand-in for ByteDance's analytics SDK (com.bytedance.applog), which no registry serves: events
// go to the Android log instead of a collector.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public final class AppLog {
    private static String channel;

    private AppLog() {
    }

    public static void init(Context context, String channel) {
        AppLog.channel = channel;
        Log.i("AppLog", "init " + context.getPackageName() + "/" + channel);
    }

    public static void onEventV3(String event) {
        if (channel != null) Log.i("AppLog", "event " + event);
    }
}
