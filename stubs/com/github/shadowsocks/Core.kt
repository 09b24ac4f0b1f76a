package com.github.shadowsocks

import com.github.shadowsocks.wifibg.VpnHostService
import com.github.shadowsocks.wifidatabase.Profile
import unnamed.VpnProfileStore

/**
 * Stand-in for the shadowsocks VPN engine's Core: it switches the current profile and starts or
 * stops the stand-in service. No traffic is tunnelled.
 */
object Core {
    lateinit var service: VpnHostService
    var profileId = -1L

    /**
     * Sets the engine up for the app; VPNAppWifi calls it once per process start.
     */
    fun init() {
        service = VpnHostService()
    }

    val currentProfile: Profile?
        get() = VpnProfileStore.getProfile(profileId)

    // Switches to the profile with this id
    fun switchProfile(id: Long) {
        profileId = id
    }

    // Starts the service with the current profile
    fun startService() = service.start()

    // Stops the service
    fun stopService() = service.stop()
}
