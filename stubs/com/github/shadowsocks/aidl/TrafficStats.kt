package com.github.shadowsocks.aidl

// Stand-in for the shadowsocks engine's traffic figures; the stand-in service tunnels nothing, so
// none are reported.
class TrafficStats
