package unnamed

import android.content.Context
import com.github.shadowsocks.Core
import com.github.shadowsocks.aidl.TrafficStats

// Stand-in for the shadowsocks engine's service connection. The stand-in service runs in the app's
// process, so its binder never dies and listenForDeath changes nothing.
class VpnConnection(listenForDeath: Boolean) {
    interface Callback {
        fun stateChanged(state: VpnState, profileName: String?, msg: String?)
        fun trafficUpdated(profileId: Long, stats: TrafficStats)
        fun trafficPersisted(profileId: Long)
        fun onServiceConnected(service: VpnServiceApi)
        fun onServiceDisconnected()
        fun onBinderDied()
    }

    private var callback: Callback? = null

    fun connect(context: Context, callback: Callback) {
        val binder = Core.service.data.controller
        binder.callbacks.add(callback)
        this.callback = callback
        // Runs before connect returns; shadowsocks binds the service and reports this later,
        // asynchronously.
        callback.onServiceConnected(binder)
    }

    fun disconnect(context: Context) {
        Core.service.data.controller.callbacks.remove(callback)
        callback = null
    }
}
