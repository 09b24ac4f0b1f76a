/*
 * Shows the security result: the connection type, whether the stored "ConnectVPN" flag is set, the
 * Wi-Fi IP address and, once fine location permission is granted, the MAC address. It offers
 * buttons to connect the VPN or run the network check. It displays the native ad cached under
 * mKeyNatNet, which the animation screen requested; if none is cached it starts a load and waits
 * for an EventBus event with code 39321. Leaving by back while the VPN flag is set posts an event
 * with code 102. A red marker appears whenever ADLimit.getReLimit() differs from the stored value.
 */
package com.elmeren.network.activity.security;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalnofen.baseutils.BaseWHActivity;
import com.ralvavan.beanbean.ConfigBean;
import com.ralvavan.beanbean.EventWifiBean;
import com.ralvavan.beanbean.WifiADMapBean;
import com.ralvavan.beanbean.listener.WifiNativeListener;
import com.ralvavan.beanbean.single.ADWIfiSingle;
import com.ralvavan.beanbean.single.ADWifiListSingle;
import com.ralvavan.beanbean.single.SPWifiSingle;
import com.elmeren.network.R;
import com.elmeren.network.activity.network.NetWorkAnimActivity;
import com.elmeren.network.app.AppWifi;
import com.elmeren.network.databinding.ActivitySecurityDataBinding;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdCache;
import unnamed.AdRevenueReporter;
import unnamed.AdViewFactory;
import com.ralvavan.beanbean.limit.ADLimit;
import unnamed.WifiHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.OnPaidEventListener;
import unnamed.AdValue;

public class SecurityDataActivity extends BaseWHActivity<ActivitySecurityDataBinding> {
    @Override
    public void onViewReady(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        refreshStatus();
        bindListeners();
        loadNativeAd();
        AppWifi.getFirebaseAnalytics().logEvent("use_WH_security_end",null);
    }

