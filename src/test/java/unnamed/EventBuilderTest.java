/*
 * Checks that EventBuilder merges the tracker's default params with the ones put on it. It hands
 * the map to render for sendAndGet and to report for sendAsync.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class EventBuilderTest {
  @Test
  public void rendersAndReportsGivenParams() {
    Map<String, String>[] reported = new Map[1];
    EventTracker tracker = new EventTracker(Collections.singletonMap("v", "1"),
        MoreExecutors.directExecutor(), new EventTracker.Reporter() {
          @Override
          public void report(Map<String, String> params) {
            reported[0] = params;
          }

          @Override
          public String render(Map<String, String> params) {
            // Sorted through TreeMap so the rendered text does not depend on map order.
            return new TreeMap<>(params).toString();
          }
        });
    EventBuilder builder = EventBuilder.withDefaults(new EventBuilder(tracker))
        .put("action", "click").putQueryId(new QueryData("q1")).putAdAppId(new AdAppInfo("app"));

    // putQueryId and putAdAppId are expected to store under gqi and aai, beside the tracker's
    // default v.
    assertEquals("{aai=app, action=click, gqi=q1, v=1}", builder.sendAndGet());
    builder.sendAsync();
    // The direct executor makes sendAsync report before it returns, so the captured map is already
    // set here.
    assertEquals("{aai=app, action=click, gqi=q1, v=1}", new TreeMap<>(reported[0]).toString());
  }
}
