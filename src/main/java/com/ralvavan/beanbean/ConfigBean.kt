/*
 * Holds process-wide flags and fixed keys; the var fields return to their initial values only when
 * the process restarts, which StartActivity's cold and hot split depends on.
 */
package com.ralvavan.beanbean

// 全局变量单例
object ConfigBean {

    //启动方式
    var isColdStart:Boolean=true

    //冷启动延伸至
    var isNextTo:Boolean=false

    var isColdOpenStartApp:Boolean=true
    //PackName
    var packName:String=""

    var home_pager_count=0
    var home_click_net=0
    var home_click_sec=0

    //所有的广告key
    const val WifiADConfig:String="wifihp103"

    //vpn配置
    const val WifiVpnConfig:String="wifikey"

    //隐私政策
    const val PRIVACY_POLICY="https://policy.example/privacy"

    var homeNetRed=true
    var homeSecRed=true
}
