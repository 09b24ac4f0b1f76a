/*
 * Runs the launch screen: a ValueAnimator moves a locked seek bar from 0 to 100 while onViewReady
 * logs a cold or hot start, asks AdCache for the mKeyWifi0 interstitial, preloads the wifi and VPN
 * home ads and rebuilds VPN profiles from remote config. The bar runs 15000 ms on a cold start and
 * 10000 ms otherwise, but loadWifi0Ad and the EventBus handler rerun it from its current value
 * over 3000 ms. At 100 a cached mKeyWifi0 ad is shown and MainActivity opens after it closes or
 * fails; with no ad, MainActivity opens at once. onPause stops the bar, onResume continues it, and
 * every path works on the one shared progressAnimator.
 */
package com.elmeren.network.activity.start

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import com.github.shadowsocks.wifidatabase.Profile
import com.google.gson.Gson
import com.dalnofen.baseutils.BaseWHActivity
import com.ralvavan.beanbean.ConfigBean
import com.ralvavan.beanbean.EventWifiBean
import com.ralvavan.beanbean.SPWifiBean
import com.ralvavan.beanbean.WifiADBean
import com.ralvavan.beanbean.WifiADMapBean
import com.ralvavan.beanbean.WifiVPNFireBean
import com.ralvavan.beanbean.listener.WifiCPListener
import com.ralvavan.beanbean.single.ADWIfiSingle
import com.ralvavan.beanbean.single.ADWifiListSingle
import com.ralvavan.beanbean.single.SPWifiSingle
import com.elmeren.network.activity.MainActivity
import com.elmeren.network.app.AppWifi
import com.elmeren.network.databinding.ActivityStartBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AdRevenueReporter
import unnamed.VpnProfileStore
import unnamed.AdCache
import unnamed.WifiUtils

class StartActivity : BaseWHActivity<ActivityStartBinding>() {
    /**
     * Every path that moves the bar resets range and duration on this single instance rather than
     * making a new one.
     */
    var progressAnimator = ValueAnimator.ofInt(0, 100)
    //动画时长
    var animDuration: Long = 3000
    // 是否二次启动
    var startMode=1

    /**
     * An event with cord 6758930, or with cord 34952 carrying "mKeyWifi0", reruns the bar from its
     * current value to 100 over 3000 ms; a bar at 40 then covers the last 60 in 3 s instead of the
     * rest of its slower run. ThreadMode.MAIN delivers on the main thread, where binding and the
     * animator may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: EventWifiBean) {
        if(event.cord== 6758930){
            var  progress=binding.seekBar.getProgress();
            progressAnimator.setIntValues(progress, 100)
            progressAnimator.setDuration(3000).start()
        }

        if(event.cord== 34952&&event.`object`.equals("mKeyWifi0")){
            var  progress=binding.seekBar.getProgress();
            progressAnimator.setIntValues(progress, 100)
            progressAnimator.setDuration(3000).start()
        }
    }

    /**
     * The cold branch runs once per process because it clears isColdOpenStartApp. Later entries
     * use the 10000 ms hot duration and startMode 0.
     */
    override fun onViewReady(bundle: Bundle?) {
        ConfigBean.isNextTo=false
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        if(ConfigBean.isColdOpenStartApp) {
            ConfigBean.isColdOpenStartApp=false
            AppWifi.firebaseAnalytics.logEvent("Loading_WH_cold", null)
            AppWifi.firebaseAnalytics.logEvent("New_Start_Colding", null)
            animDuration = 15000
            startMode = 1
            // Only the cold branch sets these two to true; the hot branch leaves them as they are.
            ConfigBean.homeNetRed = true
            ConfigBean.homeSecRed = true
        }else{
            AppWifi.firebaseAnalytics.logEvent("Loading_WH_hot", null)
            AppWifi.firebaseAnalytics.logEvent("New_Start_Hoting", null)
            animDuration = 10000
            startMode=0
        }

        // Must stay before setupAnimator, which only starts the animator when nothing has started
        // it yet.
        loadWifi0Ad()

        loadWifiMainCache()
        loadVpnMainCache()
        initVpn()
        setupAnimator()

        binding.textV.setText("v "+WifiUtils.getVersionName(this))

        //输出事件
        if (SPWifiSingle.getInstance(this).getS(SPWifiBean.UserInstallJson).isNotEmpty()) {
            // The stored value is read again here, and it is sent on every launch while it stays
            // non-empty.
            AdRevenueReporter.uploadInstallJson(
                this,
                SPWifiSingle.getInstance(this).getS(SPWifiBean.UserInstallJson)
            )
        }
    }

    private fun consumeTouch(v: View?, event: MotionEvent?): Boolean {
        //消费事件，屏蔽触摸
        return true
    }

