/*
 * Runs a background HandlerThread and keeps a Handler on its Looper, so work can be posted away
 * from the calling thread. getHandler returns null until start2 or startDefault has run. stop lets
 * the looper quit after messages already due, waits for the thread to end, then clears both
 * fields.
 */
package com.obriren.ui.video.camera.utils.thread;

import android.os.Handler;
import android.os.HandlerThread;

public class WorkThreadUtils {

    private HandlerThread mHandlerThread;
    private Handler mHandler;

    public static WorkThreadUtils create() {
        return new WorkThreadUtils();
    }

    public Handler getHandler() {
        return mHandler;
    }

    public void startDefault() {
        start2("Camera2WorkThread");
    }

    public void start2(String threadName) {
        // Create a new HandlerThread
        mHandlerThread = new HandlerThread(threadName);
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    public void stop() {
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
        }
        try {
            if (mHandlerThread != null) {
                mHandlerThread.join();
                mHandlerThread = null;
            }
            if (mHandler != null) {
                mHandler = null;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
