/*
 * Runs the VPN connect screen: when the view is ready it builds a server list from the stored
 * profiles on a background thread, pings each server, and binds to the VPN service so the service
 * can report whether it is connected. A connect starts from a tapped button, a chosen server or an
 * event. It gets VPN permission, starts the service and plays a shake animation whose end opens
 * the result page, after an interstitial if one is cached. A disconnect stops the service and
 * blinks the state image on a timer before the same result step. The flags isConnected,
 * isConnecting, isActive and isResumed, the static serverList and MainActivity.pageSwitchEnabled
 * are shared across these callbacks.
 */
package com.elmeren.network.activity.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.wifidatabase.Profile;
import com.dalnofen.baseutils.BaseWHFragment;
import com.ralvavan.beanbean.ConfigBean;
import com.ralvavan.beanbean.EventWifiBean;
import com.ralvavan.beanbean.WifiADMapBean;
import com.ralvavan.beanbean.WifiServerListBean;
import com.ralvavan.beanbean.listener.WifiCPListener;
import com.ralvavan.beanbean.listener.WifiNativeListener;
import com.ralvavan.beanbean.single.ADWIfiSingle;
import com.ralvavan.beanbean.single.ADWifiListSingle;
import com.ralvavan.beanbean.single.SPWifiSingle;
import com.elmeren.network.R;
import com.elmeren.network.activity.MainActivity;
import com.elmeren.network.activity.other.VPNListActivity;
import com.elmeren.network.activity.other.WifiVPNEndActivity;
import com.elmeren.network.app.AppWifi;
import com.elmeren.network.databinding.FrVpnLayoutBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdViewFactory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.VpnServiceApi;
import unnamed.AdRevenueReporter;
import unnamed.VpnConnection;
import unnamed.PingHelper;
import unnamed.VpnState;
import unnamed.OnPaidEventListener;
import unnamed.VpnProfileStore;
import unnamed.AdValue;
import unnamed.AdCache;

public class VPNFragment extends BaseWHFragment<FrVpnLayoutBinding> implements VpnConnection.Callback{

    /**
     * Request codes that let onActivityResult tell the server-list result from the system VPN
     * consent result.
     */
    public final int REQUEST_VPN_LIST                       = 0x8727;
    public final int REQUEST_VPN_PERMISSION                 = 0x8729;
    // Filled and pinged on the loader thread, read and cleared on the main thread.
    public static List<WifiServerListBean> serverList       = Collections.synchronizedList(new ArrayList<>());
    public Thread loadThread;
    /**
     * Connected in onViewReady with this fragment as the callback and disconnected in onDestroy;
     * its callbacks keep isConnected in step with the service.
     */
    public VpnConnection statusHelper                       = new VpnConnection(true);
    /**
     * Mirrored into the "ConnectVPN" preference each time the service reports state, and decides
     * whether the button connects or disconnects.
     */
    public boolean isConnected                              = false;
    /**
     * Cleared in onPause and set in onResume; the disconnect timer only finishes while this is
     * true.
     */
    public boolean isResumed                                = true;
    /**
     * Set true at the start of each connect and disconnect; it gates the blinking, the timer's
     * finish and the cancel branch of the connect animation.
     */
    public boolean isActive                                 = true;
    public ObjectAnimator connectAnimator;
    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that creates the fragment.
     */
    public DelayedHandler handler = new DelayedHandler();
    /**
     * A value of 1 makes startVpnConnection log the button-connect success events once and reset
     * it to 0. It is set after connectVpn(-1) returns, so a start that runs at once inside that
     * call still sees the old value.
     */
    public int connectSource      = 0;
    public boolean blinkOn        = false;
    /**
     * Holds the server id while the system consent dialog is open, so onActivityResult can connect
     * to it afterwards.
     */
    public long pendingVpnId      = -1;
    public boolean isConnecting   = false;
    /**
     * The connect animator repeats this many times after its first 2 s pass: 3 gives 4 passes (8
     * s), 5 gives 6 passes (12 s) and 2 gives 6 s.
     */
    public int animRepeat         = 1;

