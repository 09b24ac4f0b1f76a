/*
 * Binds the activity_security_anim layout, whose root must be a RelativeLayout, to a single
 * required ImageView. Both inflate overloads end in bind. bind looks up img_quan and throws a
 * NullPointerException naming that ID if it is absent, so a returned binding always holds a
 * non-null view.
 */
package com.elmeren.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeren.network.R;

public final class ActivitySecurityAnimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgQuan;

  private ActivitySecurityAnimBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgQuan) {
    this.rootView = rootView;
    this.imgQuan = imgQuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so addView attaches only on request; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_security_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityAnimBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The label lets a failed lookup skip construction with id still set to the missing view's ID.
    missingId: {
      id = R.id.img_quan;
      ImageView imgQuan = ViewBindings.findChildViewById(rootView, id);
      if (imgQuan == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivitySecurityAnimBinding((RelativeLayout) rootView, imgQuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
