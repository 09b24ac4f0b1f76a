/*
 * Reports the device-wide bytes received or sent since the previous call of the same getter,
 * keeping the last totals in process-wide object state.
 */
package unnamed

import android.net.TrafficStats

object TrafficStatsHelper {
    private var interval = 2
    private var lastTxTotal = 0L; //上次发送数据的总流量
    private var lastRxTotal = 0L; //上次收到数据的总流量
    private var txDelta = 0L; //两次统计之间发送的流量
    private var rxDelta = 0L; //两次统计之间收到的流量

    fun getRxDelta(): Long {
        val currentRx = TrafficStats.getTotalRxBytes()
        // The first call subtracts from 0, so it returns the whole total counted by TrafficStats.
        rxDelta = currentRx - lastRxTotal
        lastRxTotal = currentRx
        return  rxDelta
    }

    fun getTxDelta(): Long {
        val currentTx = TrafficStats.getTotalTxBytes()
        txDelta = currentTx - lastTxTotal
        lastTxTotal  = currentTx

        return  txDelta
    }

}
