/*
 * Checks WifiUtils' XOR encoding and its roomDelete, which removes the wifi_tab rows of one type
 * in the background.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.elmeren.network.db.WifiTabDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WifiUtilsTest {
  @Test
  public void xorEncodeRepeatsTheKeyOverTheJson() {
    // "abc" XOR {1, 2, 1} is "``b".
    assertEquals("YGBi", WifiUtils.INSTANCE.xorEncode(new byte[] {1, 2}, "abc".getBytes(StandardCharsets.UTF_8)));
  }

  // The types of this test's rows, in insertion order; the app's own reports may sit beside them.
  private static List<String> types(WifiTabDataBase db) {
    List<String> types = new ArrayList<>();
    try (Cursor rows = db.getOpenHelper().getReadableDatabase()
        .query("SELECT type FROM wifi_tab WHERE json = ? ORDER BY id", new Object[] {"test row"})) {
      while (rows.moveToNext()) types.add(rows.getString(0));
    }
    return types;
  }

  @Test
  public void roomDeleteRemovesOnlyRowsOfThatType() throws Exception {
    WifiTabDataBase db = WifiTabDataBase.getInstance(RuntimeEnvironment.getApplication());
    Thread insert = new Thread(() -> {
      // The inserts run on another thread and join waits for them, so all three rows exist before
      // the delete.
      for (String type : new String[] {"1", "2", "1"}) db.wifiTabDao().insert(new WifiTabData(null, "test row", type, "0"));
    });
    insert.start();
    insert.join();

    WifiUtils.INSTANCE.roomDelete("1");

    // The delete runs on a background dispatcher.
    for (long end = System.currentTimeMillis() + 5000; types(db).contains("1") && System.currentTimeMillis() < end; ) {
      Thread.sleep(20);
    }
    // Both type-1 rows are gone and the single type-2 row remains.
    assertEquals(Arrays.asList("2"), types(db));
  }
}
