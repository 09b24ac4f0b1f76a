/*
 * Spins an image while requesting an interstitial ad and a native ad, then moves on to
 * SecurityDataActivity. After the sixth repeat of the 1500 ms rotation, it shows the cached
 * interstitial, or opens the result page at once if none is cached. The interstitial's fail
 * callback opens the result page, and so does its dismiss callback while the shared nextTo flag is
 * false. The "source" extra only chooses which analytics event names are logged. Pausing removes
 * the animator's listeners and cancels it, resuming builds a new animator, and animCount carries
 * on across both.
 */
package com.elmeren.network.activity.security;

import android.animation.Animator;
import android.animation.ObjectAnimator;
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
import com.elmeren.network.databinding.ActivitySecurityAnimBinding;

import unnamed.AdCache;
import unnamed.AdRevenueReporter;
import unnamed.OnPaidEventListener;
import unnamed.AdValue;

public class SecurityAnimActivity extends BaseWHActivity<ActivitySecurityAnimBinding> {
    /**
     * Counts repeats across every animator built by startRotation; only the repeat that makes it
     * exactly 6 moves the flow on.
     */
    public int animCount = 0;
    /**
     * This is replaced by the "source" extra in onViewReady, and the equals calls below need that
     * extra to be present.
     */
    public String source = "0";
    public ObjectAnimator rotateAnimator;

    @Override
    public void onViewReady(@Nullable Bundle savedInstanceState) {
        // Clears the shared nextTo flag before the ad flow starts; CPDismissAd opens the result
        // page only while this flag is false.
        ConfigBean.INSTANCE.setNextTo(false);
        startRotation();
        ConfigBean.INSTANCE.setHomeSecRed(false);
        source = getIntent().getStringExtra("source");
        AppWifi.getFirebaseAnalytics().logEvent("use_WH_security",null);
        if (SPWifiSingle.getInstance(this).getB("ConnectVPN")){
            AppWifi.getFirebaseAnalytics().logEvent("use_Ving_security",null);
        }
        loadInterstitialAd();
        loadNativeAd();
    }

