package com.github.shadowsocks.wifibg

import unnamed.ServiceInterface
import unnamed.ServiceStateController
import unnamed.VpnState

// Stand-in for the shadowsocks VPN service, a host program of its own: it tunnels no traffic and
// only moves its state, kept by ServiceStateController, for Core's current profile.
class VpnHostService : ServiceInterface {
    val data = ServiceStateController(this)

    fun start() {
        data.setState(VpnState.Connecting)
        data.setState(VpnState.Connected)
    }

    override fun stop() {
        data.setState(VpnState.Stopping)
        data.setState(VpnState.Stopped)
    }

    override fun reload() {
        stop()
        start()
    }

    override fun onDeviceShutdown() = stop()
}

// Stand-in for the engine's service notification; the app only holds a reference to it.
class ServiceNotification
