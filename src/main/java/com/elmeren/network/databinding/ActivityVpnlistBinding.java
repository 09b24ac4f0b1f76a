/*
 * Binds the activity_vpnlist layout, whose root is cast to RelativeLayout, to four required views,
 * including a RecyclerView. Both inflate overloads end in bind, which looks up img_return,
 * linear_1, linear_smart and recycler in that order. It throws a NullPointerException naming the
 * first one missing, so a returned binding never holds a null view.
 */
package com.elmeren.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeren.network.R;

public final class ActivityVpnlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linearSmart;

  /**
   * Holds only the view reference; nothing here sets an adapter or a layout manager, so callers
   * must do that.
   */
  @NonNull
  public final RecyclerView recycler;

  private ActivityVpnlistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgReturn,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linearSmart,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.imgReturn = imgReturn;
    this.linear1 = linear1;
    this.linearSmart = linearSmart;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVpnlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned View is the layout's own root; addView below attaches it on
    // request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vpnlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVpnlistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // On a failed lookup the break leaves id set to that view's ID; for example, a missing
    // linear_smart skips the recycler lookup and is the one reported.
    missingId: {
      id = R.id.img_return;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.linear_1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear_smart;
      LinearLayout linearSmart = ViewBindings.findChildViewById(rootView, id);
      if (linearSmart == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a non-RelativeLayout root throws
      // ClassCastException in the cast.
      return new ActivityVpnlistBinding((RelativeLayout) rootView, imgReturn, linear1, linearSmart,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
