/*
 * Builds the device-info report as a map of the device token, SIM info, network operator info and
 * the common parameters. The map is turned into JSON with Gson and handed to
 * WifiUtils.INSTANCE.roomAddData as type "2", and then the isMyDevUp flag is set in SPWifiSingle.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.ralvavan.beanbean.SPWifiBean;
import com.ralvavan.beanbean.single.SPWifiSingle;

import java.util.HashMap;
import java.util.Map;

/**
 * The device-info report: the device token, SIM and operator info with the common parameters,
 * kept once per install (type "2") and then marked done with isMyDevUp.
 */
public final class IdReporter {
  public static void report() {
    Application app = ApplicationHolder.getApplication();
    Map<String, Object> map = new HashMap<>();
    map.put("token", TelephonyUtils.deviceToken);
    map.put("sim", TelephonyUtils.getSimCardInfo());
    map.put("operator", TelephonyUtils.getNetworkOperatorInfo());
    // The common parameters are built with the current time in milliseconds, passed as a decimal
    // string.
    map.put("premise", ReportParams.buildCommonParams(app, String.valueOf(System.currentTimeMillis()), ""));
    WifiUtils.INSTANCE.roomAddData(new Gson().toJson(map), "2");
    // report itself never checks this flag, so each call hands over one more report.
    SPWifiSingle.getInstance(app).putB(SPWifiBean.isMyDevUp, true);
  }
}
