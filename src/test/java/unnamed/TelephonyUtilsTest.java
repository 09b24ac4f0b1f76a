/*
 * Checks pickSmaller: of two non-empty strings it returns the one that sorts first, and it treats
 * null and empty as absent. With neither present, it returns an empty string rather than null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelephonyUtilsTest {
    @Test
    public void pickSmallerTakesSmallerNonEmptyElseTheNonEmptyElseEmpty() {
        assertEquals("a1", TelephonyUtils.pickSmaller("b2", "a1"));
        assertEquals("x", TelephonyUtils.pickSmaller("", "x"));
        assertEquals("x", TelephonyUtils.pickSmaller("x", null));
        assertEquals("", TelephonyUtils.pickSmaller(null, ""));
    }
}
