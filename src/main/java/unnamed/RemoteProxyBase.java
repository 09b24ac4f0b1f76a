/*
 * Holds a remote IBinder and its interface descriptor. Subclasses get a request parcel from
 * newData, write their arguments into it, pass it to transact with a method code and read results
 * from the returned reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder proxies: builds the request parcels and sends them.
 */
public abstract class RemoteProxyBase implements IInterface {
  private final IBinder binder;
  private final String descriptor;

  protected RemoteProxyBase(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return binder;
  }

  // A new request that starts with the interface token.
  protected final Parcel newData() {
    Parcel data = Parcel.obtain();
    // The interface token must come first, because the receiving stub checks it before it reads
    // any arguments.
    data.writeInterfaceToken(descriptor);
    return data;
  }

  // Sends the request, recycles it and returns the reply, past its exception header; the caller
  // recycles the reply.
  protected final Parcel transact(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      // Flag 0 makes a blocking two-way call that waits for the reply.
      binder.transact(code, data, reply, 0);
      // readException rethrows any exception the remote side wrote, so callers receive only
      // replies whose call reported no exception.
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      // The caller never receives this reply, so it is recycled here before the failure is
      // rethrown.
      reply.recycle();
      throw e;
    } finally {
      // The request is recycled in every case, so callers must not use data after transact.
      data.recycle();
    }
  }
}