    /**
     * Left empty so the back key cannot interrupt the animation; the screen ends only through
     * openDataPage.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Calling finish() after starting the result page keeps this screen out of the back stack.
     */
    public final void openDataPage(){
        startActivity(new Intent(this,SecurityDataActivity.class));
        finish();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Listeners are removed before cancel so the repeat counter cannot reach six and open the
        // result page while paused; onResume starts the spinner again.
        if (rotateAnimator != null){
            rotateAnimator.pause();
            rotateAnimator.removeAllListeners();
            rotateAnimator.cancel();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The count goes on from where the pause left it.
        if (!rotateAnimator.isStarted()) startRotation();
    }

    public final void startRotation() {
        // Each call builds a fresh animator, which onResume relies on after onPause has cancelled
        // the old one.
        rotateAnimator = ObjectAnimator.ofFloat(binding.imgQuan, "rotation", 0f, 360f);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        // With infinite repeats, onAnimationEnd never marks progress, so turns are counted in
        // onAnimationRepeat: 6 repeats × 1500 ms is about 9 s after start.
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setDuration(1500);
        rotateAnimator.start();
        // The listener is added right after start(), and the first repeat callback comes a full
        // turn later, so no repeat is missed.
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
                animCount = animCount + 1;
                // After six turns, show the cached interstitial or go straight to the result page
                if(animCount == 6){
                    // Pausing holds the ring still while the interstitial or the next page takes
                    // over.
                    rotateAnimator.pause();
                    WifiADMapBean interAd = AdCache.get("mKeyInterNet");
                    if(interAd == null){
                        openDataPage();
                    }else{
                        showInterstitialAd(interAd);
                    }
                }
            }
        });
    }
    /**
     * A request is made only when nothing is cached under mKeyInterNet and the config list is
     * non-empty, using type 0 and the first entry's getInter_NetSec() unit. Nothing waits for this
     * load; whether the ad is ready is checked only at the sixth repeat.
     */
    public final void loadInterstitialAd() {
        WifiADMapBean adBean = AdCache.get("mKeyInterNet");
        if (adBean == null) {
            if (ADWifiListSingle.getList().isEmpty()) {
                return;
            }
            if (source.equals("0")){
                AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_Secur_CP_rq",null);
            }else if(source.equals("1")){
                AppWifi.getFirebaseAnalytics().logEvent("New_VPNres_Secur_CP_rq",null);
            }else{
                AppWifi.getFirebaseAnalytics().logEvent("New_netres_Secur_CP_rq",null);
            }
            AdCache.load(AppWifi.appContext, "mKeyInterNet", 0, ADWifiListSingle.getList().get(0).getInter_NetSec());
        }
    }
    /**
     * This requests the native ad under mKeyNatNet but never shows it here; SecurityDataActivity
     * reads the same key and displays it.
     */
    public final void loadNativeAd() {
        WifiADMapBean adBean = AdCache.get("mKeyNatNet");
        if (adBean == null) {
            if (ADWifiListSingle.getList().isEmpty()) {
                return;
            }
            if (source.equals("0")){
                AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_Secur_YS_rq",null);
            }else if(source.equals("1")){
                AppWifi.getFirebaseAnalytics().logEvent("New_VPNres_Secur_YS_rq",null);
            }else{
                AppWifi.getFirebaseAnalytics().logEvent("New_netres_Secur_YS_rq",null);
            }
            AdCache.load(AppWifi.appContext, "mKeyNatNet", 1, ADWifiListSingle.getList().get(0).getNat_NetSec());
        }
    }
    public final void showInterstitialAd(WifiADMapBean adBean) {
        if (adBean == null) return;
        // If no activity is counted or this one is finishing, nothing is shown and no page is
        // opened, so the paused ring stays on screen.
        if (AppWifi.getActivityCount() <= 0) {
            return;
        }
        if (isFinishing()) return;
        adBean.getInterstitialAd().show(this);
        // The callback listener is set right after show(); its callbacks drive the navigation and
        // the analytics below.
        adBean.setCpListener(new WifiCPListener() {
            @Override
            public void CPShowAd(Context context, String key) {
                if (source.equals("0")){
                    AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_Secur_CP_show",null);
                }else if(source.equals("1")){
                    AppWifi.getFirebaseAnalytics().logEvent("New_VPNres_Secur_CP_show",null);
                }else{
                    AppWifi.getFirebaseAnalytics().logEvent("New_netres_Secur_CP_show",null);
                }
                adBean.getInterstitialAd().setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        AdRevenueReporter.INSTANCE.report(SecurityAnimActivity.this,adValue.getValueMicros(),adValue.getCurrencyCode(), SPWifiSingle.getInstance(SecurityAnimActivity.this).getS("InterNetID"),
                                "mKeyInterNet",0,adValue.getPrecisionType(),SPWifiSingle.getInstance(SecurityAnimActivity.this).getS("InterNetIP"));
                    }
                });
            }

            @Override
            public void CPShowFailAd(Context context, String key) {
                // A failed show still moves the user on to the result page.
                openDataPage();
            }

            @Override
            public void CPDismissAd(Context context, String key) {
                // When the nextTo flag has been set elsewhere, dismissing the ad does not open the
                // result page from here.
                if(!ConfigBean.INSTANCE.isNextTo()){
                    openDataPage();
                }
            }

            @Override
            public void CPClickAd(Context context, String key) {
                if (source.equals("0")){
                    AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_Secur_CP_click",null);
                }else if(source.equals("1")){
                    AppWifi.getFirebaseAnalytics().logEvent("New_VPNres_Secur_CP_click",null);
                }else{
                    AppWifi.getFirebaseAnalytics().logEvent("New_netres_Secur_CP_click",null);
                }
            }
        });
        // The mKeyInterNet entry of the shared map is emptied once this ad has been shown.
        ADWIfiSingle.getMap().put("mKeyInterNet", null);
    }
}
