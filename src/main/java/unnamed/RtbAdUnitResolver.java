package unnamed;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Provides the ability to convert au into eau
 */
public final class RtbAdUnitResolver {

  /**
   * Converts a given ad unit id(au) to effective ad unit id(eau) depending on the map.
   *
   * @param auMap The au to eau map
   * @param au  The ad unit id that needs to be converted.
   * @param keyName  The key of the rule list to search in the map.
   */
  public static String findEffectiveAdUnitId(JSONObject auMap, String au, String keyName) {
    // A null map gives the empty id, the same result as when no rule matches.
    if (auMap == null) return "";
    JSONArray rules = auMap.optJSONArray(keyName);
    // Search through all the rules
    if (rules != null) for (int i = 0, length = rules.length(); i < length; i++) {
      // Rules are tried in array order and the first match wins, so a broad rule placed early
      // hides any rule after it.
      JSONObject rule = rules.optJSONObject(i);
      // Entries that are not JSON objects are skipped.
      if (rule != null) {
        // A rule with no "including" list never matches, because a null list gives no match.
        JSONArray including = rule.optJSONArray("including");
        JSONArray excluding = rule.optJSONArray("excluding"); // (optional)
        // If we find any matching rule, return eau
        if (hasAnyRegexMatch(including, au) && !hasAnyRegexMatch(excluding, au))
          return rule.optString("effective_ad_unit_id", "");
      }
    }
    return ""; // By default we fall back to empty eau
  }

  /**
   * Perform the regex match and returns true if any match is found.
   *
   * @param regexList List of one or more regular expressions
   * @param value     Value to identify match using regular expressions
   */
  public static boolean hasAnyRegexMatch(JSONArray regexList, String value) {
    if (regexList == null || value == null) return false;
    for (int i = 0, length = regexList.length(); i < length; i++) {
      String regex = regexList.optString(i);
      try {
        Pattern pattern = Pattern.compile(regex); // See whether pattern is valid.
        // lookingAt anchors only at the start: pattern "abc" matches the value "abcdef".
        if (pattern.matcher(value).lookingAt()) return true; // also see if it prefix matches.
      } catch (PatternSyntaxException e) {
        // An invalid pattern is reported and skipped, and the remaining patterns are still tried.
        AdsRuntime.getErrorReporter().report(e, "RtbAdapterMap.hasAtleastOneRegexMatch");
      }
    }
    return false;
  }
}
