/*
 * Gives typed references to the seventeen required views of the activity_security_data layout.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, and
 * hand the root to bind. bind resolves the views one by one in declaration order. The first lookup
 * that returns null aborts it with a NullPointerException carrying that view's resource name. Only
 * a complete set reaches the private constructor, so every public field of a returned binding is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeren.network.R;

/**
 * Every field is final and public, so callers read views directly; the binding holds no other
 * state.
 */
public final class ActivitySecurityDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy ViewBinding; the cast in bind fixes its
   * type as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardAD;

  @NonNull
  public final CardView cardNetwork;

  @NonNull
  public final FrameLayout frameAD;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView imgVPN;

  @NonNull
  public final LinearLayout linear1;

  /**
   * A RelativeLayout found among the root's descendants, distinct from rootView.
   */
  @NonNull
  public final RelativeLayout relaDisConnect;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textIP;

  @NonNull
  public final TextView textMac;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textVPN;

  @NonNull
  public final TextView textVPNDes;

  @NonNull
  public final View viewRed;

  /**
   * Private so that only bind, after checking every view, can build an instance.
   */
  private ActivitySecurityDataBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull CardView cardAD, @NonNull CardView cardNetwork, @NonNull FrameLayout frameAD,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgReturn,
      @NonNull ImageView imgVPN, @NonNull LinearLayout linear1,
      @NonNull RelativeLayout relaDisConnect, @NonNull TextView text1, @NonNull TextView textIP,
      @NonNull TextView textMac, @NonNull TextView textType, @NonNull TextView textVPN,
      @NonNull TextView textVPNDes, @NonNull View viewRed) {
    this.rootView = rootView;
    this.card = card;
    this.cardAD = cardAD;
    this.cardNetwork = cardNetwork;
    this.frameAD = frameAD;
    this.img1 = img1;
    this.img2 = img2;
    this.imgReturn = imgReturn;
    this.imgVPN = imgVPN;
    this.linear1 = linear1;
    this.relaDisConnect = relaDisConnect;
    this.text1 = text1;
    this.textIP = textIP;
    this.textMac = textMac;
    this.textType = textType;
    this.textVPN = textVPN;
    this.textVPNDes = textVPNDes;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-specific layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the layout root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_security_data, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out with id unchanged. For example, if text_mac is missing, id
    // stays R.id.text_mac, and the message names that entry even when later views are also
    // missing.
    missingId: {
      id = R.id.card;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_AD;
      CardView cardAD = ViewBindings.findChildViewById(rootView, id);
      if (cardAD == null) {
        break missingId;
      }

      id = R.id.card_network;
      CardView cardNetwork = ViewBindings.findChildViewById(rootView, id);
      if (cardNetwork == null) {
        break missingId;
      }

      id = R.id.frame_AD;
      FrameLayout frameAD = ViewBindings.findChildViewById(rootView, id);
      if (frameAD == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      // The field name drops the underscores of the resource ID, so searching the layout for
      // imgVPN finds nothing; use img_V_P_N.
      id = R.id.img_V_P_N;
      ImageView imgVPN = ViewBindings.findChildViewById(rootView, id);
      if (imgVPN == null) {
        break missingId;
      }

      id = R.id.linear_1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.rela_disConnect;
      RelativeLayout relaDisConnect = ViewBindings.findChildViewById(rootView, id);
      if (relaDisConnect == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Same naming gap: the ID is text_I_P while the field is textIP.
      id = R.id.text_I_P;
      TextView textIP = ViewBindings.findChildViewById(rootView, id);
      if (textIP == null) {
        break missingId;
      }

      id = R.id.text_mac;
      TextView textMac = ViewBindings.findChildViewById(rootView, id);
      if (textMac == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.text_V_P_N;
      TextView textVPN = ViewBindings.findChildViewById(rootView, id);
      if (textVPN == null) {
        break missingId;
      }

      // The ID text_V_P_N_des is bound to the field textVPNDes.
      id = R.id.text_V_P_N_des;
      TextView textVPNDes = ViewBindings.findChildViewById(rootView, id);
      if (textVPNDes == null) {
        break missingId;
      }

      id = R.id.view_red;
      View viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; argument order must match the
      // constructor's parameter order. The cast throws ClassCastException for a non-RelativeLayout
      // root.
      return new ActivitySecurityDataBinding((RelativeLayout) rootView, card, cardAD, cardNetwork,
          frameAD, img1, img2, imgReturn, imgVPN, linear1, relaDisConnect, text1, textIP, textMac,
          textType, textVPN, textVPNDes, viewRed);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
