/*
 * When install referrer details arrive, builds the install JSON with ReportParams and stores it in
 * SPWifiSingle under UserInstallJson, replacing any earlier value; one shared instance is exposed
 * as helper.
 */
package unnamed;

import android.content.Context;

import com.android.installreferrer.api.ReferrerDetails;
import com.ralvavan.beanbean.SPWifiBean;
import com.ralvavan.beanbean.single.SPWifiSingle;

/**
 * Keeps the install report built from the referrer details until the splash screen sends it.
 */
public class ReferrerHelper {
    public static final ReferrerHelper helper = new ReferrerHelper();

    public void saveDetails(Context context, ReferrerDetails details) {
        String json = ReportParams.buildInstallJson(context, details, context.getPackageName());
        SPWifiSingle.getInstance(context).putS(SPWifiBean.UserInstallJson, json);
    }
}
