/*
 * Checks that a KeyValuePair holds one typed value at a time: each with call replaces it, and
 * reading it as any other type gives null.
 */
package com.github.shadowsocks.wifidatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class KeyValuePairTest {
    @Test
    public void givesBackEachStoredTypeAndNullForAnother() {
        KeyValuePair p = new KeyValuePair("k");
        assertEquals(true, p.withBoolean(true).asBoolean());
        assertNull(p.asString());
        assertEquals(1.5f, p.withFloat(1.5f).asFloat(), 0f);
        assertNull(p.asBoolean());
        // 1L << 40 is beyond the int range, so a value kept as an int would not come back equal.
        assertEquals(Long.valueOf(1L << 40), p.withLong(1L << 40).asLong());
        assertNull(p.asFloat());
        assertEquals("Grüße", p.withString("Grüße").asString());
        assertNull(p.asLong());
        // The set includes an empty string and a non-ASCII one, and both are expected back
        // unchanged.
        assertEquals(Set.of("a", "bé", ""), p.withStringSet(Set.of("a", "bé", "")).asStringSet());
        assertNull(p.withString("s").asStringSet());
    }
}
