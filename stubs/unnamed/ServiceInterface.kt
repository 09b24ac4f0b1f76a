package unnamed

// Stand-ins for the shadowsocks engine's service parts that ServiceStateController names.
interface ServiceInterface {
    fun reload()
    fun onDeviceShutdown()
    fun stop()
}

class ServiceConfig

class TrafficMonitor

interface ServiceJob

class RunTimer
