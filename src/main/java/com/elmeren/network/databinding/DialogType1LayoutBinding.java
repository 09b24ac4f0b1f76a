/*
 * Maps dialog_type1_layout to a binding with one Button, two ImageViews and a TextView under a
 * RelativeLayout root. Both inflate overloads end in bind, which looks up the four IDs in order
 * and builds the binding only after all are found. The first missing ID ends the search and is
 * reported by name in a NullPointerException.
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

public final class DialogType1LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView textDes;

  private DialogType1LayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull ImageView imageClose, @NonNull ImageView imgIcon, @NonNull TextView textDes) {
    this.rootView = rootView;
    this.button = button;
    this.imageClose = imageClose;
    this.imgIcon = imgIcon;
    this.textDes = textDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogType1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogType1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root reaches bind only after the addView below, so if bind throws, a root that was asked
    // to attach is already in parent.
    View root = inflater.inflate(R.layout.dialog_type1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogType1LayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the RelativeLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new DialogType1LayoutBinding((RelativeLayout) rootView, button, imageClose, imgIcon,
          textDes);
    }
    // id holds whichever constant was assigned just before the failing lookup, so getResourceName
    // reports exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
