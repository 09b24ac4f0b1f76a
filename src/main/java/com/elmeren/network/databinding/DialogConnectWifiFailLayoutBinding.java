/*
 * Binds the dialog_connect_wifi_fail_layout views (a Button, an ImageView and two TextViews) to
 * typed fields under a RelativeLayout root. Both inflate overloads go through bind, which resolves
 * the four IDs in order. bind returns the binding only when every view is present, and otherwise
 * throws for the first one that is missing.
 */
package com.elmeren.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeren.network.R;

public final class DialogConnectWifiFailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAgain;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textState;

  /**
   * Reached only from bind, after each view was confirmed non-null, so the public fields never
   * hold null.
   */
  private DialogConnectWifiFailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAgain, @NonNull ImageView imgState, @NonNull TextView textName,
      @NonNull TextView textState) {
    this.rootView = rootView;
    this.buttonAgain = buttonAgain;
    this.imgState = imgState;
    this.textName = textName;
    this.textState = textState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectWifiFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectWifiFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams for the root, while attaching waits for
    // attachToParent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_connect_wifi_fail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectWifiFailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.button_again;
      Button buttonAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgain == null) {
        break missingId;
      }

      // R.id constants are app-wide, so img_state here is the same integer as in the other layouts
      // that use that name; the lookup still searches only this root's hierarchy.
      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      return new DialogConnectWifiFailLayoutBinding((RelativeLayout) rootView, buttonAgain,
          imgState, textName, textState);
    }
    // Turns the integer ID back into its resource name so the exception text names the view, for
    // example text_name when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
