/*
 * Declares a binder interface through which one process pushes a stream of byte-array messages to
 * another as update calls and completion calls. The Stub class is the receiving side: onTransact
 * reads the token and payload from the incoming Parcel and dispatches to the abstract onUpdate or
 * onComplete. The Proxy class is the sending side: it writes the same token and payload and fires
 * a one-way transaction, so senders never wait for the receiver. asInterface picks between the
 * two, returning the local object when the binder lives in this process and a Proxy otherwise.
 */
package com.stripe.core.aidlrpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlRpcStreamListener extends IInterface {
  /**
   * The same token literal is repeated in the Stub constructor, asInterface, onTransact and the
   * Proxy, so every copy must match, or enforceInterface throws and queryLocalInterface stops
   * finding the local object.
   */
  String DESCRIPTOR = "com.stripe.core.aidlrpc.AidlRpcStreamListener";

  /**
   * The array may be null, since writeByteArray(null) is read back by createByteArray as null.
   */
  void onUpdate(byte[] updateBytes) throws RemoteException;

  void onComplete(byte[] completeBytes) throws RemoteException;

  /**
   * Ignores every call, and its asBinder returns null, so it is not backed by any binder and
   * cannot be handed to another process.
   */
  public static class Default implements AidlRpcStreamListener {
    public void onUpdate(byte[] updateBytes) throws RemoteException {
    }

    public void onComplete(byte[] completeBytes) throws RemoteException {
    }

    public IBinder asBinder() {
      return null;
    }
  }

  public static abstract class Stub extends Binder implements AidlRpcStreamListener {
    /**
     * Transaction codes must match the literal case labels in onTransact; Proxy sends 1 for
     * updates and 2 for completion.
     */
    static final int TRANSACTION_onUpdate = 1;

    static final int TRANSACTION_onComplete = 2;

    public Stub() {
      // Registering this object under the descriptor lets queryLocalInterface find it, so
      // same-process callers get it directly instead of a Proxy.
      attachInterface(this, "com.stripe.core.aidlrpc.AidlRpcStreamListener");
    }

    /**
     * Cast an IBinder object into an AidlRpcStreamListener interface,
     * generating a proxy if needed.
     */
    public static AidlRpcStreamListener asInterface(IBinder obj) {
      if (obj == null) return null;
      // A non-null result means the binder is in this process, and its methods can be called
      // without marshalling.
      IInterface iin = obj.queryLocalInterface("com.stripe.core.aidlrpc.AidlRpcStreamListener");
      if (iin != null && iin instanceof AidlRpcStreamListener) {
        return (AidlRpcStreamListener) iin;
      }
      // A remote binder is wrapped so that calls are marshalled into transactions.
      return new Proxy(obj);
    }

    public IBinder asBinder() {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      String descriptor = "com.stripe.core.aidlrpc.AidlRpcStreamListener";
      // Codes 1 through 0xffffff are the user-call range, where the Parcel must begin with the
      // matching token; INTERFACE_TRANSACTION lies above it and carries no token.
      if (code >= 1 && code <= 0xffffff) {
        data.enforceInterface(descriptor);
      }
      if (code == INTERFACE_TRANSACTION) {
        // Answers a remote caller asking which interface this binder implements.
        reply.writeString(descriptor);
        return true;
      }
      switch (code) {
        case 1: {
          // onUpdate
          byte[] _arg0 = data.createByteArray();
          // Nothing is written to reply, since Proxy sends these calls as one-way with no reply
          // Parcel.
          this.onUpdate(_arg0);
          return true;
        }
        case 2: {
          // onComplete
          byte[] _arg0 = data.createByteArray();
          this.onComplete(_arg0);
          return true;
        }
      }
      // Any other code, such as system ones, goes to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    }

    /**
     * Wraps a binder in another process; each call becomes one transaction on mRemote.
     */
    private static class Proxy implements AidlRpcStreamListener {
      private IBinder mRemote;

      Proxy(IBinder remote) {
        mRemote = remote;
      }

      public IBinder asBinder() {
        return mRemote;
      }

      public String getInterfaceDescriptor() {
        return "com.stripe.core.aidlrpc.AidlRpcStreamListener";
      }

      @Override
      public void onUpdate(byte[] updateBytes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          // The token must come first, because onTransact checks it before reading the array.
          _data.writeInterfaceToken("com.stripe.core.aidlrpc.AidlRpcStreamListener");
          _data.writeByteArray(updateBytes);
          // FLAG_ONEWAY makes transact return without waiting for the receiver, so exceptions
          // thrown by its onUpdate never reach this caller.
          mRemote.transact(Stub.TRANSACTION_onUpdate, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          // Recycling in finally returns the Parcel to its pool even when transact throws
          // RemoteException.
          _data.recycle();
        }
      }

      @Override
      public void onComplete(byte[] completeBytes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.stripe.core.aidlrpc.AidlRpcStreamListener");
          _data.writeByteArray(completeBytes);
          // Sent one-way like onUpdate; a completion may therefore be handled with no
          // acknowledgement back to the sender.
          mRemote.transact(Stub.TRANSACTION_onComplete, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
    }
  }
}
