package com.elmeren.network.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.RemoteException;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvavan.beanbean.ConfigBean;
import com.ralvavan.beanbean.EventWifiBean;
import com.ralvavan.beanbean.WifiADBean;
import com.ralvavan.beanbean.single.ADWifiListSingle;
import com.ralvavan.beanbean.single.SPWifiSingle;
import com.elmeren.network.R;
import com.elmeren.network.activity.start.StartNActivity;
import com.elmeren.network.receiver.WifiInstallReceiver;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityTracker;
import unnamed.AppInitializer;
import unnamed.ApplicationHolder;
import org.greenrobot.eventbus.EventBus;
import unnamed.InitListener;
import unnamed.InitStatus;
import unnamed.Initializer;
import com.google.gson.Gson;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import unnamed.MobileAdsInitializer;
import unnamed.ReferrerHelper;
import unnamed.RemoteConfig;
import unnamed.RemoteConfigSettings;
import org.greenrobot.eventbus.Subscribe;

/**
 * Sets up ads, analytics, remote config, the install referrer and activity counting, but only in
 * the main process.
 */
public class AppWifi extends VPNAppWifi {
    public static int activityCount = 0;
    public static RemoteConfig remoteConfigInstance;
    public static FirebaseAnalytics firebaseAnalytics;

    public static Context appContext;
    public WifiInstallReceiver installReceiver;
    public InstallReferrerClient referrerClient;

    /**
     * Returns the name of the running process whose pid is ours. It returns "" if none matches,
     * and the last match if several do.
     */
    public final String readProcessName() {
        String processName = "";
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }


        return processName;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This is assigned before the process check so getAppContext works in every process. Every
        // other static here stays null outside the main process.
        appContext = getApplicationContext();


        //只在主进程中继续初始化
        if (!getPackageName().equals(readProcessName()))
            return;


        //admob sdk初始化

        MobileAdsInitializer.initialize(this, new InitListener() {
            @Override
            public void onInitComplete(InitStatus initializationStatus) {

            }
        });
        Initializer.init(appContext);


