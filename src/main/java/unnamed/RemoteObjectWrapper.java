package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * An object handed across a binder as its IBinder.
 */
public interface RemoteObjectWrapper extends IInterface {
  String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

  final class Stub {
    // The local object when the binder holds one, else a wrapper of the remote binder; null for null.
    public static RemoteObjectWrapper asInterface(IBinder binder) {
      if (binder == null) return null;
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      // queryLocalInterface finds only an object registered in this process under DESCRIPTOR, and
      // in that case no wrapper is needed.
      if (local instanceof RemoteObjectWrapper) return (RemoteObjectWrapper) local;
      // The lambda implements only asBinder, so a remote object is simply carried as its binder.
      return () -> binder;
    }
  }
}
