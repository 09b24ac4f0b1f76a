/*
 * Writes the package name into ConfigBean and the Android id into SPWifiSingle; it must run before
 * anything reads either.
 */
package unnamed;

import android.content.Context;

import com.ralvavan.beanbean.ConfigBean;
import com.ralvavan.beanbean.SPWifiBean;
import com.ralvavan.beanbean.single.SPWifiSingle;

/**
 * Stores what the reports read about the app and the device: the package name and the Android id.
 */
public class AppInitializer {
    public static void initAll(Context context) {
        ConfigBean.INSTANCE.setPackName(context.getPackageName());
        String androidId = DeviceIdProvider.getId(context);
        // A missing id is stored as an empty string, so readers always find text.
        SPWifiSingle.getInstance(context).putS(SPWifiBean.userAndroidID, androidId == null ? "" : androidId);
    }
}
