/*
 * Shows the speed test results: readIntentExtras reads ping, jitter and peak speed from the extras
 * NetWorkAnimActivity sends. updateViews turns them into text, a progress bucket and either the
 * connect button or the security card. loadNativeAd shows or requests the native ad. The screen
 * registers with EventBus in onViewReady and unregisters in onDestroy; while registered, an event
 * with code 39321 shows the native ad once it is cached.
 */
package com.elmeren.network.activity.network;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnofen.baseutils.BaseWHActivity;
import com.ralvavan.beanbean.ConfigBean;
import com.ralvavan.beanbean.EventWifiBean;
import com.ralvavan.beanbean.WifiADMapBean;
import com.ralvavan.beanbean.listener.WifiNativeListener;
import com.ralvavan.beanbean.single.ADWIfiSingle;
import com.ralvavan.beanbean.single.ADWifiListSingle;
import com.ralvavan.beanbean.single.SPWifiSingle;
import com.elmeren.network.activity.security.SecurityAnimActivity;
import com.elmeren.network.app.AppWifi;
import com.elmeren.network.databinding.ActivityNetWorkDataBinding;

import java.math.BigDecimal;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdCache;
import unnamed.AdRevenueReporter;
import unnamed.AdValue;
import com.ralvavan.beanbean.limit.ADLimit;
import org.greenrobot.eventbus.EventBus;
import unnamed.AdViewFactory;
import unnamed.WifiHelper;
import unnamed.OnPaidEventListener;
import unnamed.AppUtils;
import org.greenrobot.eventbus.Subscribe;

public class NetWorkDataActivity extends BaseWHActivity<ActivityNetWorkDataBinding> {

    /**
     * 9999 stands until readIntentExtras runs and is also the default when an extra is missing.
     */
    public long speed = 9999;
    public int jitter = 9999;
    public int ping = 9999;

    private void onBackClicked(View view) {
        AppWifi.getFirebaseAnalytics().logEvent("New_netpage_back", null);
        onBackPressed();
    }

    /**
     * Only posts an event for a subscriber elsewhere and closes this screen.
     */
    private void onConnectClicked(View view) {
        AppWifi.getFirebaseAnalytics().logEvent("New_netpage_VPN", null);
        AppWifi.getFirebaseAnalytics().logEvent("click_WHvpn_network", null);
        EventBus.getDefault().post(new EventWifiBean(1640, "conn"));
        finish();
    }

    private void onSecurityClicked(View view) {
        AppWifi.getFirebaseAnalytics().logEvent("New_netpage_secur", null);
        startActivity(new Intent(NetWorkDataActivity.this, SecurityAnimActivity.class).putExtra("source", "2"));
        finish();
    }

    /**
     * Delivered on the main thread; other codes are ignored, and nothing happens while the ad is
     * still not cached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventWifiBean eventWifi) {
        if (eventWifi.getCord() == 39321) {
            WifiADMapBean mapBean = AdCache.get("mKeyNatNet");
            if (mapBean != null) {
                showNativeAd(mapBean);
            }
        }
    }

    @Override
    public void onViewReady(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        readIntentExtras();
        AppWifi.getFirebaseAnalytics().logEvent("use_WH_network_end", null);
        updateViews();
        bindClickListeners();
        loadNativeAd();
    }

    public final void bindClickListeners() {
        binding.imgReturn.setOnClickListener((view) -> onBackClicked(view));
        binding.buttonConnect.setOnClickListener((view) -> onConnectClicked(view));
        binding.cardSecurity.setOnClickListener((view) -> onSecurityClicked(view));
    }

    /**
     * With the ConnectVPN flag set and Wi-Fi connected, 512000 is added to the measured speed,
     * e.g. 200000 becomes 712000, which moves the bar from the 30 bucket to the 70 one.
     */
    public final void readIntentExtras() {
        speed = getIntent().getLongExtra("speed", 9999);
        if (SPWifiSingle.getInstance(NetWorkDataActivity.this).getB("ConnectVPN")) {
            if (WifiHelper.isWifiConnected(NetWorkDataActivity.this)) {
                speed += 500 * 1024;
            }
        }
        jitter = getIntent().getIntExtra("pingMdev", 9999);
        ping = getIntent().getIntExtra("ping", 9999);
    }

