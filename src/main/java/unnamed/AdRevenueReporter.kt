/*
 * Turns ad revenue, install and start-up moments into JSON through ReportParams and hands each to
 * WifiUtils.roomAddData with its type tag. getIp supplies the current IPv4 address to these
 * reports and to AdCache, which stores it when an ad fills.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.ralvavan.beanbean.SPWifiBean
import com.ralvavan.beanbean.single.SPWifiSingle
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Builds the reports with ReportParams and keeps them in the app's table: type "1" for ad
 * revenue, "2" for the install and start-up reports.
 */
object AdRevenueReporter {

    // ip is the address kept when the ad loaded; the address now goes in as the show's.
    fun report(context: Context, valueMicros: Long, currency: String, adId: String, key: String,
               type: Int, precision: Int, ip: String) {
        val json = ReportParams.buildAdJson(context, valueMicros, currency, adId, key, type, precision, ip, getIp())
        WifiUtils.roomAddData(json, "1")
    }

    // The kept install JSON is cleared so that it is not kept twice.
    fun uploadInstallJson(context: Context, json: String) {
        WifiUtils.roomAddData(json, "2")
        SPWifiSingle.getInstance(context).putS(SPWifiBean.UserInstallJson, "")
    }

    fun onStartup(activity: Activity) {
        // The current time in milliseconds goes in as a decimal string, together with the address.
        val json = ReportParams.buildEmptyAdJson(activity, System.currentTimeMillis().toString(), getIp())
        WifiUtils.roomAddData(json, "2")
    }

    // The device's first IPv4 address other than loopback, "" when there is none.
    fun getIp(): String {
        return try {
            NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
