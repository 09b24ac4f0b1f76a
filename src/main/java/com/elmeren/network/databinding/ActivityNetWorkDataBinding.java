/*
 * Gives typed, direct references to the views of the activity_net_work_data layout, so callers
 * avoid repeated lookups. Both inflate overloads end in bind, and callers with an already inflated
 * root can call bind directly. bind looks up fourteen child views by ID in a fixed order. It calls
 * the private constructor only when all of them are found; otherwise it throws, naming the first
 * missing ID. The layout root must be a RelativeLayout because bind casts it.
 */
package com.elmeren.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeren.network.R;

/**
 * Instances do not change once built: every field is final and is set once, in the constructor.
 */
public final class ActivityNetWorkDataBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which is what the ViewBinding interface asks for.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView buttonConnect;

  @NonNull
  public final CardView cardAD;

  @NonNull
  public final CardView cardSecurity;

  @NonNull
  public final FrameLayout frameAD;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final TextView textDown;

  @NonNull
  public final TextView textJitter;

  @NonNull
  public final TextView textPing;

  @NonNull
  public final TextView textUP;

  /**
   * Declared as plain View, so code that needs a subclass API has to cast it.
   */
  @NonNull
  public final View viewRed;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityNetWorkDataBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView buttonConnect, @NonNull CardView cardAD, @NonNull CardView cardSecurity,
      @NonNull FrameLayout frameAD, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView imgReturn, @NonNull LinearLayout linear1, @NonNull ProgressBar pro,
      @NonNull TextView textDown, @NonNull TextView textJitter, @NonNull TextView textPing,
      @NonNull TextView textUP, @NonNull View viewRed) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.cardAD = cardAD;
    this.cardSecurity = cardSecurity;
    this.frameAD = frameAD;
    this.img1 = img1;
    this.img2 = img2;
    this.imgReturn = imgReturn;
    this.linear1 = linear1;
    this.pro = pro;
    this.textDown = textDown;
    this.textJitter = textJitter;
    this.textPing = textPing;
    this.textUP = textUP;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetWorkDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetWorkDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for that parent, but with attach set to
    // false. Because of that, the inflater returns the layout's own root rather than the parent,
    // and addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_net_work_data, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetWorkDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the ID that failed, so the
    // code after the block knows what to report. For example, if card_AD is absent, id is left
    // equal to R.id.card_AD and every later lookup is skipped.
    missingId: {
      id = R.id.button_connect;
      // findChildViewById searches the root's children and their descendants, so an ID carried by
      // the root itself is not matched.
      CardView buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.card_AD;
      CardView cardAD = ViewBindings.findChildViewById(rootView, id);
      if (cardAD == null) {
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

      id = R.id.linear_1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.pro;
      ProgressBar pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.text_down;
      TextView textDown = ViewBindings.findChildViewById(rootView, id);
      if (textDown == null) {
        break missingId;
      }

      id = R.id.text_jitter;
      TextView textJitter = ViewBindings.findChildViewById(rootView, id);
      if (textJitter == null) {
        break missingId;
      }

      id = R.id.text_ping;
      TextView textPing = ViewBindings.findChildViewById(rootView, id);
      if (textPing == null) {
        break missingId;
      }

      // The ID is text_u_p while the field is textUP, so a search of the layout has to use the
      // resource name.
      id = R.id.text_u_p;
      TextView textUP = ViewBindings.findChildViewById(rootView, id);
      if (textUP == null) {
        break missingId;
      }

      id = R.id.view_red;
      View viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityNetWorkDataBinding((RelativeLayout) rootView, buttonConnect, cardAD,
          cardSecurity, frameAD, img1, img2, imgReturn, linear1, pro, textDown, textJitter,
          textPing, textUP, viewRed);
    }
    // Converts the numeric ID to its package:type/entry resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
