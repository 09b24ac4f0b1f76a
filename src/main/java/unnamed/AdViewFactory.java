/*
 * Inflates layout_ad_native with no parent, fills its two text views from the ad and registers the
 * whole view with the ad before returning it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elmeren.network.R;

/**
 * The view of a native ad that the pages put into their ad frame: its headline and body.
 */
public class AdViewFactory {

    public static View create(Context context, NativeAd nativeAd) {
        // With a null parent, the root's layout_ params are dropped, so the frame that adds the
        // view sets its own.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ad_native, null);
        ((TextView) view.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        ((TextView) view.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
        nativeAd.registerView(view);
        return view;
    }
}
