/*
 * Checks how RtbAdUnitResolver picks an effective ad unit id from a list of rules under a key.
 * Rules are tried in order, and a rule applies when one of its including patterns matches and none
 * of its excluding ones does.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RtbAdUnitResolverTest {
    private static String resolve(String rules, String au) throws Exception {
        // Wraps the rules array under the key k, which is the name the resolver is asked to read.
        return RtbAdUnitResolver.findEffectiveAdUnitId(new JSONObject("{\"k\":" + rules + "}"), au, "k");
    }

    @Test
    public void firstMatchingRuleWins() throws Exception {
        // Both rules match the id, and "ca-app" alone matches the longer id, so a pattern need not
        // cover the whole id.
        assertEquals("first", resolve("[{\"including\":[\"ca-app\"],\"effective_ad_unit_id\":\"first\"},"
                + "{\"including\":[\"ca-\"],\"effective_ad_unit_id\":\"second\"}]", "ca-app-pub-1/2"));
    }

    @Test
    public void ruleWhoseExclusionMatchesIsSkipped() throws Exception {
        assertEquals("second", resolve("[{\"including\":[\"ca-\"],\"excluding\":[\".*/2$\"],\"effective_ad_unit_id\":\"first\"},"
                + "{\"including\":[\"ca-\"],\"effective_ad_unit_id\":\"second\"}]", "ca-app-pub-1/2"));
    }

    @Test
    public void badPatternIsReportedAndNextPatternTried() throws Exception {
        // "[" is an unparsable pattern. It is logged under AdsRuntime with its exception, and the
        // next pattern "ca-" still matches.
        assertEquals("eau", resolve("[{\"including\":[\"[\",\"ca-\"],\"effective_ad_unit_id\":\"eau\"}]", "ca-app"));
        assertTrue(ShadowLog.getLogsForTag("AdsRuntime").stream()
                .anyMatch(l -> l.msg.equals("RtbAdapterMap.hasAtleastOneRegexMatch") && l.throwable != null));
    }
}
