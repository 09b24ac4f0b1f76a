/*
 * Drives the Wi-Fi page: it shows the current connection name, live upload and download speeds, a
 * strength-sorted list of nearby Wi-Fi networks and a native ad, and opens the feature screens. A
 * background thread samples traffic once a second and hands the formatted speeds to
 * MessageHandler, which writes them into the text views. Among EventBus cords, 622896 schedules
 * message 292, which shows the cached ad only while MainActivity.currentPage is 0, and 69906
 * refreshes the network state. The list and the scan button depend on
 * MainActivity.hasLocationPermission and on Wi-Fi and location services being on.
 */
package com.elmeren.network.activity.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnofen.baseutils.BaseWHFragment;
import com.ralvavan.beanbean.ConfigBean;
import com.ralvavan.beanbean.EventWifiBean;
import com.ralvavan.beanbean.WifiADMapBean;
import com.ralvavan.beanbean.WifiListBean;
import com.ralvavan.beanbean.listener.WifiNativeListener;
import com.ralvavan.beanbean.single.ADWIfiSingle;
import com.ralvavan.beanbean.single.SPWifiSingle;
import com.elmeren.network.activity.MainActivity;
import com.elmeren.network.activity.network.NetWorkAnimActivity;
import com.elmeren.network.activity.other.MeActivity;
import com.elmeren.network.activity.security.SecurityAnimActivity;
import com.elmeren.network.adapter.HomeWifiListAdapter;
import com.elmeren.network.app.AppWifi;
import com.elmeren.network.databinding.FrHomeLayoutBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdRevenueReporter;
import unnamed.AdCache;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.ItemClickListener;
import unnamed.AdViewFactory;
import org.greenrobot.eventbus.Subscribe;
import unnamed.OnPaidEventListener;
import unnamed.AdValue;
import unnamed.TrafficStatsHelper;
import unnamed.WifiHelper;

public class HomeFragment extends BaseWHFragment<FrHomeLayoutBinding> {


    /**
     * Handed to the adapter at creation; afterwards it is only cleared and refilled, and each
     * change is followed by notifyDataSetChanged.
     */
    public List<WifiListBean> wifiList = new ArrayList<>();// Wi-Fi 列表
    public HomeWifiListAdapter wifiListAdapter;// Wi-Fi 列表 Adapter

    /**
     * Written by the traffic thread, which creates a fresh Message on every pass because a Message
     * that has been sent cannot be sent again.
     */
    public Message message;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * fragment, so handleMessage runs there and can update views.
     */
    public MessageHandler handler = new MessageHandler();
    public Thread threadUi;//UI 的 Thread
    /**
     * onAutoConnect runs on cord 69906 only while this is non-empty and autoConnectDone is false.
     */
    public String wifiName_y="";
    public String wifiBID_y="";
    /**
     * Set by onAutoConnect and never reset here, so later 69906 events skip the auto-connect step.
     */
    public boolean autoConnectDone = false;



    // 页面初始化
    @Override
    public void onViewReady(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before initClickListeners, which attaches its item listener.
        wifiListAdapter = new HomeWifiListAdapter(getActivity(), wifiList);
        binding.recyclerViewWifi.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewWifi.setAdapter(wifiListAdapter);

        // 列表点击事件
        initClickListeners();

        //使用单独的线程统计流量
        threadUi = new Thread(runnableUi);
        // Started each time the view is ready; its loop is runnableUi.
        threadUi.start();

        // A first ad check 400 ms after setup, using the same delay as when cord 622896 arrives.
        handler.sendEmptyMessageDelayed(292, 400);
    }

