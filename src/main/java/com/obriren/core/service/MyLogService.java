/*
 * Bound service that hands each client a new binder implementing sendLog from the Message AIDL
 * interface.
 */
package com.obriren.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.obriren.core.aidl.Message;

public class MyLogService extends Service {

    @Override
    public IBinder onBind(Intent intent) {

        return new MyBinder();
    }

    class MyBinder extends Message.Stub {

        @Override
        public void sendLog(String log) {
        }
    }

}
