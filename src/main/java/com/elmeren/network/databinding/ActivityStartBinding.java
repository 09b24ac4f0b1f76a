/*
 * Binds the activity_start layout, whose root is cast to RelativeLayout, to three required views:
 * an ImageView, a SeekBar and a TextView. Both inflate overloads inflate without attaching, add
 * the root to the parent only if asked, and then call bind. bind returns a binding only when all
 * three IDs resolve; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.elmeren.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeren.network.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textV;

  /**
   * Private; only bind calls it, and only with non-null views.
   */
  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull SeekBar seekBar, @NonNull TextView textV) {
    this.rootView = rootView;
    this.img1 = img1;
    this.seekBar = seekBar;
    this.textV = textV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params, but attaching is left to addView below; a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order img_1, seek_bar, text_v, and the first null stops the block with id
    // still pointing at it.
    missingId: {
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_v;
      TextView textV = ViewBindings.findChildViewById(rootView, id);
      if (textV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityStartBinding((RelativeLayout) rootView, img1, seekBar, textV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name rather than the raw int, so the missing view is easy to find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