    private void onSmartClicked(View view) {
        // Ignored while a connect or disconnect has page switching turned off.
        if (!MainActivity.pageSwitchEnabled) return;
        // The funnel event is only logged while the home pager count is still 0.
        if (ConfigBean.INSTANCE.getHome_pager_count() == 0) {
            AppWifi.getAnalytics().logEvent("New_loading_enter_VPNpage_vpnList", null);
        }
        // The chosen server comes back through onActivityResult under REQUEST_VPN_LIST.
        startActivityForResult(new Intent(getActivity(), VPNListActivity.class), REQUEST_VPN_LIST);
    }

    private void onConnectClicked(View view) {
        if (!MainActivity.pageSwitchEnabled) return;
        if (!isConnected) {
            AppWifi.getAnalytics().logEvent("New_VPNpage_Connect", null);
            if (ConfigBean.INSTANCE.getHome_pager_count() == 0) {
                AppWifi.getAnalytics().logEvent("New_loading_enter_VPNpage_connect", null);
            }
            // Passing -1 makes connectVpn pick a random server.
            connectVpn(-1);
            connectSource = 1;
        } else {
            AppWifi.getAnalytics().logEvent("New_VPNpage_Disconnect", null);
            disconnectVpn();
        }
    }

    /**
     * Starts a load only when nothing is cached under this key, using the first ad configuration
     * entry; with an empty configuration list it does nothing.
     */
    public final void loadNatVpnAd() {
        if (AdCache.get("mKeyNatVPN") == null) {
            if (ADWifiListSingle.getList().isEmpty()) return;
            AdCache.load(AppWifi.appContext, "mKeyNatVPN", 1, ADWifiListSingle.getList().get(0).getNat_vpn());
        }
    }

    /**
     * state is 1 after a connect and 0 after a disconnect. After the interstitial is dismissed the
     * end page opens, unless isNextTo is set. If it fails to show, the end page opens too.
     */
    public final void showInterstitialAd(WifiADMapBean adBean, int state) {
        // With the fragment detached, nothing is shown; with ads switched off, the end page opens
        // without the interstitial.
        if (getActivity() == null) return;
        if (AppWifi.getAdSwitch() <= 0) {
            openVpnEndPage(state);
            return;
        }
        adBean.getInterstitialAd().show(getActivity());
        adBean.setCpListener(new WifiCPListener() {
            @Override
            public void CPShowAd(Context context, String key) {
                if (state == 1) {
                    AppWifi.getAnalytics().logEvent("New_VPNcon_CP_show", null);
                } else {
                    AppWifi.getAnalytics().logEvent("New_VPNdis_CP_show", null);
                }
                // Revenue is reported with the ID and IP values read from preferences at the time
                // of payment.
                adBean.getInterstitialAd().setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        if (getActivity() == null) return;
                        AdRevenueReporter.INSTANCE.report(getActivity(), adValue.getValueMicros(), adValue.getCurrencyCode(),
                                SPWifiSingle.getInstance(getActivity()).getS("InterLinkID"), "mKeyInterLink", 0, adValue.getPrecisionType(),
                                SPWifiSingle.getInstance(getActivity()).getS("InterLinkIP"));
                    }
                });
            }

            @Override
            public void CPDismissAd(Context context, String key) {
                if (!ConfigBean.INSTANCE.isNextTo()) openVpnEndPage(state);
            }

            @Override
            public void CPShowFailAd(Context context, String key) {
                openVpnEndPage(state);
            }

