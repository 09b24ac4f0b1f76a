/*
 * Runs the main screen: it builds the two pages, picks the starting page from stored user flags,
 * and keeps the bottom tabs, the back button and EventBus traffic in step with the pager. Page
 * selections reach the listener installed in initViewPager, which records currentPage and calls
 * updateTabUi. updateTabUi then posts 622896 or 622897 so listeners learn which page is showing.
 * hasLocationPermission and currentPage are public static and read by HomeFragment. onResume
 * refreshes the permission flag, preloads three cached ads and reposts the current-page cord. The
 * EventBus and network receiver registrations made in onViewReady are undone in onDestroy.
 */
package com.elmeren.network.activity;

import android.Manifest;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalnofen.baseutils.BaseWHActivity;
import com.ralvavan.beanbean.ConfigBean;
import com.ralvavan.beanbean.EventWifiBean;
import com.ralvavan.beanbean.single.ADWifiListSingle;
import com.ralvavan.beanbean.single.SPWifiSingle;
import com.elmeren.network.R;
import com.elmeren.network.activity.fragment.HomeFragment;
import com.elmeren.network.activity.fragment.VPNFragment;
import com.elmeren.network.adapter.MyPagerAdapter;
import com.elmeren.network.app.AppWifi;
import com.elmeren.network.databinding.ActivityMainBinding;
import com.elmeren.network.receiver.NetReceiver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdRevenueReporter;
import unnamed.AdCache;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewDialog;
import unnamed.WifiHelper;

/**
 * Hosts two pages in a ViewPager: index 0 is HomeFragment (Wi-Fi) and index 1 is VPNFragment. Tab
 * clicks, back presses, the vpn extra and EventBus events all move between these two indices.
 */
public class MainActivity extends BaseWHActivity<ActivityMainBinding> {

    // 是不是有位置权限
    public static boolean hasLocationPermission;

    // 申请位置权限请求码
    public final int locationRequestCode = 1928;

    /**
     * Filled by initViewPager with HomeFragment and then VPNFragment, so the list order fixes the
     * page indices 0 and 1 used throughout this class.
     */
    public List<Fragment> fragments;

    /**
     * Static so HomeFragment can read it. It holds the last position passed to onPageSelected and
     * is set to 0 when a new pager opens on page 0, since selecting the current page calls back
     * nothing.
     */
    public static int currentPage = 0;

    /**
     * onResume re-enables page switching only while this is true; when it is false, that resume
     * sets it back to true instead, so switching returns on the following resume.
     */
    public static boolean skipNextResume = true;

    /**
     * When false, tab clicks and the back button do nothing at all, so the back button cannot
     * finish the activity either.
     */
    public static boolean pageSwitchEnabled = true;

    public NetReceiver netReceiver;