    private void onBackClick(View v){
        AppWifi.getFirebaseAnalytics().logEvent("New_Securpage_back",null);
        // This goes through onBackPressed so the return icon also posts the code-102 event when
        // the VPN flag is set.
        onBackPressed();
    }
    private void onVpnClick(View v){
        // The click does nothing while the VPN flag is set. Otherwise it posts code 1640 with data
        // "conn" and closes, leaving the connection to whichever subscriber handles that event.
        if (!SPWifiSingle.getInstance(this).getB("ConnectVPN")){
            AppWifi.getFirebaseAnalytics().logEvent("New_Securpage_VPN",null);
            AppWifi.getFirebaseAnalytics().logEvent("click_WHvpn_security",null);
            EventBus.getDefault().post(new EventWifiBean(1640, "conn"));
            finish();
        }
    }
    private void onNetworkClick(View v){
        AppWifi.getFirebaseAnalytics().logEvent("New_Securpage_net",null);
        // Source "2" marks this result page as the origin for NetWorkAnimActivity.
        startActivity(new Intent(this, NetWorkAnimActivity.class).putExtra("source","2"));
        finish();
    }
    public final void showNetworkInfo() {
        WifiManager wifiManager = (WifiManager) AppWifi.appContext.getSystemService(WIFI_SERVICE);
        String ip;
        String mac;
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        // getIpAddress() returns the IPv4 address as an int in little-endian byte order, which
        // formatIpAddress turns into dotted text; for example, 0x0101A8C0 becomes 192.168.1.1.
        ip = Formatter.formatIpAddress(ipAddress);
        // 查看MAC地址
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 请求位置权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, locationRequestCode);
        } else {
            // This branch runs only when fine location is granted. Without it, a permission
            // request goes out and the MAC text is filled in later, when
            // onRequestPermissionsResult calls this method again.
            mac = wifiInfo.getMacAddress();
            binding.textMac.setText(mac);
        }
        // The IP text is set in both branches, so it shows even while the permission request is
        // pending.
        binding.textIP.setText(ip);
    }
    public final void bindListeners() {
        binding.imgReturn.setOnClickListener(this::onBackClick);
        binding.card.setOnClickListener(this::onVpnClick);
        binding.cardNetwork.setOnClickListener(this::onNetworkClick);
    }
    public final void refreshStatus() {

        // A value of 0 shows No Connection, 1 shows Mobile Network, and any other value shows
        // Wifi.
        int networkType = WifiHelper.getNetworkType(this);
        if (networkType == 0) {
            binding.textType.setText("No Connection");
        } else if (networkType == 1) {
            binding.textType.setText("Mobile Network");
        } else {
            binding.textType.setText("Wifi");
        }
        if (!SPWifiSingle.getInstance(this).getB("ConnectVPN")) {
            binding.imgVPN.setImageResource(R.mipmap.img_vpndis);
            binding.textVPN.setVisibility(View.GONE); //隐藏已连接信息
            binding.relaDisConnect.setVisibility(View.VISIBLE);
            binding.textVPNDes.setText("Your network is exposed, try connecting to the vpn");
        } else {
            binding.imgVPN.setImageResource(R.mipmap.img_vpncon);
            binding.textVPN.setVisibility(View.VISIBLE);
            binding.relaDisConnect.setVisibility(View.GONE);
            binding.textVPNDes.setText("Your network is safe");
        }
        showNetworkInfo();
        // toDayRedNet holds the last getReLimit() value seen. When the current value differs, the
        // stored value is updated and the red marker shown, so the marker appears once for each
        // new value.
        String toDayRed = SPWifiSingle.getInstance(this).getS("toDayRedNet");
        if(!toDayRed.equals(ADLimit.getReLimit())){
            SPWifiSingle.getInstance(this).putS("toDayRedNet",ADLimit.getReLimit());
            binding.viewRed.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onBackPressed() {
        // Code 102 is posted only while the VPN flag is set, and then the default back handling
        // runs.
        if (SPWifiSingle.getInstance(this).getB("ConnectVPN")){
            EventBus.getDefault().post(new EventWifiBean(102, null));
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Resets the shared home_click_sec marker from 1 to 0 on exit; that marker also decides
        // whether the native ad's show and click events are logged.
        if (ConfigBean.INSTANCE.getHome_click_sec() == 1){
            ConfigBean.INSTANCE.setHome_click_sec(0);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * This request code picks out this screen's location-permission reply in
     * onRequestPermissionsResult.
     */
    public final int locationRequestCode = 422281;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This re-checks the permission instead of reading grantResults, and on a grant it repeats
        // showNetworkInfo so the MAC gets filled in.
        if (requestCode == locationRequestCode) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // 获取MAC地址
                showNetworkInfo();
            }
        }
    }
    /**
     * If the animation screen's request has already finished, the ad is shown now. Otherwise a
     * type-1 load starts with the first config entry's getNat_NetSec() unit, and the code-39321
     * event shows the ad later. An empty config list ends with no ad.
     */
    public final void loadNativeAd() {
        WifiADMapBean adBean = AdCache.get("mKeyNatNet");
        if (adBean == null) {
            if (ADWifiListSingle.getList().isEmpty()) {
                return;
            }
            AdCache.load(AppWifi.appContext, "mKeyNatNet", 1, ADWifiListSingle.getList().get(0).getNat_NetSec());
        } else {
            showNativeAd(adBean);
        }
    }
    public final void showNativeAd(WifiADMapBean adBean) {
        if (adBean == null) return;
        // This guard stops a late event from adding views to an activity that is finishing.
        if (isFinishing()) return;
        // The frame is cleared first so repeated calls leave a single ad view.
        binding.frameAD.removeAllViews();
        binding.frameAD.addView(AdViewFactory.create(AppWifi.appContext, adBean.getNativeAd()));
        binding.cardAD.setVisibility(View.VISIBLE);
        adBean.setNativeListener(new WifiNativeListener() {
            @Override
            public void NativeShowAd(Context context, String key) {
                // Show and click analytics are logged only while home_click_sec is 1.
                if (ConfigBean.INSTANCE.getHome_click_sec() == 1){
                    AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_Secur_YS_show",null);
                }
                // Paid-event revenue is reported with the stored NatNetID and NatNetIP values
                // under key mKeyNatNet.
                adBean.getNativeAd().setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        AdRevenueReporter.INSTANCE.report(SecurityDataActivity.this,adValue.getValueMicros(),adValue.getCurrencyCode(), SPWifiSingle.getInstance(SecurityDataActivity.this).getS("NatNetID"),
                                "mKeyNatNet",1,adValue.getPrecisionType(),SPWifiSingle.getInstance(SecurityDataActivity.this).getS("NatNetIP"));
                    }
                });
            }
            @Override
            public void NativeClickAd(Context context, String key) {
                // The ad card is hidden once the ad is clicked.
                binding.cardAD.setVisibility(View.GONE);
                if (ConfigBean.INSTANCE.getHome_click_sec() == 1){
                    AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_Secur_YS_click",null);
                }
            }
        });
        // The mKeyNatNet map entry is emptied only after the ad view and its listener are in
        // place.
        ADWIfiSingle.getMap().put("mKeyNatNet", null);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventWifiBean eventBean) {
        // On code 39321 the cache is read again, and the ad is shown only if it is present now.
        if (eventBean.getCord() == 39321) {
            WifiADMapBean adBean = AdCache.get("mKeyNatNet");
            if (adBean == null) return;
            showNativeAd(adBean);
        }
    }

}
