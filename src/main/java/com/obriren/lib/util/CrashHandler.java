/*
 * A process-wide singleton that init installs as the default uncaught-exception handler. On a
 * crash it writes the device line and the stack trace to a file named with a timestamp, then
 * passes the same exception to whichever handler was installed before.
 */
package com.obriren.lib.util;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常处理：把异常信息写入 Constant.CRASH_DIR 下的文件，再交给系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        // The previous handler is saved before it is replaced, so the crash still reaches it after
        // logging.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            File dir = new File(Constant.CRASH_DIR);
            // The mkdirs result is ignored; if the directory can't be made, the writer below
            // throws and the catch absorbs it.
            dir.mkdirs();
            // The timestamp resolves to the second in the default time zone.
            String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(new Date());
            try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash_" + time + ".txt")))) {
                writer.println(Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE);
                ex.printStackTrace(writer);
            }
        } catch (Exception e) {
            // Write failures are swallowed so the forward to the previous handler always runs.
            e.printStackTrace();
        }
        // This is null only if no handler was set before init.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
