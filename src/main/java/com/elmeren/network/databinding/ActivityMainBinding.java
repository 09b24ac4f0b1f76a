package com.elmeren.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeren.network.R;
import com.elmeren.network.wid.BanScrollableViewPager;

/**
 * Binds the views of activity_main. bind throws if any of the eight listed ids is absent from the
 * inflated tree.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout homeVpn;

    @NonNull
    public final RelativeLayout homeWifi;

    @NonNull
    public final ImageView imgHome;

    @NonNull
    public final ImageView imgVpn;

    @NonNull
    public final RelativeLayout relaBar;

    @NonNull
    public final BanScrollableViewPager viewPager;

    @NonNull
    public final View viewS;

    @NonNull
    public final View vpnRed;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout homeVpn,
            @NonNull RelativeLayout homeWifi, @NonNull ImageView imgHome,
            @NonNull ImageView imgVpn, @NonNull RelativeLayout relaBar,
            @NonNull BanScrollableViewPager viewPager, @NonNull View viewS, @NonNull View vpnRed) {
        this.rootView = rootView;
        this.homeVpn = homeVpn;
        this.homeWifi = homeWifi;
        this.imgHome = imgHome;
        this.imgVpn = imgVpn;
        this.relaBar = relaBar;
        this.viewPager = viewPager;
        this.viewS = viewS;
        this.vpnRed = vpnRed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout params are resolved and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching is done separately below.
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id always holds the id last looked up, so when a lookup fails the error names exactly
        // that view.
        int id;
        // Lookups run in a fixed order. The first missing view jumps to the throw below, and later
        // views are not checked.
        missingId: {
            id = R.id.home_vpn;
            RelativeLayout homeVpn = ViewBindings.findChildViewById(rootView, id);
            if (homeVpn == null) {
                break missingId;
            }

            id = R.id.home_wifi;
            RelativeLayout homeWifi = ViewBindings.findChildViewById(rootView, id);
            if (homeWifi == null) {
                break missingId;
            }

            id = R.id.img_home;
            ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
            if (imgHome == null) {
                break missingId;
            }

            id = R.id.img_vpn;
            ImageView imgVpn = ViewBindings.findChildViewById(rootView, id);
            if (imgVpn == null) {
                break missingId;
            }

            id = R.id.rela_bar;
            RelativeLayout relaBar = ViewBindings.findChildViewById(rootView, id);
            if (relaBar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            BanScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_s;
            View viewS = ViewBindings.findChildViewById(rootView, id);
            if (viewS == null) {
                break missingId;
            }

            id = R.id.vpn_red;
            View vpnRed = ViewBindings.findChildViewById(rootView, id);
            if (vpnRed == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityMainBinding((LinearLayout) rootView, homeVpn, homeWifi, imgHome,
                    imgVpn, relaBar, viewPager, viewS, vpnRed);
        }
        // Turns the failing id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