    // 从应用设置页返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 86 is the request code onScanClicked uses for the app settings screen; posting cord 86
        // makes MainActivity request location permission again.
        if (requestCode == 86) {
            EventBus.getDefault().post(new EventWifiBean(86, null));// 请求权限
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Guarded because registration happens in onViewCreated, so the fragment may reach
        // onDestroy without having registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshing on every resume picks up permission, Wi-Fi or location changes made on other
        // screens.
        refreshNetworkState();
        // VPN 小红点
        if(SPWifiSingle.getInstance(getActivity()).getB("ConnectVPN")){
            // The VPN dot shows until a VPN has been connected; the network and security dots
            // follow flags in ConfigBean.
            binding.viewVpnRed.setVisibility(View.GONE);
        }else {
            binding.viewVpnRed.setVisibility(View.VISIBLE);
        }
        // 网络加速小红点
        if(ConfigBean.INSTANCE.getHomeNetRed()){
            binding.viewNetRed.setVisibility(View.VISIBLE);
        }else {
            binding.viewNetRed.setVisibility(View.GONE);
        }
        // 安全中心小红点
        if(ConfigBean.INSTANCE.getHomeSecRed()){
            binding.viewSecRed.setVisibility(View.VISIBLE);
        }else {
            binding.viewSecRed.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 注册事件
        EventBus.getDefault().register(this);
    }

    // 事件接收
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(EventWifiBean event) {
        // With sticky = true, the last EventWifiBean posted with postSticky, if any, is delivered
        // as soon as onViewCreated registers; main thread mode lets both cases touch views.
        switch (event.getCord()) {
            case 622896: // 当前页
                handler.sendEmptyMessageDelayed(292, 400);
                break;
            case 69906: // 刷新当前页
                refreshNetworkState();
                if(!wifiName_y.equals("")&&!autoConnectDone){
                    onAutoConnect();
                }
                break;
        }
    }


    /**
     * 处理点击事件--------------------------------------------------
     */
    public final void initClickListeners() {
        // 扫描
        binding.buttonScan.setOnClickListener(this::onScanClicked);

        // Wi-Fi 列表点击
        wifiListAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        // 我的
        binding.imgMe.setOnClickListener(HomeFragment.this::onMeClicked);

        // VPN 点击
        binding.relativeVPN.setOnClickListener(HomeFragment::onVpnClicked);

        // 网络加速点击
        binding.relativeNetwork.setOnClickListener(HomeFragment.this::onNetworkClicked);

        // 安全点击
        binding.relativeSecurity.setOnClickListener(HomeFragment.this::onSecurityClicked);
    }

    // 扫描
    private void onScanClicked(View view) {
        // The checks run in order: permission flag, then Wi-Fi, then location services. The first
        // failing check opens its settings screen and stops there, and only when all three pass
        // does the list refresh.
        AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_Scan", null);

        if (!MainActivity.hasLocationPermission) {
            Toast.makeText(getActivity(), "Please enable the relevant permissions", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", AppWifi.appContext.getPackageName(), null));
            // startActivityForResult throws when no activity handles the intent; the exception is
            // printed and the tap has no further effect.
            try {
                startActivityForResult(intent, 86);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (!WifiHelper.getInstance().isWifiEnabled()) {// 没打开
                WifiHelper.openWifiSettings(getActivity());
            } else {// 打开
                if (!WifiHelper.isLocationEnabled()) {
                    WifiHelper.openLocationSettings(getActivity());
                } else {
                    refreshNetworkState();
                }
            }
        }
    }
    private void onMeClicked(View view) {
        AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_me", null);

        Intent intent = new Intent(getActivity(), MeActivity.class);
        startActivity(intent);
    }
    /**
     * Static because it uses nothing from the fragment. Cord 1640 makes MainActivity switch to
     * page 1 and post 69905.
     */
    public static void onVpnClicked(View view) {
        AppWifi.getFirebaseAnalytics().logEvent("click_WHhome_vpn", null);//全部功能入口点击统计
        AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_VPN", null);
        EventBus.getDefault().post(new EventWifiBean(1640, null)); // 切换到 VPN Apps
    }
    private void onNetworkClicked(View view) {
        // Flags the network entry as clicked before logging and opening the animation screen with
        // source "0".
        ConfigBean.INSTANCE.setHome_click_net(1);

        AppWifi.getFirebaseAnalytics().logEvent("click_WHhome_network", null);//全部功能入口点击统计
        AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_net", null);
        startActivity(new Intent(getActivity(), NetWorkAnimActivity.class).putExtra("source","0"));
    }
    private void onSecurityClicked(View view) {
        ConfigBean.INSTANCE.setHome_click_sec(1);

        AppWifi.getFirebaseAnalytics().logEvent("click_WHhome_security", null);//全部功能入口点击统计
        AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_Secur", null);
        startActivity(new Intent(getActivity(), SecurityAnimActivity.class).putExtra("source","0"));
    }



    // 刷新 网络UI 和 Wi-Fi 列表
    @SuppressLint("NotifyDataSetChanged")
    public final void refreshNetworkState() {
        // Example: networkType 0 shows No Connection and zero speeds until the traffic thread's
        // next tick overwrites them; 1 shows Mobile Network; any other value shows the Wi-Fi name.
        int networkType = WifiHelper.getNetworkType(getActivity());

        if (networkType == 0) {
            binding.textNetName.setText("No Connection");
            binding.textUp.setText("0.00kb/s");
            binding.textDown.setText("0.00kb/s");
        } else if (networkType == 1) {
            binding.textNetName.setText("Mobile Network");
        } else {
            binding.textNetName.setText(WifiHelper.getInstance().getWifiName());
        }

        // 有权限，有位置，打开Wi-Fi
        if (MainActivity.hasLocationPermission && WifiHelper.getInstance().isWifiEnabled()&& WifiHelper.isLocationEnabled()) {
            // The scan button is hidden once the list can be filled, and shown again with an
            // emptied list whenever any of the three conditions fails.
            binding.buttonScan.setVisibility(View.GONE);
            loadScanResults();
        } else {
            binding.buttonScan.setVisibility(View.VISIBLE);// 权限不够，显示扫描按钮
            if (!wifiList.isEmpty()) {// wifi列表清空
                wifiList.clear();
            }
            wifiListAdapter.notifyDataSetChanged();
        }
    }

    // 扫描 Wi-Fi
    @SuppressLint("NotifyDataSetChanged")
    public final void loadScanResults() {
        // When the scan returns null or nothing, the current list and adapter are left as they
        // were, so old rows stay visible.
        List<ScanResult> scanResults = WifiHelper.getInstance().getScanResults();
        if (scanResults != null && !scanResults.isEmpty()) {
            if (!wifiList.isEmpty()) {// 清空
                wifiList.clear();
            }

            for (int i = 0; i < scanResults.size(); i++) {
                // Entries with an empty SSID are skipped; an SSID seen on several access points
                // gives one row per BSSID.
                if(scanResults.get(i).SSID.isEmpty()){
                    continue;//过滤隐藏 SSID 的 Wi-Fi
                }

                WifiListBean wifiListBean = new WifiListBean();
                wifiListBean.setWifiBID(scanResults.get(i).BSSID);
                wifiListBean.setWifiLevel(scanResults.get(i).level);
                wifiListBean.setPassType(scanResults.get(i).capabilities);
                wifiListBean.setWifiName(scanResults.get(i).SSID);

                wifiList.add(wifiListBean);
            }

            // 对信号强度进行排序
            Collections.sort(wifiList, new Comparator<WifiListBean>() {
                @Override
                public int compare(WifiListBean t1, WifiListBean t2) {
                    // Strongest first: levels -50 and -70 give r = -70 - (-50) = -20, so the -50
                    // network sorts ahead.
                    int r = t2.getWifiLevel() - t1.getWifiLevel();// "r" 值会大于 0、小于 0 或等于 0

                    // 当信号强度相等时，比较 SSID 名称的长短
                    if (r == 0) {
                        // At equal strength the longer name goes first: "Home" against "Office5G"
                        // returns 8 - 4 = 4, placing "Office5G" ahead.
                        return t2.getWifiName().length() - t1.getWifiName().length();
                    }

                    return r;// "r" 值会大于 0、小于 0 或等于 0
                }
            });

            wifiListAdapter.notifyDataSetChanged();
        }
    }




    // 自动连接处理
    public final void onAutoConnect(){
        // Marks auto-connect as done and clears the stored BSSID; wifiName_y keeps its value.
        autoConnectDone = true;

        wifiBID_y = "";
    }



    // 广告
    // 刷新缓存广告
    public static void refreshCachedAd(HomeFragment fragment){
        // Static entry point that MessageHandler uses for message 292.
        fragment.loadCachedAd();
    }

    // 加载缓存广告
    public final void loadCachedAd(){
        WifiADMapBean nativeAd = AdCache.get("mKeyWifiMain");
        // Fills only an empty slot: while the ad card is visible, a newer cached ad is not swapped
        // in. The card hides again after an ad click.
        if (nativeAd != null && binding.cardAD.getVisibility()==View.GONE) {
            showNativeAd(nativeAd);
        }
    }

    // 显示 native 广告
    public final void showNativeAd(WifiADMapBean adBean) {
        // Needs the fragment resumed; otherwise nothing happens and the map entry is left for a
        // later 292 message.
        if (adBean != null && isResumed()) {
            // Old ad views are removed first, so each show leaves one ad view in the frame.
            binding.frameAD.removeAllViews();
            binding.frameAD.addView(AdViewFactory.create(AppWifi.appContext, adBean.getNativeAd()));
            binding.cardAD.setVisibility(View.VISIBLE);
            // A click hides the card, which lets loadCachedAd show the next cached ad; the revenue
            // listener is attached only once the show callback fires.
            adBean.setNativeListener(new WifiNativeListener() {
                @Override
                public void NativeClickAd(Context context, String key) {
                    binding.cardAD.setVisibility(View.GONE);
                    AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_YS_click", null);
                }
                @Override
                public void NativeShowAd(Context context, String key) {
                    AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_YS_show", null);

                    // 收益
                    adBean.getNativeAd().setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull AdValue adValue) {
                            // The paid callback can arrive after the fragment has left its
                            // activity; in that case no report is sent.
                            if(getActivity()==null){
                                return;
                            }

                            // 上报广告收益
                            AdRevenueReporter.INSTANCE.report(getActivity(),adValue.getValueMicros(),adValue.getCurrencyCode(),SPWifiSingle.getInstance(getActivity()).getS("WifiMainID"),"mKeyWifiMain",1,adValue.getPrecisionType(),SPWifiSingle.getInstance(getActivity()).getS("WifiMainIP"));
                        }
                    });
                }
            });

            // Clears the mKeyWifiMain entry in ADWIfiSingle's map once the ad is on screen.
            ADWIfiSingle.getMap().put("mKeyWifiMain",null);// 重置广告库存
        }
    }


