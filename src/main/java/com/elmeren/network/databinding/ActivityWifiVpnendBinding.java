/*
 * Gives typed, non-null access to the ten views of the activity_wifi_vpnend layout under a
 * RelativeLayout root. Either inflate overload inflates the layout and passes the root to bind. A
 * caller can also pass a hierarchy it already inflated straight to bind. bind looks up every
 * required ID in a fixed order and builds the binding only when all of them are found; otherwise
 * it throws and names the first ID that is missing.
 */
package com.elmeren.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeren.network.R;

public final class ActivityWifiVpnendBinding implements ViewBinding {
  /**
   * Root of the hierarchy, returned by getRoot; every public field below is a descendant found by
   * ID under this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAd;

  @NonNull
  public final CardView cardNetwork;

  @NonNull
  public final CardView cardSecurity;

  @NonNull
  public final FrameLayout frameAD;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityWifiVpnendBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardAd,
      @NonNull CardView cardNetwork, @NonNull CardView cardSecurity,
      @NonNull FrameLayout frameAD, @NonNull ImageView imgReturn, @NonNull ImageView imgState,
      @NonNull LinearLayout line1, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView textState, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cardAd = cardAd;
    this.cardNetwork = cardNetwork;
    this.cardSecurity = cardSecurity;
    this.frameAD = frameAD;
    this.imgReturn = imgReturn;
    this.imgState = imgState;
    this.line1 = line1;
    this.nestedScroll = nestedScroll;
    this.textState = textState;
    this.textTitle = textTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is not attached and gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static ActivityWifiVpnendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiVpnendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from the parent
    // while the addView below does the attaching, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_wifi_vpnend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiVpnendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.card_ad;
      CardView cardAd = ViewBindings.findChildViewById(rootView, id);
      if (cardAd == null) {
        break missingId;
      }

      id = R.id.card_network;
      CardView cardNetwork = ViewBindings.findChildViewById(rootView, id);
      if (cardNetwork == null) {
        break missingId;
      }

      id = R.id.card_security;
      CardView cardSecurity = ViewBindings.findChildViewById(rootView, id);
      if (cardSecurity == null) {
        break missingId;
      }

      id = R.id.frame_AD;
      FrameLayout frameAD = ViewBindings.findChildViewById(rootView, id);
      if (frameAD == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding any other view type fails
      // here with a ClassCastException, after all lookups have succeeded.
      return new ActivityWifiVpnendBinding((RelativeLayout) rootView, cardAd, cardNetwork,
          cardSecurity, frameAD, imgReturn, imgState, line1, nestedScroll, textState, textTitle);
    }
    // Example: if card_network is absent, id still holds R.id.card_network when the block is left,
    // so the message reads "Missing required view with ID: <package>:id/card_network" and the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
