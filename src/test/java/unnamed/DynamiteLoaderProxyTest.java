/*
 * Checks DynamiteLoaderProxy's wire format against an in-process Binder. The proxy writes its
 * interface token and arguments into a Parcel, and the loader here reads them back in order into a
 * list. The reply then gives the proxy its result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DynamiteLoaderProxyTest {
    private final List<Object> seen = new ArrayList<>();
    private final IBinder module = new Binder();

    // The remote loader: reads the arguments of createModuleWithFallback (code 8) or
    // loadModuleVersion (code 5) in order and answers with a binder or an int.
    private final Binder loader = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Parcels are read in write order, so these reads mirror the proxy's writes; a change
            // of order on either side scrambles the list.
            data.enforceInterface("com.google.android.gms.dynamite.IDynamiteLoader");
            seen.add(code);
            seen.add(data.readStrongBinder());
            seen.add(data.readString());
            seen.add(data.readInt());
            // Only code 8 carries a second binder, the last argument of createModuleWithFallback.
            if (code == 8) seen.add(data.readStrongBinder());
            // The reply must start with the no-exception marker, ahead of the result that the
            // proxy reads.
            reply.writeNoException();
            if (code == 8) reply.writeStrongBinder(module); else reply.writeInt(42);
            return true;
        }
    };

    @Test
    public void writesArgumentsInOrderAndReadsReply() throws Exception {
        IBinder a = new Binder(), b = new Binder();
        DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(loader);
        RemoteObjectWrapper result = proxy.createModuleWithFallback(() -> a, "mod", 7, () -> b);
        assertSame(module, result.asBinder());
        assertEquals(42, proxy.loadModuleVersion(() -> a, "mod", true));
        // The boolean true passed to loadModuleVersion travels as the int 1.
        assertEquals(List.of(8, a, "mod", 7, b, 5, a, "mod", 1), seen);
    }
}