    // 处理 ViewPager 页面切换
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventWifiBean event) {
        // Runs on the main thread, as the pager calls require. Cord 86 comes from HomeFragment
        // after the app settings screen closes, and 1640 comes from HomeFragment's VPN entry.
        switch (event.getCord()) {
            case 86: // 请求权限
                requestLocationPermission();
                break;
            case 102: // 切到 Wi-Fi Apps
                binding.viewPager.setCurrentItem(0);
                break;
            case 1640: // 切到 VPN Apps
                binding.viewPager.setCurrentItem(1);
                // Same post as when the guide dialog is confirmed, sent right after switching to
                // page 1.
                EventBus.getDefault().post(new EventWifiBean(69905, null));
                break;
        }
    }

    @Override
    public void onViewReady(@Nullable Bundle savedInstanceState) {
        // Must exist before initViewPager adds the two pages to it.
        fragments = new ArrayList<>();
        // 注册事件
        EventBus.getDefault().register(this);

        // 初始化页面及事件
        initViewPager();

        // 网络状态变化监听器
        registerNetReceiver();

        // 带 vpn 参数时切到 VPN 页
        if (getIntent().getStringExtra("vpn") != null) {
            // Runs after initViewPager, so the extra overrides whichever default page the stored
            // user flags chose.
            binding.viewPager.setCurrentItem(1);
        }

        // initInBackground runs on a plain new thread rather than on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppUtils.initInBackground(MainActivity.this);
            }
        }).start();


        // Checked after the default page and the vpn extra are applied, so the guide appears only
        // when the user ends up on the Wi-Fi page; showVpnGuideDialog adds its own ConnectVPN
        // check.
        if(currentPage==0 && SPWifiSingle.getInstance(MainActivity.this).getB("isOrganicUser")&&SPWifiSingle.getInstance(MainActivity.this).getB("isVpnDialog")){
            // 有机用户，默认显示 Wi-Fi 页，再弹出 VPN 引导弹窗
            showVpnGuideDialog();
        }


        if(AppUtils.checkStartup(MainActivity.this)){
            AdRevenueReporter.INSTANCE.onStartup(this);
        }
    }


    // 初始化
    public final void initViewPager() {
        fragments.add(new HomeFragment());
        fragments.add(new VPNFragment());

        binding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        // The field is static, so a value left by an earlier activity instance would otherwise
        // carry over.
        currentPage = 0;
        // The listener is added before the default page is chosen below, so choosing page 1
        // already passes through onPageSelected and updateTabUi.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                updateTabUi(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // 按用户来源选择默认页
        if (SPWifiSingle.getInstance(this).getB("isOrganicUser")) {
            if (SPWifiSingle.getInstance(this).getB("ConnectVPN")) {// 已连接过 VPN，默认在 WiFi Apps
                binding.viewPager.setCurrentItem(0);
            } else {// 有机用户，默认在 VPN Apps
                AppWifi.getFirebaseAnalytics().logEvent("New_loading_enter_VPNpage", null);
                binding.viewPager.setCurrentItem(1);
                // Placed after setCurrentItem(1), whose onPageSelected call has just raised the
                // count in updateTabUi. Example: the count goes from 0 to 1 there and is reset to
                // 0 here, so the first later Wi-Fi tab click or back press sees 0 and logs its
                // New_loading event.
                ConfigBean.INSTANCE.setHome_pager_count(0);
            }
        } else {
            binding.viewPager.setCurrentItem(0);
            // At startup, location permission is requested only on this non-organic path; organic
            // users meet the request later through the Wi-Fi tab or cord 86.
            requestLocationPermission();
        }

        // 按钮事件 WiFi
        binding.homeWifi.setOnClickListener(MainActivity.this::onWifiTabClicked);

        // 按钮事件 VPN
        binding.homeVpn.setOnClickListener(MainActivity.this::onVpnTabClicked);

    }

    // ViewPager 底部 Tab 事件 - 当前页切换  Wi-Fi
    private void onWifiTabClicked(View view) {
        if(!pageSwitchEnabled){// 限制点击
            return;
        }

        // Logged before the currentPage check, so a click on the Wi-Fi tab while it is already
        // showing still counts when the page count is 0.
        if(ConfigBean.INSTANCE.getHome_pager_count()==0){
            AppWifi.getFirebaseAnalytics().logEvent("New_loading_enter_VPNpage_WiFipage", null);
        }

        if (currentPage == 0) {
            return;// 已在当前首页
        }
        binding.viewPager.setCurrentItem(0);
        // Every move back to Wi-Fi re-runs the permission check, which may open location settings
        // or the system permission dialog.
        requestLocationPermission();
    }

    // ViewPager 底部 Tab 事件 - 当前页切换  VPN
    private void onVpnTabClicked(View view) {
        if(!pageSwitchEnabled){// 限制点击
            return;
        }

        AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_VPNbar", null);
        // Unlike the Wi-Fi tab, there is no early return here; when page 1 is already showing,
        // setCurrentItem(1) fires no selection callback.
        binding.viewPager.setCurrentItem(1);
    }



    /**
     * Confirm handler for the guide dialog: it logs the click, moves to page 1, posts 69905 just
     * as cord 1640 does, then closes the dialog.
     */
    private void onVpnGuideConfirmed(ViewDialog dialog, View view) {
        AppWifi.getFirebaseAnalytics().logEvent("click_WHguide_vpn", null);
        binding.viewPager.setCurrentItem(1);
        EventBus.getDefault().post(new EventWifiBean(69905, null));
        dialog.dismiss();
    }

    /**
     * Static because it uses nothing from the activity; the close icon only dismisses the dialog.
     */
    public static void onGuideDismissed(ViewDialog dialog, View view) {
        dialog.dismiss();
    }


    @Override
    public void onBackPressed() {
        if(!pageSwitchEnabled){// 限制点击
            return;
        }

        // On the VPN page, back returns to Wi-Fi instead of leaving; the default back handling
        // runs only on page 0.
        if (currentPage == 1) {// 当前 VPN
            if(ConfigBean.INSTANCE.getHome_pager_count()==0){
                AppWifi.getFirebaseAnalytics().logEvent("New_loading_enter_VPNpage_back", null);
            }
            binding.viewPager.setCurrentItem(0);
            return;
        }

        super.onBackPressed();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registrations in onViewReady; netReceiver is set only by
        // registerNetReceiver, which onViewReady calls.
        EventBus.getDefault().unregister(this);

        unregisterReceiver(netReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == locationRequestCode) {
            // Re-reads the live grant state of each requested permission instead of using
            // grantResults; a single denial clears the flag, logs the failure and stops.
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    hasLocationPermission = false;
                    AppWifi.getFirebaseAnalytics().logEvent("New_Locapermi_fail", null);
                    return;
                }
            }

            // On Android 10 and later the code also requires location services to be on; when they
            // are off, settings open and the flag keeps its previous value, while the success
            // event below is still logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!WifiHelper.isLocationEnabled()) {
                    WifiHelper.openLocationSettings(this);
                } else {
                    hasLocationPermission = true;
                }
            } else {
                hasLocationPermission = true;
            }
            AppWifi.getFirebaseAnalytics().logEvent("New_Locapermi_suc", null);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // 允许点击
        if(skipNextResume) {
            pageSwitchEnabled = true;
        }else{
            skipNextResume = true;
        }

        ConfigBean.INSTANCE.setNextTo(false);

        // 页面返回刷新权限状态
        hasLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        // The permission flag set just above counts only the two grants, not the location-services
        // switch. Each ad loader returns at once when its key is already cached, so calling all
        // three on every resume requests only missing ads.
        loadInterNetAd();
        loadWifiMainAd();
        loadVpnMainAd();

        // Reposting the current page lets HomeFragment, on 622896, schedule its cached-ad check
        // again after another screen closes.
        if(currentPage==1){
            EventBus.getDefault().post(new EventWifiBean(622897, null));// VPN 当前页
        }else{
            EventBus.getDefault().post(new EventWifiBean(622896, null));// Wi-Fi 当前页
        }
    }


    // 根据权限检测结果重新赋值
    public final void requestLocationPermission() {
        // Both fine and coarse location must be granted; if either is missing, both are requested
        // and the answer arrives in onRequestPermissionsResult under locationRequestCode. With
        // both granted, the flag is set with no dialog, except on Android 10 and later with
        // location services off, where location settings open instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!WifiHelper.isLocationEnabled()) {
                    WifiHelper.openLocationSettings(this);
                } else {
                    hasLocationPermission = true;
                }
            } else {
                hasLocationPermission = true;
            }
        } else {
            // 权限未被允许，请求授权
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, locationRequestCode);
        }
    }


    // 预加载广告
    public final void loadInterNetAd() {
        // Loads only when nothing is cached under this key, and only when the ad list has an
        // entry; its first entry supplies the unit value. An empty list skips the load without
        // logging.
        if (AdCache.get("mKeyInterNet") == null) {
            if(ADWifiListSingle.getList().isEmpty()){
                return;
            }
            AdCache.load(AppWifi.appContext, "mKeyInterNet", 0, ADWifiListSingle.getList().get(0).getInter_NetSec());
        }
    }
    /**
     * Same guard as loadInterNetAd, but a request event is logged before each load.
     */
    public final void loadWifiMainAd() {
        if (AdCache.get("mKeyWifiMain") == null) {
            if(ADWifiListSingle.getList().isEmpty()){
                return;
            }
            AppWifi.getFirebaseAnalytics().logEvent("New_WiFipage_YS_rq", null);
            AdCache.load(AppWifi.appContext, "mKeyWifiMain", 1, ADWifiListSingle.getList().get(0).getWifimain());
        }
    }
    public final void loadVpnMainAd() {
        if (AdCache.get("mKeyVpnMain") == null) {
            if(ADWifiListSingle.getList().isEmpty()){
                return;
            }
            AppWifi.getFirebaseAnalytics().logEvent("New_VPNpage_YS_rq", null);
            AdCache.load(AppWifi.appContext, "mKeyVpnMain", 1, ADWifiListSingle.getList().get(0).getVpnmain());
        }
    }


    // 网络变化监听
    public final void registerNetReceiver() {
        // Kept in a field so onDestroy can unregister the same instance.
        netReceiver = new NetReceiver();
        IntentFilter intentFilter = new IntentFilter();

        // Connectivity changes, Wi-Fi on and off, and Wi-Fi connection changes all reach
        // NetReceiver through this one filter.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

        registerReceiver(netReceiver, intentFilter);
    }



    // 刷新底部 Tab UI
    public final void updateTabUi(int position) {
        // Example: position 1 gives the unselected home icon, the color_ffFE6C1A bar and a hidden
        // viewS; position 0 gives the selected icon, the color_ff0654cd bar and a visible viewS.
        // The VPN icon gets the same image either way.
        binding.imgHome.setImageResource(position != 0 ? R.mipmap.ic_vpn_home_un: R.mipmap.ic_vpn_home);
        binding.imgVpn.setImageResource(R.mipmap.ic_vpn);

        // 未连接过 VPN 时显示 Vpn 红点
        if(!SPWifiSingle.getInstance(this).getB("ConnectVPN")) {
            // Once ConnectVPN is set, the dot is no longer touched and keeps its last visibility.
            binding.vpnRed.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
        }

        binding.relaBar.setBackgroundColor(getResources().getColor(position == 0 ? R.color.color_ff0654cd : R.color.color_ffFE6C1A));
        binding.viewS.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        // 统计页面浏览次数和当前位置
        ConfigBean.INSTANCE.setHome_pager_count(ConfigBean.INSTANCE.getHome_pager_count()+1);
        // The count just raised grows by one per page selection. Posting 622896 for Wi-Fi lets
        // HomeFragment schedule its cached-ad check.
        if(position==1){
            AppWifi.getFirebaseAnalytics().logEvent("enter_WH_vpn", null);

            EventBus.getDefault().post(new EventWifiBean(622897, null));// VPN 当前页
        }else{
            EventBus.getDefault().post(new EventWifiBean(622896, null));// Wi-Fi 当前页
        }
    }

    public final void showVpnGuideDialog(){
        // Shown only to users who have never connected a VPN; the caller has already checked the
        // organic and isVpnDialog flags.
        if(!SPWifiSingle.getInstance(this).getB("ConnectVPN")) {// 未连接过 VPN 时显示引导
            View rootView = LayoutInflater.from(MainActivity.this).inflate(R.layout.dailog_layout, null);
            ImageView close = rootView.findViewById(R.id.img_close);
            ImageView image = rootView.findViewById(R.id.imageView_server);
            TextView tv = rootView.findViewById(R.id.textview_intest_des);
            Button confirm = rootView.findViewById(R.id.bu_vpn_connect);
            ViewDialog dialog = new ViewDialog(MainActivity.this,rootView);
            // Outside touches do not close it; the close icon and the confirm button both dismiss
            // it.
            dialog.setCanceledOnTouchOutside(false);

            tv.setText("Connect to a secure network to protect network security");
            confirm.setText("Try it now");
            image.setImageResource(R.mipmap.ic_apps_vpn);
            confirm.setOnClickListener(v -> onVpnGuideConfirmed(dialog,v));

            close.setOnClickListener(v -> onGuideDismissed(dialog,v));

            AppWifi.getFirebaseAnalytics().logEvent("show_WHguide_vpn", null);

            dialog.show();
        }
    }

}
