/*
 * Runs a network speed test behind a spinning indicator, then hands the results to
 * NetWorkDataActivity. onViewReady starts a throwaway download, a once-per-second traffic sampler
 * thread and a ping thread, and requests interstitial and native ads. The indicator's repeat
 * callback drives the rest. After the fifth turn the shared stopped flag ends the download and the
 * sampler. After the sixth, a cached interstitial is shown, and openDataPage runs from its dismiss
 * or failure callback, or at once when no ad is cached.
 */
package com.elmeren.network.activity.network;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnofen.baseutils.BaseWHActivity;
import com.ralvavan.beanbean.ConfigBean;
import com.ralvavan.beanbean.WifiADMapBean;
import com.ralvavan.beanbean.listener.WifiCPListener;
import com.ralvavan.beanbean.single.ADWIfiSingle;
import com.ralvavan.beanbean.single.ADWifiListSingle;
import com.ralvavan.beanbean.single.SPWifiSingle;
import com.elmeren.network.app.AppWifi;
import com.elmeren.network.databinding.ActivityNetWorkAnimBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdCache;
import unnamed.AdRevenueReporter;
import unnamed.AdValue;
import unnamed.FileUtils;
import unnamed.OnPaidEventListener;
import unnamed.PingHelper;
import unnamed.SpeedTester;
import unnamed.TrafficStatsHelper;

public class NetWorkAnimActivity extends BaseWHActivity<ActivityNetWorkAnimBinding> {

    /**
     * Never reset, so after a pause and resume the fifth and sixth turn thresholds count on from
     * the total so far rather than from zero.
     */
    public int repeatCount = 0;

    /**
     * Received-byte deltas appended by sampleTask on its own thread; openDataPage keeps only the
     * largest.
     */
    public List<Long> speedSamples = new ArrayList<>();

    public Thread sampleThread, pingThread;

    /**
     * Set by the fifth turn or by onDestroy; sampleTask checks it after each sample, and
     * SpeedTester.cancel receives it.
     */
    public boolean stopped = false;

    /**
     * These keep 9999 until the matching ping returns, so results opened before then show 9999 ms
     * ping and 0 ms jitter (9999 - 9999).
     */
    public int pingMin = 9999, pingAvg = 9999;

    public ObjectAnimator rotateAnimator;

    /**
     * Selects which analytics event names the ad requests, shows and clicks log: "0", "1", or any
     * other value.
     */
    public String source = "0";

