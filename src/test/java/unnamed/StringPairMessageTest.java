/*
 * Checks two operation codes of StringPairMessage.dynamicMethod: 6 returns the default instance
 * itself and 5 a new StringPairMessageBuilder. The other arguments may be null for both.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringPairMessageTest {
  @Test
  public void dynamicMethodGivesDefaultInstanceAndNewBuilder() {
    StringPairMessage message = StringPairMessage.getDefaultInstance();
    assertSame(message, message.dynamicMethod(6, null, null));
    assertTrue(message.dynamicMethod(5, null, null) instanceof StringPairMessageBuilder);
  }
}
