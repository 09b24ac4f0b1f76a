/*
 * Helpers for XOR-encoding JSON with a repeating key, reading the app version, and inserting or
 * deleting WifiTabData rows through the WifiTabDataBase DAO. The database helpers launch
 * coroutines on the IO dispatcher in a new scope and return at once, so callers get no result or
 * error back.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.elmeren.network.app.AppWifi
import com.elmeren.network.db.WifiTabDataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Base64

object WifiUtils {
    fun xorEncode(uuidKey: ByteArray, jsonDes: ByteArray): String {
        // XOR every byte of the JSON with the key, repeating the key as needed
        val rdBytes = ByteArray(jsonDes.size)
        for (idx in jsonDes.indices) {
            // The key index wraps by key size: a 4-byte key over 10 data bytes uses key bytes
            // 0,1,2,3,0,1,2,3,0,1. uuidKey must be non-empty, or the modulo throws
            // ArithmeticException.
            rdBytes[idx] = (uuidKey[idx % uuidKey.size].toInt() xor jsonDes[idx].toInt()).toByte()
        }
        // java.util.Base64 needs API 26; older devices get an empty string
        var rtnData = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // base64 encode the bytes
            rtnData = Base64.getEncoder().encodeToString(rdBytes)
        }
        return rtnData
    }


    /**
     * Get the version string.
     *
     * @return the version string.
     */
    fun getVersionName(context: Context): String? {
        // Any exception from the package lookup yields the fixed fallback string instead.
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            "1.0.2"
        }
    }

    fun roomAddData(json: String, dataType: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // The id is passed as null, and the timestamp is the current epoch millis as a string.
            val d = WifiTabData(
                null,
                json,
                dataType,
                System.currentTimeMillis().toString()
            )
            AppWifi.appContext.run {
                val dao: WifiTabDao = WifiTabDataBase.getInstance(AppWifi.appContext).wifiTabDao()
                dao.insert(d)
            }
        }
    }
    fun roomDelete(type: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Only "1" and "2" select a delete; any other type launches a coroutine that does
            // nothing.
            if(type == "1"){
                AppWifi.appContext.run {
                    val dao: WifiTabDao = WifiTabDataBase.getInstance(AppWifi.appContext).wifiTabDao()
                    dao.deleteTypeOne()
                }
            }else if(type == "2"){
                AppWifi.appContext.run {
                    val dao: WifiTabDao = WifiTabDataBase.getInstance(AppWifi.appContext).wifiTabDao()
                    dao.deleteTypeTwo()
                }
            }
        }
    }


}
