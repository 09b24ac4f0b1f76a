/*
 * Exposes the dialog_connect_wifi_layout views as typed fields on a RelativeLayout root: two
 * Buttons, an EditText, an ImageView and a TextView. The inflate overloads inflate the layout and
 * pass the root to bind, which checks the five IDs in declaration order. A complete set yields the
 * binding, and the first absent view raises an exception that carries its resource name.
 */
package com.elmeren.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeren.network.R;

public final class DialogConnectWifiLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonEnter;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imgPasswordClose;

  @NonNull
  public final TextView textWifiName;

  /**
   * Every argument has passed bind's null check, so the final fields form a complete, non-null set
   * for as long as the binding lives.
   */
  private DialogConnectWifiLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonEnter, @NonNull EditText editPassword,
      @NonNull ImageView imgPasswordClose, @NonNull TextView textWifiName) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonEnter = buttonEnter;
    this.editPassword = editPassword;
    this.imgPasswordClose = imgPasswordClose;
    this.textWifiName = textWifiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the returned root is
   * left detached.
   */
  @NonNull
  public static DialogConnectWifiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent by hand below,
    // which means true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_connect_wifi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectWifiLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_enter;
      Button buttonEnter = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnter == null) {
        break missingId;
      }

      // The generic lookup is cast to the variable's type, so the view declared under
      // edit_password must really be an EditText or a ClassCastException is thrown here.
      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.img_password_close;
      ImageView imgPasswordClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordClose == null) {
        break missingId;
      }

      id = R.id.text_wifi_name;
      TextView textWifiName = ViewBindings.findChildViewById(rootView, id);
      if (textWifiName == null) {
        break missingId;
      }

      return new DialogConnectWifiLayoutBinding((RelativeLayout) rootView, buttonCancel, buttonEnter,
          editPassword, imgPasswordClose, textWifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
