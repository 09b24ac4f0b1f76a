/*
 * Drives AdCache slot loading, the splash screen's open-ad flow, the paid-event report and the
 * native ad view under Robolectric. AdCache.load posts its progress as EventWifiBean events, which
 * the Events subscriber records as "code:object" strings. Tests compare these lists and read the
 * unit id that the load saves in SPWifiSingle. A load or screen step finishes only after the main
 * looper is idled, so idle() follows every call whose result is checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elmeren.network.FailingAd;
import com.elmeren.network.R;
import com.elmeren.network.activity.MainActivity;
import com.elmeren.network.activity.other.WifiVPNEndActivity;
import com.elmeren.network.activity.start.StartActivity;
import com.elmeren.network.db.WifiTabDataBase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvavan.beanbean.EventWifiBean;
import com.ralvavan.beanbean.WifiADMapBean;
import com.ralvavan.beanbean.limit.ADLimit;
import com.ralvavan.beanbean.single.SPWifiSingle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    public static class Events {
        /**
         * Filled in posting order, so the exact-list assertions also check the order.
         */
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(EventWifiBean e) {
            got.add(e.getCord() + ":" + e.getObject());
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Events events = new Events();

    @Before
    public void setUp() {
        // EventBus.getDefault() is one bus for the whole process, so the subscriber is
        // unregistered after each test to keep later tests' events out of this list.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(events);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void slotLoadCachesAdAndPostsLoaded() {
        AdCache.load(app, "mKeyWifiMain", 1, Arrays.asList("unit-1"));
        idle();

        assertNotNull(AdCache.get("mKeyWifiMain").getNativeAd());
        assertEquals("unit-1", SPWifiSingle.getInstance(app).getS("WifiMainID"));
        // This is the expected sequence for one successful id: three events, each with the slot
        // key as its object.
        assertEquals(Arrays.asList("143163665:mKeyWifiMain", "143163938:mKeyWifiMain", "39321:mKeyWifiMain"), events.got);
    }

    @Test
    public void usedUpSlotLoadsNothing() {
        // isLimitAD runs before the show count is written. With mKeyWifiMainShow at 10, the load
        // is expected to neither cache an ad nor post any event.
        ADLimit.isLimitAD(app, "mKeyWifiMain");
        SPWifiSingle.getInstance(app).putI("mKeyWifiMainShow", 10);

        AdCache.load(app, "mKeyWifiMain", 1, Arrays.asList("unit-1"));
        idle();

        assertNull(AdCache.get("mKeyWifiMain"));
        assertTrue(events.got.isEmpty());
    }

    @Test
    public void failedIdGivesWayToTheNext() {
        // The empty first id fails and the load moves on to unit-2. The trailing "1" is the object
        // that the first two expected events carry in place of the slot key.
        AdCache.load(app, "mKeyInterNet", 0, Arrays.asList("", "unit-2"), "1");
        idle();

        assertNotNull(AdCache.get("mKeyInterNet").getInterstitialAd());
        assertEquals("unit-2", SPWifiSingle.getInstance(app).getS("InterNetID"));
        // containsAll leaves the order and any other events unchecked.
        assertTrue(events.got.containsAll(Arrays.asList("143163666:1", "143163939:1", "6758930:mKeyInterNet")));
    }

    @Test
    public void slotWhoseIdsAllFailPostsFailure() {
        AdCache.load(app, "mKeyInterNet", 0, Arrays.asList(""));
        idle();

        assertNull(AdCache.get("mKeyInterNet"));
        // With every id failed, the list ends on a failure event and nothing is cached.
        assertEquals(Arrays.asList("143163665:mKeyInterNet", "143163392:mKeyInterNet", "34952:mKeyInterNet"), events.got);
    }

    @Test
    public void splashShowsCachedOpenAdThenOpensMain() {
        AdCache.load(app, "mKeyWifi0", 0, Arrays.asList("unit-0"), "1");
        idle();

        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
        // Sixteen seconds of looper time let the splash run its delayed steps through to opening
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));

        assertEquals(1, SPWifiSingle.getInstance(app).getI("mKeyWifi0Show", 0));
        // Showing the ad removes it from the cache and adds one to the slot's show count.
        assertNull(AdCache.get("mKeyWifi0"));
        assertTrue(splash.get().isFinishing());
        assertTrue(mainOpened());
    }

    private boolean mainOpened() {
        boolean main = false;
        // Drains every started intent, since the splash may start other activities besides
        // MainActivity.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            main |= MainActivity.class.getName().equals(i.getComponent().getClassName());
        }
        return main;
    }

    @Test
    public void splashOpensMainWhenOpenAdFailsToShow() {
        // The slot is filled through FailingAd.cache instead of a real load, and the splash must
        // still finish and open MainActivity.
        FailingAd.cache("mKeyWifi0");

        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));

        assertTrue(splash.get().isFinishing());
        assertTrue(mainOpened());
    }

    @Test
    public void paidEventStoresReportInWholeUnits() throws Exception {
        AdCache.load(app, "mKeyNatVPN", 1, Arrays.asList("unit-n"));
        idle();
        WifiADMapBean bean = AdCache.get("mKeyNatVPN");
        Robolectric.buildActivity(WifiVPNEndActivity.class).setup();
        idle();

        // The default zone is changed only around onPaidEvent and restored in finally, so other
        // tests keep the host zone. The offset check below passes only if the report reads the
        // zone during that call, because the report is read after the restore.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            // Precision 3 and the value 5,000,000 are expected in the report as PRECISE and as 5,
            // a division by one million.
            bean.getNativeAd().paidListener.onPaidEvent(new AdValue(3, "USD", 5_000_000L));
        } finally {
            TimeZone.setDefault(zone);
        }

        JsonObject report = null;
        // The report reaches the database asynchronously, so it is polled for up to about five
        // seconds (100 tries, 50 ms apart). The LIKE filter picks this ad's row out of other
        // type-1 reports.
        for (int i = 0; i < 100 && report == null; i++) {
            Thread.sleep(50);
            try (Cursor c = WifiTabDataBase.getInstance(app).getOpenHelper().getReadableDatabase()
                    .query("SELECT json FROM wifi_tab WHERE type = ? AND json LIKE ?", new Object[]{"1", "%unit-n%"})) {
                if (c.moveToFirst()) report = JsonParser.parseString(c.getString(0)).getAsJsonObject();
            }
        }
        assertEquals(5, report.get("pike").getAsLong());
        assertEquals("unit-n", report.get("broccoli").getAsString());
        assertEquals("mKeyNatVPN", report.get("mixture").getAsString());
        assertEquals("PRECISE", report.get("verona").getAsString());
        // The device's zone offset: +5:30 in ms.
        assertEquals(19_800_000, report.getAsJsonObject("premise").get("rough").getAsInt());
    }

    @Test
    public void keptInstallReportIsClearedFromPreferences() {
        SPWifiSingle.getInstance(app).putS("UserInstallJson", "{\"satiable\":\"martial\"}");

        Robolectric.buildActivity(StartActivity.class).setup();

        // Checked right after setup, without idling, so the clearing happens while StartActivity
        // is created.
        assertEquals("", SPWifiSingle.getInstance(app).getS("UserInstallJson"));
    }

    @Test
    public void nativeViewShowsTheAdText() {
        // The factory is expected to bind the headline and body passed to NativeAd into the
        // ad_headline and ad_body views.
        View view = AdViewFactory.create(app, new NativeAd("Fast Wi-Fi", "Check your network"));

        assertEquals("Fast Wi-Fi", ((TextView) view.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Check your network", ((TextView) view.findViewById(R.id.ad_body)).getText().toString());
    }
}
