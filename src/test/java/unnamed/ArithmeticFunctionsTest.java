/*
 * Checks ArithmeticFunctions.evaluate by function id: numeric results, string joining in ADD, and
 * refusal of the wrong number of arguments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import org.junit.Test;

public class ArithmeticFunctionsTest {
  private final ArithmeticFunctions functions = new ArithmeticFunctions();
  /**
   * This context returns whatever value it is given.
   */
  private final FunctionContext context = value -> value;

  private ExprValue eval(String id, ExprValue... args) {
    return functions.evaluate(id, context, Arrays.asList(args));
  }

  private static NumberValue num(double value) {
    return new NumberValue(value);
  }

  @Test
  public void addsNumbersAndJoinsStrings() {
    assertEquals(5.0, eval("ADD", num(2), num(3)).toNumber(), 0);
    assertEquals("ab", eval("ADD", new StringValue("a"), new StringValue("b")).toText());
    // An undefined operand joins as the text "null" when the other operand is a string.
    assertEquals("nullb", eval("ADD", new UndefinedValue(), new StringValue("b")).toText());
  }

  @Test
  public void dividesAndTakesModulus() {
    assertEquals(3.5, eval("DIVIDE", num(7), num(2)).toNumber(), 0);
    // Division by zero follows floating point and gives positive infinity instead of throwing.
    assertEquals(Double.POSITIVE_INFINITY, eval("DIVIDE", num(1), num(0)).toNumber(), 0);
    // The remainder takes the dividend's sign: -7 mod 3 is -1, not 2.
    assertEquals(-1.0, eval("MODULUS", num(-7), num(3)).toNumber(), 0);
    assertEquals(2.0, eval("SUBTRACT", num(5), num(3)).toNumber(), 0);
  }

  @Test
  public void refusesWrongArgumentCount() {
    assertThrows(IllegalArgumentException.class, () -> eval("ADD", num(1)));
    // ADD needs two arguments and NEGATE one, and a wrong count for either throws.
    assertThrows(IllegalArgumentException.class, () -> eval("NEGATE", num(1), num(2)));
  }
}
