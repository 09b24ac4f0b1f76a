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

/**
 * Binds activity_net_work_anim, whose only required child is img_quan.
 */
public final class ActivityNetWorkAnimBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgQuan;

    private ActivityNetWorkAnimBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgQuan) {
        this.rootView = rootView;
        this.imgQuan = imgQuan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNetWorkAnimBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNetWorkAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. It must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_net_work_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNetWorkAnimBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // When this lookup fails, the throw below names img_quan.
            id = R.id.img_quan;
            ImageView imgQuan = ViewBindings.findChildViewById(rootView, id);
            if (imgQuan == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws.
            return new ActivityNetWorkAnimBinding((RelativeLayout) rootView, imgQuan);
        }
        // Turns the id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
