/*
 * Defines a binder interface with one call, sendLog, for passing log text across processes. Stub
 * is the receiving side: asInterface turns an IBinder into a Message, returning the local object
 * when caller and Stub share a process and a Proxy otherwise. Proxy writes the interface token and
 * the string into a parcel and sends transaction 1. Stub.onTransact checks the token, reads the
 * string in the same order and calls the subclass's sendLog.
 */
package com.obriren.core.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface Message extends IInterface {
    void sendLog(String msg) throws RemoteException;

    /**
     * No-op implementation that has no binder.
     */
    class Default implements Message{
        @Override
        public void sendLog(String msg) {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    abstract class Stub extends Binder implements Message{

        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface finds it within
            // the same process.
            this.attachInterface(this, "com.obriren.core.aidl.Message");
        }

        public static Message asInterface(IBinder binder){
            if (binder==null){
                return null;
            }

            IInterface iin=binder.queryLocalInterface("com.obriren.core.aidl.Message");
            if (iin!=null && iin instanceof Message){
                return (Message) iin;
            }

            return new Proxy(binder);
        }

        public static Message getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code){
                case INTERFACE_TRANSACTION:{
                    // Answers the framework's descriptor query with the same name that Proxy
                    // writes as the token.
                    reply.writeString("com.obriren.core.aidl.Message");
                    return true;
                }

                case TRANSACTION_sendLog:{
                    // Throws SecurityException if the token written by Proxy does not match, so a
                    // parcel meant for another interface is rejected.
                    data.enforceInterface("com.obriren.core.aidl.Message");
                    String _arg0;
                    _arg0=data.readString();
                    this.sendLog(_arg0);
                    // Writes the no-exception header that Proxy reads back with readException.
                    reply.writeNoException();
                    return true;
                }
            }

            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static final int TRANSACTION_sendLog=1;

        private static class Proxy implements Message{
            private IBinder remote;

            Proxy(IBinder remote){
                this.remote=remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendLog(String msg) throws RemoteException {
                Parcel _data=Parcel.obtain();
                Parcel _reply=Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.obriren.core.aidl.Message");
                    _data.writeString(msg);
                    boolean _status = this.remote.transact(Stub.TRANSACTION_sendLog, _data, _reply, 0);
                    // When transact returns false, the call was not handled, and a default
                    // implementation, if one is registered, takes the call instead.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().sendLog(msg);
                        return;
                    }
                    _reply.readException();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static Message sDefaultImpl;
        }
    }
}
