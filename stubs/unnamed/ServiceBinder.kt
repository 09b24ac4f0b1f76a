package unnamed

import com.github.shadowsocks.Core

// Stand-in for the shadowsocks engine's service binder: tells every connected callback of each
// state change, with the current profile's name.
class ServiceBinder(private val controller: ServiceStateController) : VpnServiceApi {
    /**
     * A plain list called in process, where shadowsocks uses a RemoteCallbackList.
     */
    val callbacks = ArrayList<VpnConnection.Callback>()

    override fun getState(): Int = controller.state.ordinal

    override fun getProfileName(): String? = Core.currentProfile?.name

    fun stateChanged(state: VpnState, text: String?) {
        val name = getProfileName()
        for (callback in callbacks) callback.stateChanged(state, name, text)
    }
}
