/*
 * Binds fr_vpn_layout's Button, FrameLayout, ImageView, inner RelativeLayout and TextView to typed
 * fields under a RelativeLayout root. Inflating through either overload and passing an existing
 * hierarchy to bind both end in the same ordered lookup of five IDs. That lookup returns a binding
 * when all five views exist, and otherwise throws for the first one that is missing.
 */
package com.elmeren.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeren.network.R;

public final class FrVpnLayoutBinding implements ViewBinding {
  /**
   * The outer RelativeLayout returned by getRoot; relativeSmart is a separate RelativeLayout found
   * inside it by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final FrameLayout frameAD;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final RelativeLayout relativeSmart;

  @NonNull
  public final TextView textSmart;

  /**
   * Only bind calls this, so each field is known to be non-null.
   */
  private FrVpnLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonConnect,
      @NonNull FrameLayout frameAD, @NonNull ImageView imgState,
      @NonNull RelativeLayout relativeSmart, @NonNull TextView textSmart) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.frameAD = frameAD;
    this.imgState = imgState;
    this.relativeSmart = relativeSmart;
    this.textSmart = textSmart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false: the root stays detached and has no parent to build its
   * LayoutParams from.
   */
  @NonNull
  public static FrVpnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrVpnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's LayoutParams and leaves
    // attaching to attachToParent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fr_vpn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrVpnLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.button_connect;
      Button buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      // frame_AD is an app-wide ID also bound by the home and wifi-vpnend layouts; the lookup
      // searches only this root, so a view with the same ID on another screen is not picked up.
      id = R.id.frame_AD;
      FrameLayout frameAD = ViewBindings.findChildViewById(rootView, id);
      if (frameAD == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.relative_smart;
      RelativeLayout relativeSmart = ViewBindings.findChildViewById(rootView, id);
      if (relativeSmart == null) {
        break missingId;
      }

      id = R.id.text_smart;
      TextView textSmart = ViewBindings.findChildViewById(rootView, id);
      if (textSmart == null) {
        break missingId;
      }

      return new FrVpnLayoutBinding((RelativeLayout) rootView, buttonConnect, frameAD, imgState,
          relativeSmart, textSmart);
    }
    // For a missing text_smart, the message ends in id/text_smart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
