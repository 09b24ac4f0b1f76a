/*
 * Holds the key names for stored app values, which are read and written through SPWifiSingle's
 * getS and putB. Stored data follows each constant's string, not its Kotlin name, so renaming a
 * constant keeps saved values, while changing its string leaves values saved under the old string
 * unread.
 */
package com.ralvavan.beanbean

object SPWifiBean {
    //共享参数名称
    const val SPName = "WifiHelper"

    const val userAndroidID="userAndroidID"
    const val userMD5="userMD5"
    const val toDayRedNet="toDayRedNet"
    const val toDayRedSec="toDayRedSec"
    const val MainVpnDialogIsShow="MainVpnDialogIsShow"
    //强开Key
    const val isOpenVpn="OpenVpn"
    //权限 冷启
    const val MainPermissionCool="MainPermissionCool"
    /**
     * Stored under "ConnectVPN"; isOpenVpn and isReLimit likewise drop their prefix and become
     * "OpenVpn" and "ReLimit".
     */
    const val isConnectVPN="ConnectVPN"
    const val isMyDevUp="isMyDevUp"
    const val UserSessionTime="UserSessionTime"
    /**
     * StartActivity reads Wifi0ID and Wifi0IP with getS and sends both with each paid event of the
     * mKeyWifi0 interstitial.
     */
    const val Wifi0ID="Wifi0ID"
    const val Wifi0IP="Wifi0IP"
    //标志自然流量
    const val isOrganicUser="isOrganicUser"
    // uuid
    const val MyUUID="MyUUID"
    const val isReLimit="ReLimit"
    /**
     * Written only by StartActivity.setupVpn from the config's isWifiDialog, and only when that
     * config string is non-empty.
     */
    const val isVpnDialog="isVpnDialog"
    const val NatVPNID="NatVPNID"
    const val NatVPNIP="NatVPNIP"
    const val WifiMainID="WifiMainID"
    const val WifiMainIP="WifiMainIP"
    const val InterNetID="InterNetID"
    const val InterNetIP="InterNetIP"
    const val NatNetID="NatNetID"
    const val NatNetIP="NatNetIP"
    const val NatInputID="NatInputID"
    const val NatInputIP="NatInputIP"
    const val VpnMainID="VpnMainID"
    const val VpnMainIP="VpnMainIP"
    const val InterLinkID="InterLinkID"
    const val InterLinkIP="InterLinkIP"
    const val mKeyAllShow="mKeyAllShow"
    const val mKeyWifi0Show="mKeyWifi0Show"
    const val mKeyVPNMainShow="mKeyVPNMainShow"
    const val mKeyInterLinkShow="mKeyInterLinkShow"
    const val mKeyWifiMainShow="mKeyWifiMainShow"

    //All Click
    const val mKeyAllClick="mKeyAllClick"
    const val mKeyWifi0Click="mKeyWifi0Click"
    const val mKeyVPNMainClick="mKeyVPNMainClick"
    const val mKeyInterLinkClick="mKeyInterLinkClick"
    const val mKeyWifiMainClick="mKeyWifiMainClick"
    //安全流量
    const val mKeyInterNetSecShow="mKeyInterNetSecShow"
    const val mKeyNatNetSecShow="mKeyNatNetSecShow"
    const val mKeyInterNetSecClick="mKeyInterNetSecClick"
    const val mKeyNatNetSecClick="mKeyNatNetSecClick"
    const val GaID="GaID"
    const val isConnReferrer="isConnReferrer"
    const val UserIsLimitAd="UserIsLimitAd"
    const val WebviewUser="WebviewUser"
    // Nat VPN连接
    const val mKeyNatVPNShow="mKeyNatVPNShow"
    const val mKeyNatVPNClick="mKeyNatVPNClick"
    const val mKeyNatInputShow="mKeyNatInputShow"
    const val mKeyNatInputClick="mKeyNatInputClick"
    // 首次安装时间
    const val UserInstallFirstTime="UserInstallFirstTime"
    // 安装信息Json
    const val UserInstallJson="UserInstallJson"
}
