/*
 * Makes sure SPWifiSingle holds a random UUID under MyUUID: the first call on an install writes
 * one, and later calls keep it.
 */
package unnamed;

import android.content.Context;

import com.ralvavan.beanbean.SPWifiBean;
import com.ralvavan.beanbean.single.SPWifiSingle;

import java.util.UUID;

/**
 * Gives the install its own id (MyUUID), made once and kept, that every report carries.
 */
public class Initializer {
    public static void init(Context context) {
        SPWifiSingle sp = SPWifiSingle.getInstance(context);
        // Only an empty stored value counts as missing, so an existing id is never replaced.
        if (sp.getS(SPWifiBean.MyUUID).isEmpty()) {
            sp.putS(SPWifiBean.MyUUID, UUID.randomUUID().toString());
        }
    }
}
