/*
 * Carries one RPC request across a binder. On the client side, Proxy writes the service name,
 * method name, request bytes, context bytes and listener binder into a parcel and sends it. On the
 * service side, Stub.onTransact reads the same values back in the same order and calls the
 * implementation's makeRequest. asInterface decides which of the two a caller gets.
 */
package com.stripe.core.aidlrpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The RPC interface an AIDL service exposes: one request names its service and method and carries
 * the encoded request message and request context; the answer comes to the listener.
 */
public interface AidlRpc extends IInterface {
  String DESCRIPTOR = "com.stripe.core.aidlrpc.AidlRpc";

  void makeRequest(String service, String method, byte[] requestBytes, byte[] requestContextBytes,
      AidlRpcListener listener) throws RemoteException;

  public static abstract class Stub extends Binder implements AidlRpc {
    /**
     * Proxy sends this code and onTransact matches on it, so both sides must use the same number.
     */
    static final int TRANSACTION_makeRequest = 1;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static AidlRpc asInterface(IBinder obj) {
      if (obj == null) return null;
      // In the same process the binder is the Stub itself, so calls go straight to it without a
      // parcel; otherwise they go through a Proxy.
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof AidlRpc) {
        return (AidlRpc) iin;
      }
      return new Proxy(obj);
    }

    public IBinder asBinder() {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      // Answers the framework's interface query with the descriptor.
      if (code == INTERFACE_TRANSACTION) {
        reply.writeString(DESCRIPTOR);
        return true;
      }
      if (code == TRANSACTION_makeRequest) {
        // Rejects a parcel whose interface token is not this descriptor; the reads that follow
        // mirror the Proxy's write order exactly.
        data.enforceInterface(DESCRIPTOR);
        this.makeRequest(data.readString(), data.readString(), data.createByteArray(),
            data.createByteArray(), AidlRpcListener.Stub.asInterface(data.readStrongBinder()));
        return true;
      }
      return super.onTransact(code, data, reply, flags);
    }

    private static class Proxy implements AidlRpc {
      private final IBinder mRemote;

      Proxy(IBinder remote) {
        mRemote = remote;
      }

      public IBinder asBinder() {
        return mRemote;
      }

      @Override
      public void makeRequest(String service, String method, byte[] requestBytes,
          byte[] requestContextBytes, AidlRpcListener listener) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(service);
          _data.writeString(method);
          _data.writeByteArray(requestBytes);
          _data.writeByteArray(requestContextBytes);
          _data.writeStrongBinder(listener == null ? null : listener.asBinder());
          // One-way, so there is no reply parcel and the caller does not wait for the service; the
          // result arrives later through the listener.
          mRemote.transact(TRANSACTION_makeRequest, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
    }
  }
}
