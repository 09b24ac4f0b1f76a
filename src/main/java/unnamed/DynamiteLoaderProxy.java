/*
 * Client-side Binder proxy for the remote interface named in the constructor. Each method gets a
 * Parcel from newData, writes its arguments in a fixed order, sends them with transact under a
 * fixed transaction code, and reads one result from the reply. The module-creating calls turn the
 * returned strong binder into a RemoteObjectWrapper, and the version calls read one int. Each
 * reply is recycled after it is read, so it must not be used afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy used to invoke methods on the DynamiteLoader interface.
 */
public final class DynamiteLoaderProxy extends RemoteProxyBase {

  public DynamiteLoaderProxy(IBinder iBinder) {
    // The descriptor string must match the interface name the remote side expects.
    super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
  }

  /**
   * The writes go in the order wrapper, name, boolean, and must match what the remote side reads
   * for code 5.
   */
  public final int loadModuleVersion(RemoteObjectWrapper remoteObjectWrapper, String moduleName, boolean flag) throws RemoteException {
    Parcel data = newData();
    ParcelWriter.writeStrongInterface(data, remoteObjectWrapper);
    data.writeString(moduleName);
    ParcelWriter.writeBoolean(data, flag);
    Parcel reply = transact(5, data);
    int version = reply.readInt();
    // The int is read before recycle, because recycle hands the Parcel back for reuse.
    reply.recycle();
    return version;
  }

  /**
   * This method has the same argument layout as loadModuleVersion, but it is sent under code 3
   * instead of 5.
   */
  public final int getModuleVersion(RemoteObjectWrapper remoteObjectWrapper, String moduleName, boolean flag) throws RemoteException {
    Parcel data = newData();
    ParcelWriter.writeStrongInterface(data, remoteObjectWrapper);
    data.writeString(moduleName);
    ParcelWriter.writeBoolean(data, flag);
    Parcel reply = transact(3, data);
    int version = reply.readInt();
    reply.recycle();
    return version;
  }

  /**
   * The int argument is written as is after the name, and the request is sent under code 2.
   */
  public final RemoteObjectWrapper createModule(RemoteObjectWrapper remoteObjectWrapper, String moduleName, int i) throws RemoteException {
    Parcel data = newData();
    ParcelWriter.writeStrongInterface(data, remoteObjectWrapper);
    data.writeString(moduleName);
    data.writeInt(i);
    Parcel reply = transact(2, data);
    RemoteObjectWrapper result = RemoteObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  /**
   * This method uses the createModule layout plus a second wrapper written after the int, sent
   * under code 8.
   */
  public final RemoteObjectWrapper createModuleWithFallback(RemoteObjectWrapper remoteObjectWrapper, String moduleName, int i, RemoteObjectWrapper fallbackWrapper) throws RemoteException {
    Parcel data = newData();
    ParcelWriter.writeStrongInterface(data, remoteObjectWrapper);
    data.writeString(moduleName);
    data.writeInt(i);
    ParcelWriter.writeStrongInterface(data, fallbackWrapper);
    Parcel reply = transact(8, data);
    RemoteObjectWrapper result = RemoteObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  /**
   * This method has the same layout as createModule, but it is sent under code 4.
   */
  public final RemoteObjectWrapper createModuleLocal(RemoteObjectWrapper remoteObjectWrapper, String moduleName, int i) throws RemoteException {
    Parcel data = newData();
    ParcelWriter.writeStrongInterface(data, remoteObjectWrapper);
    data.writeString(moduleName);
    data.writeInt(i);
    Parcel reply = transact(4, data);
    RemoteObjectWrapper result = RemoteObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  /**
   * The long is written last, after the boolean, and the request is sent under code 7.
   */
  public final RemoteObjectWrapper createModuleWithTimestamp(RemoteObjectWrapper remoteObjectWrapper, String moduleName, boolean flag, long timestamp) throws RemoteException {
    Parcel data = newData();
    ParcelWriter.writeStrongInterface(data, remoteObjectWrapper);
    data.writeString(moduleName);
    ParcelWriter.writeBoolean(data, flag);
    data.writeLong(timestamp);
    Parcel reply = transact(7, data);
    RemoteObjectWrapper result = RemoteObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  public final int getLoaderVersion() throws RemoteException {
    // The request carries only what newData puts in, and it is sent under code 6.
    Parcel reply = transact(6, newData());
    int version = reply.readInt();
    reply.recycle();
    return version;
  }
}
