/*
 * Returns the encoded response of one RPC across a binder. onComplete in Proxy writes the
 * interface token and then the bytes, and sends them one-way. Stub.onTransact checks the token,
 * reads the bytes and hands them to its own onComplete. asInterface returns the local Stub when
 * the binder is in this process, and a Proxy otherwise.
 */
package com.stripe.core.aidlrpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the encoded RpcResponse of one AIDL RPC request. Written in the same binder form as
 * AidlRpcStreamListener: the caller implements Stub, the service calls it through Proxy.
 */
public interface AidlRpcListener extends IInterface {
  String DESCRIPTOR = "com.stripe.core.aidlrpc.AidlRpcListener";

  void onComplete(byte[] completeBytes) throws RemoteException;

  public static abstract class Stub extends Binder implements AidlRpcListener {
    static final int TRANSACTION_onComplete = 1;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static AidlRpcListener asInterface(IBinder obj) {
      // A null binder gives a null listener; AidlRpc's Proxy writes a null binder when a request
      // has no listener.
      if (obj == null) return null;
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof AidlRpcListener) {
        return (AidlRpcListener) iin;
      }
      return new Proxy(obj);
    }

    public IBinder asBinder() {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      if (code == INTERFACE_TRANSACTION) {
        reply.writeString(DESCRIPTOR);
        return true;
      }
      if (code == TRANSACTION_onComplete) {
        data.enforceInterface(DESCRIPTOR);
        // createByteArray returns null when the sender wrote a null array.
        this.onComplete(data.createByteArray());
        return true;
      }
      return super.onTransact(code, data, reply, flags);
    }

    private static class Proxy implements AidlRpcListener {
      private final IBinder mRemote;

      Proxy(IBinder remote) {
        mRemote = remote;
      }

      public IBinder asBinder() {
        return mRemote;
      }

      @Override
      public void onComplete(byte[] completeBytes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(completeBytes);
          // One-way, so the service does not block on the caller's handling and gets no reply,
          // though transact can still throw RemoteException.
          mRemote.transact(TRANSACTION_onComplete, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
    }
  }
}
