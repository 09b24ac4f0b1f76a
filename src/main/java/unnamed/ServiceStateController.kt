/*
 * Keeps the live state of a service session and routes broadcast intents to the ServiceInterface:
 * reload, device shutdown, or stop for any other action. setState calls the binder's stateChanged
 * before storing the new value, so during that call state still holds the previous one.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.github.shadowsocks.utils.broadcastReceiver
import com.github.shadowsocks.wifibg.ServiceNotification

class ServiceStateController(private val service: ServiceInterface) {
    var state = VpnState.Stopped
        private set
    var notification: ServiceNotification? = null
    var config: ServiceConfig? = null
    var running = false
    var trafficMonitor: TrafficMonitor? = null
    val receiver: BroadcastReceiver = broadcastReceiver(IntentActionHandler())
    val controller: ServiceBinder = ServiceBinder(this)
    var connectJob: ServiceJob? = null
    var stopJob: ServiceJob? = null
    var timer: RunTimer? = null

    fun setState(s: VpnState, text: String? = null) {
        // Setting the same state with no text does nothing; a non-null text is always forwarded,
        // even when the state is unchanged.
        if (state == s && text == null) return
        controller.stateChanged(s, text)
        state = s
    }

    private inner class IntentActionHandler : (Context, Intent) -> Unit {
        override fun invoke(context: Context, intent: Intent) {
            when (intent.action) {
                "com.github.shadowsocks.RELOAD" -> service.reload()
                Intent.ACTION_SHUTDOWN -> service.onDeviceShutdown()
                else -> service.stop()
            }
        }
    }
}