    // 进度走满后展示开屏广告，否则进入主页
    private fun onProgressUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        binding.seekBar.setProgress(progress)
        // Only the exact value 100 triggers; the final frame of a completed ofInt(…, 100) run
        // lands on 100.
        if (progress == 100) {
            val adBean = AdCache.get("mKeyWifi0")
            // The ad is shown only if one is cached, the activity is not finishing and
            // AppWifi.activityCount is positive; failing any of these logs and goes straight to
            // MainActivity.
            if (adBean != null && !isFinishing && AppWifi.activityCount > 0) {
                showCpAd(adBean)
            } else {
                AppWifi.firebaseAnalytics.logEvent("Loading_WH_load_notShow_wifi0", null)
                goToMain()
            }
        }
    }

    /**
     * A bar that loadWifi0Ad already fast-forwarded keeps its 3000 ms run.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupAnimator() {
        binding.seekBar.setOnTouchListener { v, event ->
            consumeTouch(v, event)
        }
        if (!progressAnimator.isStarted) progressAnimator.setDuration(animDuration).start()
        // A listener added after start still gets the run's later frames.
        progressAnimator.addUpdateListener { animation ->
            onProgressUpdate(animation)
        };
    }

    override fun onDestroy() {
        // Logs the end event for the mode chosen in onViewReady, then unregisters from EventBus
        // after the base onDestroy.
        if (startMode == 1) {
            AppWifi.firebaseAnalytics.logEvent("New_End_Colding", null)
        } else {
            AppWifi.firebaseAnalytics.logEvent("New_End_Hoting", null)
        }
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Once the update listeners are removed, progress no longer reaches onProgressUpdate from this
     * animator, until onResume starts the bar again.
     */
    override fun onPause() {
        super.onPause()
        progressAnimator.pause()
        progressAnimator.removeAllUpdateListeners();
        progressAnimator.cancel()
    }

    // The listener that onPause took off goes back on (a fast-forward may have restarted the bar
    // meanwhile); a bar that onPause stopped goes on from its progress, at the pace it had.
    override fun onResume() {
        super.onResume()
        // At 100 nothing is restarted or re-attached, so onProgressUpdate does not run again for
        // this bar.
        if (binding.seekBar.progress < 100) {
            if (!progressAnimator.isStarted) {
                // setIntValues keeps the last duration, so a 10000 ms run paused at 70 spends
                // another 10000 ms on 70..100.
                progressAnimator.setIntValues(binding.seekBar.progress, 100)
                progressAnimator.start()
            }
            // Clearing first leaves only the listener setupAnimator adds; otherwise listeners
            // would pile up and the step at 100 could run more than once.
            progressAnimator.removeAllUpdateListeners()
            setupAnimator()
        }
    }


     /**
      * Reads the ad config under "wifihp103", the same string as ConfigBean.WifiADConfig, and Gson
      * parses a non-empty value into WifiADBean, throwing on malformed text. A load of its wifi0
      * field starts only when nothing is cached under "mKeyWifi0" and the activity is not
      * finishing; every other case, an empty config included, fast-forwards the bar over 3000 ms
      * instead.
      */
     fun loadWifi0Ad() {
         AppWifi.firebaseAnalytics.logEvent("Loading_WH_lcp_wifi0", null)
         val keyWifi0Con = AppWifi.remoteConfigInstance.getString("wifihp103")
         if (keyWifi0Con.isNotEmpty()) {
             // 1,获取
             val keyWifi0GsonBean = Gson()
                 .fromJson(
                     keyWifi0Con,
                     WifiADBean::class.java
                 )
             //2，加载广告
             if (AdCache.get("mKeyWifi0") == null && !isFinishing) {
                 AppWifi.firebaseAnalytics.logEvent("Loading_WH_load_wifi0", null)
                 //设置来源
                 if (startMode == 1) {
                     AppWifi.firebaseAnalytics.logEvent("Loading_WH_load_c_wifi0", null)
                     // The last argument is "1" for a cold start and "0" for a hot one; startMode
                     // is already set by onViewReady when this runs.
                     AdCache.load(this, "mKeyWifi0", 0, keyWifi0GsonBean.wifi0, "1")
                 } else {
                     AppWifi.firebaseAnalytics.logEvent("Loading_WH_load_h_wifi0", null)
                     AdCache.load(this, "mKeyWifi0", 0, keyWifi0GsonBean.wifi0, "0")
                 }
             } else {
                 AppWifi.firebaseAnalytics.logEvent("Loading_WH_cache_or_exit_wifi0", null)
                 var progress = binding.seekBar.getProgress()
                 progressAnimator.setIntValues(progress, 100)
                 progressAnimator.setDuration(3000).start()
             }
         } else {
             AppWifi.firebaseAnalytics.logEvent("Loading_WH_notId_wifi0", null)
             var  progress=binding.seekBar.getProgress();
             progressAnimator.setIntValues(progress, 100)
             progressAnimator.setDuration(3000).start()
         }
     }

    // 预加载首页广告
     fun loadWifiMainCache() {
        // Loads only into an empty slot, from the wifimain field of the first ADWifiListSingle
        // entry; an empty list skips it. The application context is passed, unlike loadWifi0Ad,
        // which passes this activity.
        if ( AdCache.get("mKeyWifiMain") == null) {
            if (ADWifiListSingle.getList().isEmpty()) {
                return
            }
            AdCache.load(
                AppWifi.appContext,
                "mKeyWifiMain", 1,
                (ADWifiListSingle.getList().get(0)).wifimain
            )
        }
    }

    // 预加载VPN主页广告
     fun loadVpnMainCache() {
        // Same rule as loadWifiMainCache, using the vpnmain field of the first entry under
        // mKeyVpnMain.
        if ( AdCache.get("mKeyVpnMain") == null) {
            if (ADWifiListSingle.getList().isEmpty()) {
               return
            }
            AdCache.load(
                AppWifi.appContext,
                "mKeyVpnMain", 1,
                (ADWifiListSingle.getList().get(0)).vpnmain
            )
        }
    }

    fun goToMain() {
        // FLAG_ACTIVITY_CLEAR_TOP reuses a MainActivity already in the task and clears anything
        // above it, and finish then removes this screen.
        startActivity(Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    //展示CP
    fun showCpAd(adBean: WifiADMapBean) {
        AppWifi.firebaseAnalytics.logEvent("Loading_WH_cp_wifi0", null)
        // The ad is shown before cpListener is assigned, and the mKeyWifi0 entry of ADWIfiSingle's
        // map is emptied right after.
        adBean.interstitialAd.show(this@StartActivity)
        adBean.cpListener = object : WifiCPListener {
            override fun CPShowAd(context: Context?, key: String?) {
                if (startMode == 1) {
                    AppWifi.firebaseAnalytics.logEvent("New_Colding_CP_show", null)
                } else {
                    AppWifi.firebaseAnalytics.logEvent("New_Hoting_CP_show", null)
                }
                AppWifi.firebaseAnalytics.logEvent("Loading_WH_showAd_wifi0", null)
                //展示记录
                adBean.interstitialAd.setOnPaidEventListener { adValue ->
                    AdRevenueReporter.report(
                        this@StartActivity,
                        adValue.valueMicros,
                        adValue.currencyCode,
                        SPWifiSingle.getInstance(this@StartActivity).getS(SPWifiBean.Wifi0ID),
                        "mKeyWifi0", 0, adValue.precisionType,
                        SPWifiSingle.getInstance(this@StartActivity).getS(SPWifiBean.Wifi0IP)
                    )
                }
            }
            override fun CPClickAd(context: Context?, key: String?) {
                AppWifi.firebaseAnalytics.logEvent("Loading_WH_clickAd_wifi0", null)
                if (startMode == 1) {
                    AppWifi.firebaseAnalytics.logEvent("New_Colding_CP_click", null)
                } else {
                    AppWifi.firebaseAnalytics.logEvent("New_Hoting_CP_click", null)
                }
            }

            // A failed show and a dismissal both end in goToMain, so the user still reaches
            // MainActivity.
            override fun CPShowFailAd(context: Context?, key: String?) {
                AppWifi.firebaseAnalytics.logEvent("Loading_WH_showFailAd_wifi0", null)
                goToMain()
            }

            override fun CPDismissAd(context: Context?, key: String?) {
                goToMain()
            }
        }
        ADWIfiSingle.getMap().put("mKeyWifi0", null)
    }

    //初始化VPN
    fun initVpn(){
        setupVpn();
    }

    /**
     * Reads the VPN config under "wifikey". An empty value stores isOpenVpn as false and leaves
     * isVpnDialog and the stored profiles untouched. Otherwise both flags are stored from the
     * parsed config, and all profiles are replaced only when isIsWifiCore is true.
     */
    fun setupVpn(){
        val vpnConfig = AppWifi.remoteConfigInstance.getString(ConfigBean.WifiVpnConfig)
        if (vpnConfig.isNotEmpty()) {
            val wifiVPN = Gson().fromJson(
                vpnConfig,
                WifiVPNFireBean::class.java
            )
            SPWifiSingle.getInstance(this).putB(SPWifiBean.isOpenVpn, wifiVPN.isIsWifiCore)
            SPWifiSingle.getInstance(this).putB(SPWifiBean.isVpnDialog, wifiVPN.isWifiDialog)
            if (wifiVPN.isIsWifiCore) {
                VpnProfileStore.removeAllProfiles()
                // One profile per host and port pair, hosts from wifiList times ports from wifi_H,
                // all sharing wifi_P and wifi_m. Two hosts and three ports give six profiles,
                // grouped by host; an empty list on either side gives none.
                for (i in wifiVPN.wifiList.indices) {
                    for (j in wifiVPN.wifi_H.indices) {
                        val profile = Profile()
                        profile.name = wifiVPN.wifiList.get(i).wifiName
                        profile.host = wifiVPN.wifiList.get(i).wifihost
                        profile.remotePort = wifiVPN.wifi_H.get(j)
                        profile.password = wifiVPN.wifi_P
                        profile.method = wifiVPN.wifi_m
                        VpnProfileStore.addProfile(profile)
                    }
                }
            }
        } else {
            SPWifiSingle.getInstance(this).putB(SPWifiBean.isOpenVpn, false)
        }
    }
}
