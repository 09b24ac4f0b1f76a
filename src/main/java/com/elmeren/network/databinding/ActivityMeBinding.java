package com.elmeren.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeren.network.R;

/**
 * Binds the views of activity_me. All four are required, and a missing one makes bind throw.
 */
public final class ActivityMeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgReturn;

    @NonNull
    public final LinearLayout linearPrivacy;

    @NonNull
    public final LinearLayout linearRate;

    @NonNull
    public final LinearLayout linearShare;

    private ActivityMeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgReturn,
            @NonNull LinearLayout linearPrivacy, @NonNull LinearLayout linearRate,
            @NonNull LinearLayout linearShare) {
        this.rootView = rootView;
        this.imgReturn = imgReturn;
        this.linearPrivacy = linearPrivacy;
        this.linearRate = linearRate;
        this.linearShare = linearShare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView, so pass a parent whenever
        // attaching.
        View root = inflater.inflate(R.layout.activity_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeBinding bind(@NonNull View rootView) {
        // Tracks the id being checked, so the error can name the view that was not found.
        int id;
        // The first missing view among the four ends the checks and goes to the throw.
        missingId: {
            id = R.id.img_return;
            ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
            if (imgReturn == null) {
                break missingId;
            }

            id = R.id.linear_privacy;
            LinearLayout linearPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (linearPrivacy == null) {
                break missingId;
            }

            id = R.id.linear_rate;
            LinearLayout linearRate = ViewBindings.findChildViewById(rootView, id);
            if (linearRate == null) {
                break missingId;
            }

            id = R.id.linear_share;
            LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
            if (linearShare == null) {
                break missingId;
            }

            // The root of activity_me must be a RelativeLayout, or this cast fails.
            return new ActivityMeBinding((RelativeLayout) rootView, imgReturn, linearPrivacy,
                    linearRate, linearShare);
        }
        // The resource name is used in the exception message instead of the raw id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