    @Override
    public void onViewReady(@Nullable Bundle savedInstanceState) {
        // Cleared so that dismissing this screen's interstitial leads on to openDataPage, which
        // CPDismissAd skips while the flag is set.
        ConfigBean.INSTANCE.setNextTo(false);
        startRotateAnimation();
        ConfigBean.INSTANCE.setHomeNetRed(false);
        source = getIntent().getStringExtra("source");
        AppWifi.getFirebaseAnalytics().logEvent("use_WH_network", null);
        if (SPWifiSingle.getInstance(NetWorkAnimActivity.this).getB("ConnectVPN")) {
            AppWifi.getFirebaseAnalytics().logEvent("use_Ving_network", null);
        }
        // The download only creates traffic for the sampler to measure: its callbacks are empty,
        // its file goes under the speed folder that deleteFile removes, and the fifth turn cancels
        // it.
        SpeedTester.getInstance().downloadFile(SpeedTester.HOSTS[(int) (Math.random() * SpeedTester.HOSTS.length)],
                new File(getFilesDir(), "speed").getPath(), "test", new SpeedTester.Listener() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onComplete(File file) {

                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
        sampleThread = new Thread(sampleTask);
        pingThread = new Thread(pingTask);
        sampleThread.start();
        pingThread.start();
        loadInterAd();
        loadNativeAd();
    }

    /**
     * The speed is the peak sample, e.g. 120000, 480000 and 350000 give 480000, or 0 with no
     * samples; jitter is pingAvg minus pingMin, e.g. 42 - 30 = 12.
     */
    public final void openDataPage() {
        long maxSpeed = 0;
        for (int i = 0; i < speedSamples.size(); i++) {
            if (speedSamples.get(i) > maxSpeed) {
                maxSpeed = speedSamples.get(i);
            }
        }
        Intent intent = new Intent(NetWorkAnimActivity.this, NetWorkDataActivity.class);
        intent.putExtra("ping", pingAvg);
        intent.putExtra("pingMdev", pingAvg - pingMin);
        intent.putExtra("speed", maxSpeed);
        startActivity(intent);
        finish();
    }

    // Takes one traffic sample per second until the test is stopped.
    public final Runnable sampleTask = new Runnable() {
        @Override
        public void run() {
            // The sample is added before stopped is checked, so one more is taken after the stop;
            // an interrupt is only logged and the loop continues.
            while (true) {
                try {
                    Thread.sleep(1000);
                    speedSamples.add(TrafficStatsHelper.INSTANCE.getRxDelta());
                    if (stopped) {
                        return;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Runs once: two blocking pings in sequence, the first filling pingMin and the second pingAvg.
     */
    public final Runnable pingTask = new Runnable() {
        @Override
        public void run() {
            pingMin = PingHelper.ping("google.com", 0);
            pingAvg = PingHelper.ping("google.com", 2);
        }
    };

    /**
     * Back is ignored, so the test cannot be left with the back key.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (rotateAnimator != null) {
            rotateAnimator.pause();
            // Listeners are removed before cancel so the repeat count cannot advance and open the
            // results page while the screen is paused; onResume starts the indicator again.
            rotateAnimator.removeAllListeners();
            rotateAnimator.cancel();
        }
        deleteFile();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count goes on from where the pause left it.
        if (!rotateAnimator.isStarted()) startRotateAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A test left before its fifth turn stops sampling and downloading here.
        if (!stopped) {
            stopped = true;
            SpeedTester.getInstance().cancel(stopped);
        }
    }

    public final void deleteFile() {
        FileUtils.delete(new File(getFilesDir(), "speed").getPath());
    }

    /**
     * Builds a new linear, endlessly repeating 1500 ms turn and replaces rotateAnimator. Without
     * pauses the fifth repeat comes at 7.5 s and the sixth at 9 s, so about eight one-second
     * samples exist by then.
     */
    public final void startRotateAnimation() {
        rotateAnimator = ObjectAnimator.ofFloat(binding.imgQuan, "rotation", 0f, 360f);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setDuration(1500);
        rotateAnimator.start();
        rotateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                repeatCount++;
                // Stop the test after five turns, move on after the sixth.
                if (repeatCount == 5) {
                    stopped = true;
                    SpeedTester.getInstance().cancel(stopped);
                }
                if (repeatCount == 6) {
                    // Holds the indicator from here on; without a cached interstitial the results
                    // open now, otherwise from showInterAd's callbacks.
                    rotateAnimator.pause();
                    WifiADMapBean map = AdCache.get("mKeyInterNet");
                    if (map == null) {
                        openDataPage();
                    } else {
                        showInterAd(map);
                    }
                }
            }
        });
    }

    /**
     * Requests only when nothing is cached under mKeyInterNet and the ad config list is non-empty,
     * logging a source-specific request event first and loading type 0 with the first config
     * entry's unit.
     */
    public final void loadInterAd() {
        WifiADMapBean map = AdCache.get("mKeyInterNet");
        if (map == null) {
            if (ADWifiListSingle.getList().isEmpty()) {
                return;
            }
            if (source.equals("0")) {
                AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_net_CP_rq", null);
            } else if (source.equals("1")) {
                AppWifi.getFirebaseAnalytics().logEvent("New_VPNres_net_CP_rq", null);
            } else {
                AppWifi.getFirebaseAnalytics().logEvent("New_netres_net_CP_rq", null);
            }
            AdCache.load(AppWifi.appContext, "mKeyInterNet", 0, ADWifiListSingle.getList().get(0).getInter_NetSec());
        }
    }

    /**
     * Same pattern for mKeyNatNet with type 1; the ad is not shown here but left cached for
     * NetWorkDataActivity.
     */
    public final void loadNativeAd() {
        WifiADMapBean map = AdCache.get("mKeyNatNet");
        if (map == null) {
            if (ADWifiListSingle.getList().isEmpty()) {
                return;
            }
            if (source.equals("0")) {
                AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_net_YS_rq", null);
            } else if (source.equals("1")) {
                AppWifi.getFirebaseAnalytics().logEvent("New_VPNres_net_YS_rq", null);
            } else {
                AppWifi.getFirebaseAnalytics().logEvent("New_netres_net_YS_rq", null);
            }
            AdCache.load(AppWifi.appContext, "mKeyNatNet", 1, ADWifiListSingle.getList().get(0).getNat_NetSec());
        }
    }

    /**
     * Shows only while the app reports at least one activity and this screen is not finishing. A
     * dismissal opens the results unless ConfigBean's next flag is set, and a failed show always
     * opens them.
     */
    public final void showInterAd(WifiADMapBean map) {
        if (map != null) {
            int activityCount = AppWifi.getActivityCount();
            if (activityCount > 0 && !isFinishing()) {
                map.getInterstitialAd().show(this);
                map.setCpListener(new WifiCPListener() {
                    @Override
                    public void CPClickAd(Context context, String key) {
                        if (source.equals("0")) {
                            AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_net_CP_click", null);
                        } else if (source.equals("1")) {
                            AppWifi.getFirebaseAnalytics().logEvent("New_VPNres_net_CP_click", null);
                        } else {
                            AppWifi.getFirebaseAnalytics().logEvent("New_netres_net_CP_click", null);
                        }
                    }

                    @Override
                    public void CPDismissAd(Context context, String key) {
                        if (!ConfigBean.INSTANCE.isNextTo()) {
                            openDataPage();
                        }
                    }

                    @Override
                    public void CPShowFailAd(Context context, String key) {
                        openDataPage();
                    }

                    @Override
                    public void CPShowAd(Context context, String key) {
                        if (source.equals("0")) {
                            AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_net_CP_show", null);
                        } else if (source.equals("1")) {
                            AppWifi.getFirebaseAnalytics().logEvent("New_VPNres_net_CP_show", null);
                        } else {
                            AppWifi.getFirebaseAnalytics().logEvent("New_netres_net_CP_show", null);
                        }
                        // Attached once the ad reports it is shown; each paid event is reported
                        // with the stored InterNetID and InterNetIP strings, the key and type 0.
                        map.getInterstitialAd().setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(@NonNull AdValue adValue) {
                                AdRevenueReporter.INSTANCE.report(NetWorkAnimActivity.this, adValue.getValueMicros(), adValue.getCurrencyCode(),
                                        SPWifiSingle.getInstance(NetWorkAnimActivity.this).getS("InterNetID"), "mKeyInterNet",
                                        0, adValue.getPrecisionType(),
                                        SPWifiSingle.getInstance(NetWorkAnimActivity.this).getS("InterNetIP"));
                            }
                        });
                    }
                });
                ADWIfiSingle.getMap().put("mKeyInterNet", null);
            }
        }
    }
}
