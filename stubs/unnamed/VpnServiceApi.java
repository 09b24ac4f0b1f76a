package unnamed;

import android.os.RemoteException;

/**
 * Stand-in for the shadowsocks engine's service interface as a connected callback sees it.
 */
public interface VpnServiceApi {
    // The VpnState ordinal
    int getState() throws RemoteException;

    String getProfileName() throws RemoteException;
}
