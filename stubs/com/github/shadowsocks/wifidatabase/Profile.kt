package com.github.shadowsocks.wifidatabase

// Stand-in for the shadowsocks engine's server profile: the fields the app sets and reads.
class Profile {
    // Given by VpnProfileStore.addProfile
    var id = 0L
    var name: String? = null
    var host = ""
    var remotePort = 0
    var password = ""
    var method = ""
}