            @Override
            public void CPClickAd(Context context, String key) {
                if (state == 1) {
                    AppWifi.getAnalytics().logEvent("New_VPNcon_CP_click", null);
                } else {
                    AppWifi.getAnalytics().logEvent("New_VPNdis_CP_click", null);
                }
            }
        });
        // Empties the map slot for this key once the ad is shown, so the next connect or
        // disconnect requests a fresh one.
        ADWIfiSingle.getMap().put("mKeyInterLink", null);
    }

    /**
     * Fills the ad frame only while it is hidden, so repeated triggers never replace an ad already
     * on screen. A click hides the frame again so a later trigger can refill it.
     */
    public final void showNativeAd() {
        WifiADMapBean adBean = AdCache.get("mKeyVpnMain");
        if (adBean != null) {
            if (binding.frameAD.getVisibility() == View.GONE) {
                binding.frameAD.removeAllViews();
                binding.frameAD.addView(AdViewFactory.create(AppWifi.appContext, adBean.getNativeAd()));
                binding.frameAD.setVisibility(View.VISIBLE);
                adBean.setNativeListener(new WifiNativeListener() {
                    @Override
                    public void NativeShowAd(Context context, String key) {
                        AppWifi.getAnalytics().logEvent("New_VPNpage_YS_show", null);
                        adBean.getNativeAd().setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(@NonNull AdValue adValue) {
                                if (getActivity() == null) return;
                                AdRevenueReporter.INSTANCE.report(getActivity(), adValue.getValueMicros(), adValue.getCurrencyCode(),
                                        SPWifiSingle.getInstance(getActivity()).getS("VpnMainID"), "mKeyVpnMain", 1, adValue.getPrecisionType(),
                                        SPWifiSingle.getInstance(getActivity()).getS("VpnMainIP"));
                            }
                        });
                    }

                    @Override
                    public void NativeClickAd(Context context, String key) {
                        AppWifi.getAnalytics().logEvent("New_VPNpage_YS_click", null);
                        binding.frameAD.setVisibility(View.GONE);
                    }
                });
                // Empties the map slot once the ad is placed, so the same ad object is not placed
                // twice from it.
                ADWIfiSingle.getMap().put("mKeyVpnMain", null);
            }
        }
    }

    /**
     * VpnService.prepare returns null when consent is already granted, and the connect then starts
     * at once. Otherwise it returns the consent screen intent, and the id is parked in
     * pendingVpnId until the result arrives.
     */
    public final void requestVpnPermission(long id) {
        Intent vpnIntent = VpnService.prepare(getActivity());
        if (vpnIntent == null) {
            startVpnConnection(id);
        } else {
            pendingVpnId = id;
            startActivityForResult(vpnIntent, REQUEST_VPN_PERMISSION);
        }
    }

    @Override
    public void onServiceConnected(@NonNull VpnServiceApi service) {
        try {
            // getState returns an ordinal that is mapped through VpnState.values(); only Connected
            // counts as connected.
            isConnected = VpnState.values()[service.getState()] == VpnState.Connected;
            SPWifiSingle.getInstance(getActivity()).putB("ConnectVPN", isConnected);
            if (isConnected) {
                binding.textSmart.setText(service.getProfileName());
            } else {
                binding.textSmart.setText("Smart Location");
            }
            // The error branch below does not refresh the button; it only records the disconnected
            // state and resets the label.
            updateButtonState();
        } catch (RemoteException e) {
            e.printStackTrace();
            isConnected = false;
            SPWifiSingle.getInstance(getActivity()).putB("ConnectVPN", isConnected);
            binding.textSmart.setText("Smart Location");
        }
    }

    @Override
    public void stateChanged(@NonNull VpnState state, @Nullable String profileName, @Nullable String blockingHost) {
        // Unlike onServiceConnected this does not touch the button; the button text comes from the
        // connect animation, the disconnect timer or updateButtonState.
        isConnected = state == VpnState.Connected;
        SPWifiSingle.getInstance(getActivity()).putB("ConnectVPN", isConnected);
        if (isConnected) {
            binding.textSmart.setText(profileName);
        } else {
            binding.textSmart.setText("Smart Location");
        }
    }

    /**
     * Delivered on the main thread, so each branch may touch the binding directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventWifiBean eventBean) {
        switch (eventBean.getCord()) {
            case 39321:
            case 622897:
                showNativeAd();
                break;
            case 6758930:
                // While connected, this code leaves the animation alone.
                if (isConnected) break;
                if (connectAnimator != null) {
                    animRepeat = 2;
                    // Calling start() on the animator restarts it from its first frame. The
                    // listener added in startVpnConnection, if still attached, runs again when it
                    // ends.
                    connectAnimator.setRepeatCount(2);
                    connectAnimator.setDuration(2000);
                    connectAnimator.start();
                }
                break;
            case 69905:
                // Auto-connects to a random server only when the stored state is not connected and
                // the user is flagged organic.
                if (!SPWifiSingle.getInstance(getActivity()).getB("ConnectVPN") && SPWifiSingle.getInstance(getActivity()).getB("isOrganicUser")) connectVpn(-1);
                break;
        }
    }

    @Override
    public void onViewReady(@Nullable Bundle savedInstanceState) {
        // serverList is static and outlives the view, so a recreated view clears it before the
        // loader fills it again; the clear waits while the loader holds the list lock.
        if (!serverList.isEmpty()) {
            serverList.clear();
        }
        loadThread = new Thread(loadServersTask);
        loadThread.start();
        bindClickListeners();
        updateButtonState();
        statusHelper.connect(getActivity(), this);
        // A 400 ms delayed message makes DelayedHandler try to show the native ad.
        handler.sendEmptyMessageDelayed(5188, 400);
    }

    public final void connectVpn(long vpnId) {
        // Nothing happens unless the "OpenVpn" preference is set.
        if (!SPWifiSingle.getInstance(getActivity()).getB("OpenVpn")) return;
        // Page switching is turned back on before the empty-list check, so a connect with no
        // servers does not leave switching blocked.
        MainActivity.pageSwitchEnabled = true;
        if (serverList.isEmpty()) return;
        SPWifiSingle.getInstance(getActivity()).putL("MainVpnDialogIsShow", System.currentTimeMillis());
        // Math.random() is in [0,1), so the index stays below size: with 4 servers, 0.73 gives
        // 2.92, cast to 2.
        requestVpnPermission(vpnId == -1 ? serverList.get((int) (Math.random() * serverList.size())).get_id() : vpnId);
    }

    public final void disconnectVpn() {
        // The timer runs 2 s when an interstitial is already cached and 10 s when one has to be
        // requested, giving the load time to finish.
        long delayTime = 2000;
        isActive = true;
        loadNatVpnAd();
        if (AdCache.get("mKeyInterLink") == null) {
            delayTime = 10000;
            // With no ad configuration, no interstitial is requested; the disconnect goes on.
            if (!ADWifiListSingle.getList().isEmpty()) {
                AppWifi.getAnalytics().logEvent("New_VPNdis_CP_rq", null);
                AdCache.load(AppWifi.appContext, "mKeyInterLink", 0, ADWifiListSingle.getList().get(0).getInter_link());
            }
        }
        SPWifiSingle.getInstance(getActivity()).putL("MainVpnDialogIsShow", System.currentTimeMillis());
        // Stays off until openVpnEndPage turns it back on.
        MainActivity.pageSwitchEnabled = false;
        binding.buttonConnect.setText("Disconnect...");
        Core.INSTANCE.stopService();
        // Ticks every 200 ms, so a 2 s run swaps the state image about ten times. onFinish goes on
        // to the result step only if the fragment is resumed.
        new CountDownTimer(delayTime, 200) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isActive) {
                    if (blinkOn) {
                        binding.imgState.setImageResource(R.mipmap.onther_connect_close_1);
                    } else {
                        binding.imgState.setImageResource(R.mipmap.onther_connect_close_2);
                    }
                    blinkOn = !blinkOn;
                }
            }

            @Override
            public void onFinish() {
                if (isActive && isResumed) {
                    finishConnection(0);
                }
            }
        }.start();
    }

    public final void finishConnection(int state) {
        // The button is refreshed first, so the screen shows the new state under any interstitial.
        updateButtonState();
        WifiADMapBean adBean = AdCache.get("mKeyInterLink");
        if (adBean != null) {
            showInterstitialAd(adBean, state);
        } else {
            openVpnEndPage(state);
        }
    }

    /**
     * The state extra tells the end page which way the VPN went: 1 after a connect, 0 after a
     * disconnect.
     */
    public final void openVpnEndPage(int state) {
        MainActivity.pageSwitchEnabled = true;
        startActivity(new Intent(getActivity(), WifiVPNEndActivity.class).putExtra("state", state));
    }

    // Builds the server list (one entry per host) and then pings each server
    public final Runnable loadServersTask = new Runnable() {
        @Override
        public void run() {
            // Hosts are compared only with the previous profile, so only adjacent duplicates
            // collapse: hosts A, A, B, A give the entries A, B, A.
            try {
                List<Profile> profiles = VpnProfileStore.INSTANCE.getAllProfiles();
                if (profiles != null && !profiles.isEmpty()) {
                    String host = "";
                    // Held while filling, so a recreated view's clear waits for the whole list.
                    synchronized (serverList) {
                        for (int i = 0; i < profiles.size(); i++) {
                            if (!profiles.get(i).getHost().equals(host)) {
                                host = profiles.get(i).getHost();
                                WifiServerListBean bean = new WifiServerListBean();
                                // 9999 is the ping each entry keeps until its own ping finishes.
                                bean.setPing(9999);
                                bean.setName(profiles.get(i).getName());
                                bean.set_id(profiles.get(i).getId());
                                bean.setAddress(profiles.get(i).getHost());
                                serverList.add(bean);
                            }
                        }
                    }
                    // Pings run one after another on the loader thread, and an event is posted
                    // after each so listeners can refresh per server. They go through a copy, as
                    // the main thread may clear the list meanwhile.
                    List<WifiServerListBean> servers = new ArrayList<>(serverList);
                    for (int i = 0; i < servers.size(); i++) {
                        int ping = PingHelper.ping(servers.get(i).getAddress(), 0);
                        servers.get(i).setPing(ping);
                        // Code 157217 is posted once per server pinged.
                        EventBus.getDefault().post(new EventWifiBean(157217, null));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on, so a cancelled server choice or a refused consent dialog
        // changes nothing here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_VPN_LIST) {
                if (data != null) {
                    // Choosing a new server while connected first stops the service and shows the
                    // disconnected image before connecting again.
                    if (isConnected) {
                        // The state image switches to disconnected and the running service is
                        // stopped before connecting to the new server.
                        binding.imgState.setImageResource(R.mipmap.onther_connect_close_5);
                        Core.INSTANCE.stopService();
                    }
                    MainActivity.pageSwitchEnabled = false;
                    // With no "id" extra the default of -1 makes connectVpn pick a random server.
                    connectVpn(data.getLongExtra("id", -1));
                }
            } else if (requestCode == REQUEST_VPN_PERMISSION) {
                MainActivity.skipNextResume = false;
                // Consent is checked again. When it is granted, requestVpnPermission now takes its
                // direct path and connects to pendingVpnId.
                Intent intent = VpnService.prepare(getActivity());
                if (intent == null) {
                    requestVpnPermission(pendingVpnId);
                    AppWifi.getAnalytics().logEvent("New_VPNpermi_suc", null);
                } else {
                    AppWifi.getAnalytics().logEvent("New_VPNpermi_fail", null);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration made in onViewCreated.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // Pairs with statusHelper.connect in onViewReady.
        statusHelper.disconnect(getActivity());
    }

    /**
     * Switches the service to the given profile before starting it, then plays a shake animation
     * (0, -40, 0, 40, 0 pixels over 2 s per pass). The animation's end opens the result step with
     * state 1.
     */
    public final void startVpnConnection(long id) {
        AppWifi.getAnalytics().logEvent("use_WH_vpn", null);
        isActive = true;
        isConnecting = true;
        // isConnecting keeps updateButtonState from resetting this image and label while the
        // animation plays.
        binding.imgState.setImageResource(R.mipmap.onther_connect_close_4);
        binding.buttonConnect.setText("Connecting...");
        if (connectSource == 1) {
            connectSource = 0;
            if (ConfigBean.INSTANCE.getHome_pager_count() == 0) {
                AppWifi.getAnalytics().logEvent("New_loading_enter_VPNpage_connectSuc", null);
            }
            AppWifi.getAnalytics().logEvent("New_VPNpage_Connect_suc", null);
        }
        Core.INSTANCE.switchProfile(id);
        Core.INSTANCE.startService();
        loadNatVpnAd();
        WifiADMapBean adBean = AdCache.get("mKeyInterLink");
        // A cached interstitial means a shorter wait (3 repeats, 8 s). Without one the wait is 5
        // repeats (12 s), giving a fresh request time to load.
        animRepeat = 3;
        if (adBean == null) {
            animRepeat = 5;
            // With no ad configuration, no interstitial is requested; the animation and the end
            // page still follow.
            if (!ADWifiListSingle.getList().isEmpty()) {
                MainActivity.pageSwitchEnabled = true;
                AppWifi.getAnalytics().logEvent("New_VPNcon_CP_rq", null);
                AdCache.load(AppWifi.appContext, "mKeyInterLink", 0, ADWifiListSingle.getList().get(0).getInter_link());
            }
        }
        MainActivity.pageSwitchEnabled = false;
        connectAnimator = ObjectAnimator.ofFloat(binding.imgState, "translationX", 0, -40, 0, 40, 0);
        connectAnimator.setInterpolator(new LinearInterpolator());
        connectAnimator.setRepeatCount(animRepeat);
        connectAnimator.setDuration(2000);
        connectAnimator.start();
        connectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                MainActivity.pageSwitchEnabled = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs after the last repeat, or after an early stop when onPause has not removed
                // the listener; it marks the connect done and hands over to finishConnection(1).
                isConnecting = false;
                binding.imgState.setImageResource(R.mipmap.onther_connect_close_1);
                binding.buttonConnect.setText("Disconnect");
                AppWifi.getAnalytics().logEvent("success_WH_vpn", null);
                finishConnection(1);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (!isActive) {
                    isConnecting = false;
                    binding.imgState.setImageResource(R.mipmap.onther_connect_close_1);
                    binding.buttonConnect.setText("Disconnect");
                    finishConnection(1);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                MainActivity.pageSwitchEnabled = false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The animator is always paused here; whether it is also cancelled depends on isConnecting
        // below.
        if (connectAnimator != null) {
            connectAnimator.pause();
            // Mid-connect the animation only pauses and goes on in onResume, so it still reaches
            // finishConnection(1). Otherwise listeners are removed before cancel() so the cancel
            // and end callbacks do not run.
            if (!isConnecting) {
                connectAnimator.removeAllListeners();
                connectAnimator.cancel();
            }
        }
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // Only a paused animator resumes; one cancelled in onPause stays stopped.
        if (connectAnimator != null && connectAnimator.isPaused()) connectAnimator.resume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach this fragment only while
        // it has a view.
        EventBus.getDefault().register(this);
    }

    /**
     * This screen makes no use of the binder-death, traffic and service-disconnect callbacks, so
     * they are left empty.
     */
    @Override
    public void onBinderDied() {
    }

    @Override
    public void trafficUpdated(long profileId, @NonNull TrafficStats stats) {
    }

    @Override
    public void trafficPersisted(long profileId) {
    }

    @Override
    public void onServiceDisconnected() {
    }

    public final void bindClickListeners() {
        binding.relativeSmart.setOnClickListener(view -> onSmartClicked(view));
        binding.buttonConnect.setOnClickListener(view -> onConnectClicked(view));
    }

    /**
     * While a connect animation plays and the service is not yet connected, neither branch runs,
     * so the connecting image and label stay.
     */
    public final void updateButtonState() {
        if (isConnected) {
            binding.imgState.setImageResource(R.mipmap.onther_connect_close_1);
            binding.buttonConnect.setText("Disconnect");
        } else if (!isConnecting) {
            binding.imgState.setImageResource(R.mipmap.onther_connect_close_5);
            binding.buttonConnect.setText("Connect");
        }
    }

    /**
     * Handles the delayed native-ad message posted from onViewReady.
     */
    public class DelayedHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Delayed native ad refresh, only while the VPN tab is shown
            if (msg.what == 5188) {
                if (MainActivity.currentPage == 1) {
                    showNativeAd();
                }
            }
        }
    }
}
