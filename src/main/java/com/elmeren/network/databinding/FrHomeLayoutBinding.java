/*
 * Holds typed references to the nineteen named views of fr_home_layout beneath a RelativeLayout
 * root. They are a Button, two CardViews, a FrameLayout, an ImageView, three LinearLayouts, a
 * RecyclerView, four RelativeLayouts, three TextViews and three plain Views. Both inflate
 * overloads inflate the layout and call bind, and bind can also be called on an existing
 * hierarchy. bind walks the IDs in a fixed order and builds the binding only once all nineteen
 * resolve; a missing ID stops the walk and becomes a NullPointerException naming that resource.
 */
package com.elmeren.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeren.network.R;

public final class FrHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonScan;

  @NonNull
  public final CardView card;

  /**
   * card_AD is a different constant from the card_ad bound in ActivityWifiVpnendBinding, because R
   * field names are case-sensitive Java identifiers.
   */
  @NonNull
  public final CardView cardAD;

  @NonNull
  public final FrameLayout frameAD;

  @NonNull
  public final ImageView imgMe;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here, and the list
   * shows nothing until both are attached.
   */
  @NonNull
  public final RecyclerView recyclerViewWifi;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relativeNetwork;

  @NonNull
  public final RelativeLayout relativeSecurity;

  @NonNull
  public final RelativeLayout relativeVPN;

  @NonNull
  public final TextView textDown;

  @NonNull
  public final TextView textNetName;

  @NonNull
  public final TextView textUp;

  /**
   * Declared as plain View, so these three accept any view type in the layout and need no
   * particular cast; callers get only View methods on them.
   */
  @NonNull
  public final View viewNetRed;

  @NonNull
  public final View viewSecRed;

  @NonNull
  public final View viewVpnRed;

  /**
   * Parameter order mirrors both the field order and the lookup order in bind, so adding a view
   * means changing all three together.
   */
  private FrHomeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonScan,
      @NonNull CardView card, @NonNull CardView cardAD, @NonNull FrameLayout frameAD,
      @NonNull ImageView imgMe, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull RecyclerView recyclerViewWifi,
      @NonNull RelativeLayout relative1, @NonNull RelativeLayout relativeNetwork,
      @NonNull RelativeLayout relativeSecurity, @NonNull RelativeLayout relativeVPN,
      @NonNull TextView textDown, @NonNull TextView textNetName, @NonNull TextView textUp,
      @NonNull View viewNetRed, @NonNull View viewSecRed, @NonNull View viewVpnRed) {
    this.rootView = rootView;
    this.buttonScan = buttonScan;
    this.card = card;
    this.cardAD = cardAD;
    this.frameAD = frameAD;
    this.imgMe = imgMe;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.recyclerViewWifi = recyclerViewWifi;
    this.relative1 = relative1;
    this.relativeNetwork = relativeNetwork;
    this.relativeSecurity = relativeSecurity;
    this.relativeVPN = relativeVPN;
    this.textDown = textDown;
    this.textNetName = textNetName;
    this.textUp = textUp;
    this.viewNetRed = viewNetRed;
    this.viewSecRed = viewSecRed;
    this.viewVpnRed = viewVpnRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container-derived LayoutParams for the root and no attachment.
   */
  @NonNull
  public static FrHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's LayoutParams here; the addView below does the attaching,
    // so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fr_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrHomeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order and only the first failure is reported: if both line2 and
      // text_up are missing, the message names line2.
      id = R.id.button_scan;
      Button buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_AD;
      CardView cardAD = ViewBindings.findChildViewById(rootView, id);
      if (cardAD == null) {
        break missingId;
      }

      id = R.id.frame_AD;
      FrameLayout frameAD = ViewBindings.findChildViewById(rootView, id);
      if (frameAD == null) {
        break missingId;
      }

      id = R.id.img_me;
      ImageView imgMe = ViewBindings.findChildViewById(rootView, id);
      if (imgMe == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // Like every lookup here, the result is cast to the variable's type, so a view with this ID
      // that is not a RecyclerView throws ClassCastException instead of taking the error path.
      id = R.id.recycler_view_wifi;
      RecyclerView recyclerViewWifi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWifi == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = ViewBindings.findChildViewById(rootView, id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative_network;
      RelativeLayout relativeNetwork = ViewBindings.findChildViewById(rootView, id);
      if (relativeNetwork == null) {
        break missingId;
      }

      id = R.id.relative_security;
      RelativeLayout relativeSecurity = ViewBindings.findChildViewById(rootView, id);
      if (relativeSecurity == null) {
        break missingId;
      }

      id = R.id.relative_VPN;
      RelativeLayout relativeVPN = ViewBindings.findChildViewById(rootView, id);
      if (relativeVPN == null) {
        break missingId;
      }

      id = R.id.text_down;
      TextView textDown = ViewBindings.findChildViewById(rootView, id);
      if (textDown == null) {
        break missingId;
      }

      id = R.id.text_net_name;
      TextView textNetName = ViewBindings.findChildViewById(rootView, id);
      if (textNetName == null) {
        break missingId;
      }

      id = R.id.text_up;
      TextView textUp = ViewBindings.findChildViewById(rootView, id);
      if (textUp == null) {
        break missingId;
      }

      id = R.id.view_net_red;
      View viewNetRed = ViewBindings.findChildViewById(rootView, id);
      if (viewNetRed == null) {
        break missingId;
      }

      id = R.id.view_sec_red;
      View viewSecRed = ViewBindings.findChildViewById(rootView, id);
      if (viewSecRed == null) {
        break missingId;
      }

      id = R.id.view_vpn_red;
      View viewVpnRed = ViewBindings.findChildViewById(rootView, id);
      if (viewVpnRed == null) {
        break missingId;
      }

      // All nineteen views are non-null at this point; the root cast requires the layout's top
      // element to be a RelativeLayout.
      return new FrHomeLayoutBinding((RelativeLayout) rootView, buttonScan, card, cardAD, frameAD,
          imgMe, line1, line2, line3, recyclerViewWifi, relative1, relativeNetwork,
          relativeSecurity, relativeVPN, textDown, textNetName, textUp, viewNetRed, viewSecRed,
          viewVpnRed);
    }
    // Example: if only view_vpn_red is missing, eighteen lookups succeed, id is left at
    // R.id.view_vpn_red, and the exception text ends in id/view_vpn_red.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