    public final void updateViews() {
        binding.textJitter.setText("Jitter: " + jitter + " ms");
        binding.textPing.setText("ping: " + ping + " ms");
        // Zero skips formatting and shows fixed zero texts. Otherwise the bar is bucketed: up to
        // 102400 gives 10, up to 512000 gives 30, up to 1024000 gives 70, anything higher gives
        // 100; e.g. 300000 gives 30.
        if (speed == 0L) {
            binding.textDown.setText("Down Load:0.00KB/s");
            binding.textUP.setText("UP Load:0.00KB/s");
            binding.pro.setProgress(0);
        } else {
            if (speed <= 100 * 1024) {
                binding.pro.setProgress(10);
            } else if (speed <= 500 * 1024) {
                binding.pro.setProgress(30);
            } else if (speed <= 1000 * 1024) {
                binding.pro.setProgress(70);
            } else {
                binding.pro.setProgress(100);
            }
            // Upload is shown as 90% of the measured download speed.
            // longValue drops the fraction: 1000 gives 900, and 1001 gives 900.9, shown as 900.
            long upSpeed = new BigDecimal(speed).multiply(new BigDecimal("0.9")).longValue();
            binding.textDown.setText("Down Load:" + AppUtils.formatSpeed(speed));
            binding.textUP.setText("UP Load:" + AppUtils.formatSpeed(upSpeed));
        }
        if (!SPWifiSingle.getInstance(NetWorkDataActivity.this).getB("ConnectVPN")) {
            binding.buttonConnect.setVisibility(View.VISIBLE);
            binding.cardSecurity.setVisibility(View.GONE);
        } else {
            binding.buttonConnect.setVisibility(View.GONE);
            binding.cardSecurity.setVisibility(View.VISIBLE);
            // The red mark appears only when the stored toDayRedSec differs from
            // ADLimit.getReLimit(); the new value is saved at once, so the mark shows once per
            // distinct value.
            String toDayRedSec = SPWifiSingle.getInstance(NetWorkDataActivity.this).getS("toDayRedSec");
            if (!toDayRedSec.equals(ADLimit.getReLimit())) {
                SPWifiSingle.getInstance(NetWorkDataActivity.this).putS("toDayRedSec",ADLimit.getReLimit());
                binding.viewRed.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With ConnectVPN set, code 102 is posted before the screen closes.
        if (SPWifiSingle.getInstance(NetWorkDataActivity.this).getB("ConnectVPN")) {
            EventBus.getDefault().post(new EventWifiBean(102, null));
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Resetting the home flag to 0 stops the native show and click events below from being
        // logged afterwards.
        if (ConfigBean.INSTANCE.getHome_click_net() == 1) {
            ConfigBean.INSTANCE.setHome_click_net(0);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A cached ad is shown at once; otherwise a load starts and the ad arrives later through
     * event, which needs the EventBus registration made earlier in onViewReady.
     */
    public final void loadNativeAd() {
        WifiADMapBean map = AdCache.get("mKeyNatNet");
        if (map == null) {
            if (ADWifiListSingle.getList().isEmpty()) {
                return;
            }
            AdCache.load(AppWifi.appContext, "mKeyNatNet", 1, ADWifiListSingle.getList().get(0).getNat_NetSec());
        } else {
            showNativeAd(map);
        }
    }

    public final void showNativeAd(WifiADMapBean map) {
        if (map != null) {
            if (isFinishing()) {
                return;
            }
            // Old ad views are removed first, so repeated calls through event do not stack ads.
            binding.frameAD.removeAllViews();
            binding.frameAD.addView(AdViewFactory.create(AppWifi.appContext, map.getNativeAd()));
            binding.cardAD.setVisibility(View.VISIBLE);
            map.setNativeListener(new WifiNativeListener() {
                @Override
                public void NativeClickAd(Context context, String key) {
                    // A click hides the ad card.
                    binding.cardAD.setVisibility(View.GONE);
                    if (ConfigBean.INSTANCE.getHome_click_net() == 1) {
                        AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_net_YS_click", null);
                    }
                }

                @Override
                public void NativeShowAd(Context context, String key) {
                    if (ConfigBean.INSTANCE.getHome_click_net() == 1) {
                        AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_net_YS_show", null);
                    }
                    map.getNativeAd().setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull AdValue adValue) {
                            AdRevenueReporter.INSTANCE.report(NetWorkDataActivity.this, adValue.getValueMicros(), adValue.getCurrencyCode(),
                                    SPWifiSingle.getInstance(NetWorkDataActivity.this).getS("NatNetID"), "mKeyNatNet",
                                    1, adValue.getPrecisionType(),
                                    SPWifiSingle.getInstance(NetWorkDataActivity.this).getS("NatNetIP"));
                        }
                    });
                }
            });
            // Clears the mKeyNatNet entry in the shared ad map once its view is built.
            ADWIfiSingle.getMap().put("mKeyNatNet", null);
        }
    }
}