        //初始化firebase分析
        firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);

        //初始化EventBus
        EventBus.getDefault().register(this);

        //注册activity声明周期管理器，程序从后台返回时打开启动页
        registerActivityCallbacks();

        //远程配置
        remoteConfigInstance = RemoteConfig.getInstance();

        //远程配置等待时间
        remoteConfigInstance.setConfigSettings(new RemoteConfigSettings.Builder()
                //3600秒内不重复获取
                .setFetchInterval(3600L)
                .build());

        //默认参数
        remoteConfigInstance.setDefaultsResource(R.xml.remote_config_defaults);

        getRemoteConfigInstance().fetch().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {

                // An empty value skips parsing. Each non-empty value that parses adds one more
                // WifiADBean to the shared list.
                String adConfig = getRemoteConfig().getString("wifihp103");

                if (!adConfig.isEmpty()) {
                    WifiADBean bean = new Gson().fromJson(adConfig, WifiADBean.class);
                    if (bean != null) {
                        if (ADWifiListSingle.getList().isEmpty()) {
                            ADWifiListSingle.getList().clear();
                        }
                        ADWifiListSingle.getList().add(bean);
                    }
                }

            }
        });


        AppInitializer.initAll(appContext);

        //管理activity声明周期
        ActivityTracker.track(this);

        //记录用户安装app的初始时间
        if (SPWifiSingle.getInstance(this).getL("UserInstallFirstTime") == (-1)) {
            // -1 is treated as "not stored yet", so the first launch time is written once and then
            // kept.
            SPWifiSingle.getInstance(this).putL("UserInstallFirstTime", System.currentTimeMillis());
        }

        //记录用户UA
        if (SPWifiSingle.getInstance(this).getS("WebviewUser").equals("")) {
            // A WebView is built only to read its default user agent. That costs time on the main
            // thread, and the empty check limits it to launches where nothing is stored yet.
            WebView webView = new WebView(this);
            String user = webView.getSettings().getUserAgentString();

            SPWifiSingle.getInstance(this).putS("WebviewUser", user);
        }

        //安装referrer
        if (!SPWifiSingle.getInstance(this).getB("isConnReferrer")) {
            // The flag is set only in the OK branch, so after any failure the next launch tries
            // again.
            startInstallReferrer();
        }

        if (!SPWifiSingle.getInstance(this).getB("isMyDevUp")) {
            ApplicationHolder.register(this);
        }


        //注册安装卸载广播
        installReceiver = new WifiInstallReceiver();
        IntentFilter filter = new IntentFilter();
        // Package broadcasts carry a package: URI, so without this data scheme the filter matches
        // neither action.
        filter.addDataScheme("package");
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);

        registerReceiver(installReceiver, filter);

    }

    public final void startInstallReferrer() {
        referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        try {
                            // The flag is set before reading the details, so a RemoteException
                            // below still marks the referrer as done and it is not retried.
                            SPWifiSingle.getInstance(appContext).putB("isConnReferrer", true);
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            String referrerUrl = response.getInstallReferrer();

                            if (!referrerUrl.contains("organic")) {
                                //非自然用户保存isOrganicUser为true
                                SPWifiSingle.getInstance(appContext).putB("isOrganicUser", true);
                            }

                            ReferrerHelper.helper.saveDetails(appContext, response);
                            // These checks are independent, so one referrer can log several
                            // events. For example, a referrer containing both "google-play" and
                            // "organic" logs referrer_organic and referrer_google_play.
                            if (referrerUrl.contains("not%20set")) getAnalytics().logEvent("referrer_notset", null);
                            if (referrerUrl.contains("fb4a")) getAnalytics().logEvent("referrer_fb4a", null);
                            if (referrerUrl.contains("organic")) {
                                getAnalytics().logEvent("referrer_organic", null);
                            } else {
                                getAnalytics().logEvent("referrer_not_organic", null);
                            }

                            if (referrerUrl.contains("google-play")) {
                                getAnalytics().logEvent("referrer_google_play", null);
                            } else {
                                getAnalytics().logEvent("referrer_not_google_play", null);
                            }

                        } catch (RemoteException e) {
                            e.printStackTrace();
                            // Every failure path logs this same event name, so the causes cannot
                            // be told apart in analytics.
                            getAnalytics().logEvent("referrer_conn_fail", null);
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        getAnalytics().logEvent("referrer_conn_fail", null);
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established.
                        getAnalytics().logEvent("referrer_conn_fail", null);
                        break;
                }
                // The referrer is read once, so the connection ends whatever the answer.
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                getAnalytics().logEvent("referrer_conn_fail", null);
            }
        });
    }

    //接收事件数据，取值后，通过firebase分析
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventWifiBean bean) {
        // A null object becomes "null" here and ends up in the event name.
        String object = String.valueOf(bean.getObject());
        // Codes not listed below are ignored.
        switch (bean.getCord()) {
            case 143163665:
                getAnalytics().logEvent("all_WH_Load_Ing_" + object, null);
                break;
            case 143163938:
                getAnalytics().logEvent("all_WH_Load_Suc_" + object, null);
                break;
            case 143163392:
                getAnalytics().logEvent("all_WH_Load_Fail_" + object, null);
                break;
            case 143163666:
                // "1" picks the Colding event name, and any other value picks the Hoting one.
                if (object.equals("1")) {
                    getAnalytics().logEvent("New_Colding_CP_rq", null);
                } else {
                    getAnalytics().logEvent("New_Hoting_CP_rq", null);
                }

                break;
            case 143163939:
                if (object.equals("1")) {
                    getAnalytics().logEvent("New_Colding_CP_rq_suc", null);
                } else {
                    getAnalytics().logEvent("New_Hoting_CP_rq_suc", null);
                }

                break;
        }
    }

    //firebase分析对象
    public static FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    //远程配置对象
    public static RemoteConfig getRemoteConfigInstance() {
        // This returns the same field as getRemoteConfig. It is null before onCreate and in every
        // non-main process.
        return remoteConfigInstance;
    }


    //远程配置对象
    public static RemoteConfig getRemoteConfig() {
        return remoteConfigInstance;
    }

    //广告开关：大于0时展示插屏，默认开
    public static int getAdSwitch() {
        String value = getRemoteConfig().getString("wifiadswitch");
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    //返回Analytics
    public static FirebaseAnalytics getAnalytics() {
        // This returns the same field as getFirebaseAnalytics. It is null outside the main
        // process.
        return firebaseAnalytics;
    }

    //返回activity计数
    public static int getActivityCount() {
        return activityCount;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static InstallReferrerClient getReferrerClient(AppWifi appWifi) {
        // This is null until startInstallReferrer has run.
        return appWifi.referrerClient;
    }

    //设置activity声明计数
    public static void setActivityCount(int count) {
        AppWifi.activityCount = count;
    }

    /**
     * activityCount is started activities minus stopped ones, so 0 means no activity is visible.
     */
    public final void registerActivityCallbacks() {

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

                //判断程序是否从后台返回，0为在后台
                if (activityCount == 0) {
                    // Count 0 is seen both on the very first start and on return from the
                    // background. Starting from the application context needs NEW_TASK, and
                    // CLEAR_TASK only takes effect together with it, so the old task is cleared
                    // and StartNActivity becomes its root.
                    Intent intent = new Intent(appContext, StartNActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                // The count is raised after the check so the check sees the value from before this
                // start. For example, returning from the background goes 0, then the launch, then
                // 1.
                setActivityCount(++activityCount);

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {


            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // The count is lowered before the check, so the last stop takes it from 1 to 0 and
                // sets nextTo.
                setActivityCount(--activityCount);
                if (activityCount == 0) {
                    //程序在后台，重新设置nextTo为true
                    ConfigBean.INSTANCE.setNextTo(true);
                }

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }


            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });


    }
}