    /**
     * 持续更新Wi-Fi上下流网速的线程实现
     */
    public class MessageHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The bundle keys "down" and "up" must match those set in runnableUi.
                case 424054:// 更新 上下流量 TV
                    Bundle dataGet = msg.getData();
                    binding.textDown.setText(dataGet.getString("down"));
                    binding.textUp.setText(dataGet.getString("up"));
                    break;
                case 292://广告加载添加
                    //主页显示
                    if(MainActivity.currentPage==0){
                        // Ads load only while the Wi-Fi page is current, so 292 messages that
                        // arrive during the VPN page are dropped.
                        refreshCachedAd(HomeFragment.this);
                    }
                    break;
            }
        }
    }
    /**
     * Loops with no exit condition: it sleeps one second, formats the receive and transmit values
     * from TrafficStatsHelper, and posts them to handler as message 424054.
     */
    public Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            while (true) {
                //获取流量
                try {
                    Thread.sleep(1000);

                    String down = AppUtils.formatSpeed(TrafficStatsHelper.INSTANCE.getRxDelta());
                    String up = AppUtils.formatSpeed(TrafficStatsHelper.INSTANCE.getTxDelta());

                    message = new Message();// 创建一个消息对象
                    message.what = 424054;//事件 what

                    // 将下载速度和上传速度封装到 Bundle 中，并存入到 message 对象中
                    Bundle data = new Bundle();
                    data.putString("down", down);
                    data.putString("up", up);
                    message.setData(data);
                    handler.sendMessage(message);
                } catch (InterruptedException e) {
                    // An interrupt is printed and the loop carries on with its next pass.
                    e.printStackTrace();
                }
            }

        }
    };
}
