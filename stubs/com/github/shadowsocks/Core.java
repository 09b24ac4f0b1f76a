package com.github.shadowsocks;

import com.github.shadowsocks.wifibg.VpnHostService;
import com.github.shadowsocks.wifidatabase.Profile;

import unnamed.VpnProfileStore;

/**
 * Stand-in for the shadowsocks VPN engine's Core (Core.o is its instance): it switches the current
 * profile and starts or stops the stand-in service. No traffic is tunnelled.
 */
public final class Core {
    public static final Core o = new Core();

    public VpnHostService service;
    public long profileId = -1;

    /**
     * Sets the engine up for the app; VPNAppWifi calls it once per process start.
     */
    public void init() {
        service = new VpnHostService();
    }

    public Profile getCurrentProfile() {
        return VpnProfileStore.INSTANCE.getProfile(profileId);
    }

    // Switches to the profile with this id
    public void v(long id) {
        profileId = id;
    }

    // Starts the service with the current profile
    public void t() {
        service.start();
    }

    // Stops the service
    public void u() {
        service.stop();
    }
}
