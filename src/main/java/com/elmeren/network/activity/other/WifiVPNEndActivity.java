/*
 * Shows the result screen after a VPN connect or disconnect, with two cards that lead on to the
 * network and security animation screens after logging analytics events. The "state" extra picks
 * the connected or disconnected title, image and text. A native ad is shown from the cache under
 * key mKeyNatVPN when one is ready; otherwise a load is requested and a later EventBus event with
 * code 39321 triggers the display. Leaving by the return icon or the back key posts an event with
 * code 102 before finishing.
 */
package com.elmeren.network.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnofen.baseutils.BaseWHActivity;
import com.ralvavan.beanbean.EventWifiBean;
import com.ralvavan.beanbean.WifiADMapBean;
import com.ralvavan.beanbean.listener.WifiNativeListener;
import com.ralvavan.beanbean.single.ADWIfiSingle;
import com.ralvavan.beanbean.single.ADWifiListSingle;
import com.ralvavan.beanbean.single.SPWifiSingle;
import com.elmeren.network.R;
import com.elmeren.network.activity.MainActivity;
import com.elmeren.network.activity.network.NetWorkAnimActivity;
import com.elmeren.network.activity.security.SecurityAnimActivity;
import com.elmeren.network.app.AppWifi;
import com.elmeren.network.databinding.ActivityWifiVpnendBinding;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdCache;
import unnamed.AdRevenueReporter;
import unnamed.AdViewFactory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.OnPaidEventListener;
import unnamed.AdValue;

public class WifiVPNEndActivity extends BaseWHActivity<ActivityWifiVpnendBinding>{
    @Override
    public void onViewReady(@Nullable Bundle savedInstanceState) {
        // This is paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        // This sets the shared MainActivity.pageSwitchEnabled flag on entry; nothing in this class
        // sets it back.
        MainActivity.pageSwitchEnabled = true;
        // A missing "state" extra defaults to 0, so the disconnected texts show unless the caller
        // passes a nonzero value.
        if (getIntent().getIntExtra("state",0) == 0){
            binding.textTitle.setText("Disconnected");
            binding.imgState.setImageResource(R.mipmap.img_fa);
            binding.textState.setText("Disconnected beware of cyber risks");
        }else{
            binding.textTitle.setText("Connected");
            binding.imgState.setImageResource(R.mipmap.img_success);
            binding.textState.setText("The connection is successful!");
        }
        binding.imgReturn.setOnClickListener(this::onBackClick);
        binding.cardNetwork.setOnClickListener(this::onNetworkClick);
        binding.cardSecurity.setOnClickListener(this::onSecurityClick);
        loadAd();
    }

    private void onSecurityClick(View v) {
        // The stored "ConnectVPN" flag only chooses which analytics event is logged; the security
        // screen opens either way.
        if (SPWifiSingle.getInstance(this).getB("ConnectVPN")){
            AppWifi.getFirebaseAnalytics().logEvent("click_vpnCON_security",null);
        }else{
            AppWifi.getFirebaseAnalytics().logEvent("click_vpnDIS_security",null);
        }
        AppWifi.getFirebaseAnalytics().logEvent("New_VPNpage_Secur",null);
        // Source "1" tells SecurityAnimActivity which analytics event names to use, and finish()
        // keeps this page out of the back stack.
        startActivity(new Intent(this, SecurityAnimActivity.class).putExtra("source","1"));
        finish();
    }

    private void onNetworkClick(View v) {
        if (SPWifiSingle.getInstance(this).getB("ConnectVPN")){
            AppWifi.getFirebaseAnalytics().logEvent("click_vpnCON_network",null);
        }else{
            AppWifi.getFirebaseAnalytics().logEvent("click_vpnDIS_network",null);
        }
        AppWifi.getFirebaseAnalytics().logEvent("New_VPNpage_net",null);
        startActivity(new Intent(this, NetWorkAnimActivity.class).putExtra("source","1"));
        finish();
    }

    private void onBackClick(View v) {
        AppWifi.getFirebaseAnalytics().logEvent("New_VPNpage_back",null);
        closeWithEvent();
    }
    /**
     * Both the return icon and the system back key end here, so the code-102 event is posted
     * before either exit.
     */
    public final void closeWithEvent() {
        EventBus.getDefault().post(new EventWifiBean(102, null));
        finish();
    }
    /**
     * If an ad is cached it is shown at once. If nothing is cached and the ad config list is
     * empty, the method returns with no ad. Otherwise it starts a type-1 load with the first
     * config entry's native VPN unit, and the display waits for the code-39321 event.
     */
    public final void loadAd() {
        WifiADMapBean adBean = AdCache.get("mKeyNatVPN");
        if (adBean == null) {
            if (ADWifiListSingle.getList().isEmpty()) {
                return;
            }
            AppWifi.getFirebaseAnalytics().logEvent("New_VPNres_YS_rq",null);
            AdCache.load(AppWifi.appContext, "mKeyNatVPN", 1, ADWifiListSingle.getList().get(0).getNat_vpn());
        } else {
            showAd(adBean);

        }
    }
    public final void showAd(WifiADMapBean adBean) {
        // These guards matter because the event path can call this late, after the activity has
        // started finishing.
        if (adBean == null) return;
        if (isFinishing()) return;
        // The frame is cleared first so a second call does not stack two ad views.
        binding.frameAD.removeAllViews();
        binding.frameAD.addView(AdViewFactory.create(AppWifi.appContext, adBean.getNativeAd()));
        binding.cardAd.setVisibility(View.VISIBLE);
        adBean.setNativeListener(new WifiNativeListener() {
            @Override
            public void NativeShowAd(Context context, String key) {
                AppWifi.getFirebaseAnalytics().logEvent("New_VPNres_YS_show",null);
                // The paid-event listener is attached only inside the show callback, and it
                // reports revenue with the stored NatVPNID and NatVPNIP values under key
                // mKeyNatVPN.
                adBean.getNativeAd().setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        AdRevenueReporter.INSTANCE.report(WifiVPNEndActivity.this,adValue.getValueMicros(),adValue.getCurrencyCode(), SPWifiSingle.getInstance(WifiVPNEndActivity.this).getS("NatVPNID"),
                                "mKeyNatVPN",1,adValue.getPrecisionType(),SPWifiSingle.getInstance(WifiVPNEndActivity.this).getS("NatVPNIP"));
                    }
                });
                // This scrolls down to the bottom of the ad card once the ad has been shown.
                binding.nestedScroll.scrollTo(0,binding.cardAd.getBottom());
            }
            @Override
            public void NativeClickAd(Context context, String key) {
                // The ad card is hidden after a click.
                binding.cardAd.setVisibility(View.GONE);
                AppWifi.getFirebaseAnalytics().logEvent("New_VPNres_YS_click",null);
            }
        });
        // The mKeyNatVPN entry of the shared map is emptied only after the view and listener are
        // in place.
        ADWIfiSingle.getMap().put("mKeyNatVPN",null);
    }

    @Override
    public void onBackPressed() {
       closeWithEvent();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventWifiBean eventBean) {
        // Only code 39321 is handled; the cache is read again, and the ad is shown if one is
        // present now.
        if (eventBean.getCord() == 39321) {
            WifiADMapBean adBean = AdCache.get("mKeyNatVPN");
            if (adBean == null) return;
            showAd(adBean);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
