package unnamed

// Stand-in for the shadowsocks engine's service states; getState() numbers them in this order.
enum class VpnState { Connecting, Connected, Stopping, Stopped }
