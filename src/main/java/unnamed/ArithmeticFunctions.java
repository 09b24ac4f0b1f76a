/*
 * Evaluates the arithmetic operators of an expression language. The constructor registers ten
 * operation types in the inherited supportedOperations collection, and evaluate maps the function
 * id to an OperationType and switches on it. Each case checks the argument count, resolves every
 * argument through the FunctionContext, and, apart from the increment and decrement cases,
 * converts the results with toNumber before applying the Java double operator. Results come back
 * as new NumberValue or StringValue objects, and ids that match no case go to the base class's
 * handleUnsupported.
 */
package unnamed;

import java.util.List;

/**
 * Evaluates arithmetic operations.
 */
public final class ArithmeticFunctions extends FunctionBase {

  /**
   * The operations added here must match the cases in evaluate; an id that converts to a type with
   * no case falls through to the default branch.
   */
  public ArithmeticFunctions() {
    supportedOperations.add(OperationType.ADD);
    supportedOperations.add(OperationType.DIVIDE);
    supportedOperations.add(OperationType.MODULUS);
    supportedOperations.add(OperationType.MULTIPLY);
    supportedOperations.add(OperationType.NEGATE);
    supportedOperations.add(OperationType.POST_DECREMENT);
    supportedOperations.add(OperationType.POST_INCREMENT);
    supportedOperations.add(OperationType.PRE_DECREMENT);
    supportedOperations.add(OperationType.PRE_INCREMENT);
    supportedOperations.add(OperationType.SUBTRACT);
  }

  @Override
  public final ExprValue evaluate(String functionId, FunctionContext functionContext, List exprValueList) {
    switch (FunctionArgs.toOperationType(functionId)) {
      case ADD:
        // The count check runs before either argument is resolved, so a call with the wrong arity
        // fails before resolving anything.
        FunctionArgs.checkArgCount(OperationType.ADD.name(), 2, exprValueList);
        ExprValue left = functionContext.resolve((ExprValue) exprValueList.get(0));
        ExprValue right = functionContext.resolve((ExprValue) exprValueList.get(1));
        // Any undefined or string operand turns addition into concatenation.
        if (left instanceof UndefinedValue
                || left instanceof StringValue
                || right instanceof UndefinedValue
                || right instanceof StringValue) {
          return new StringValue(String.valueOf(left.toText()).concat(String.valueOf(right.toText())));
        }
        // This line runs only when neither operand is undefined or a string, so both operands
        // become doubles: 3 and 4 give 7.
        return new NumberValue(left.toNumber() + right.toNumber());
      case DIVIDE:
        FunctionArgs.checkArgCount(OperationType.DIVIDE.name(), 2, exprValueList);
        double dividend = functionContext.resolve((ExprValue) exprValueList.get(0)).toNumber();
        double divisor = functionContext.resolve((ExprValue) exprValueList.get(1)).toNumber();
        // This is plain double division, so a zero divisor gives Infinity, or NaN for 0 divided by
        // 0, instead of throwing.
        return new NumberValue(dividend / divisor);
      case MODULUS:
        FunctionArgs.checkArgCount(OperationType.MODULUS.name(), 2, exprValueList);
        double number = functionContext.resolve((ExprValue) exprValueList.get(0)).toNumber();
        double modulus = functionContext.resolve((ExprValue) exprValueList.get(1)).toNumber();
        // Java's % on doubles keeps the sign of the dividend, so -7 and 3 give -1.0, and a zero
        // modulus gives NaN.
        return new NumberValue(number % modulus);
      case MULTIPLY:
        FunctionArgs.checkArgCount(OperationType.MULTIPLY.name(), 2, exprValueList);
        double multiplicand = functionContext.resolve((ExprValue) exprValueList.get(0)).toNumber();
        double multiplier = functionContext.resolve((ExprValue) exprValueList.get(1)).toNumber();
        return new NumberValue(multiplicand * multiplier);
      case NEGATE:
        FunctionArgs.checkArgCount(OperationType.NEGATE.name(), 1, exprValueList);
        ExprValue operand = functionContext.resolve((ExprValue) exprValueList.get(0));
        // The operand goes through toNumber before it is negated, so the result is always a
        // NumberValue, even for a string operand.
        return new NumberValue(-operand.toNumber());
      case POST_DECREMENT:
      case POST_INCREMENT: {
        // Both operands are evaluated; the first one is the result.
        FunctionArgs.checkArgCount(functionId, 2, exprValueList);
        ExprValue first = functionContext.resolve((ExprValue) exprValueList.get(0));
        functionContext.resolve((ExprValue) exprValueList.get(1));
        return first;
      }
      case PRE_DECREMENT:
      case PRE_INCREMENT:
        // Both pre variants share this branch and return the resolved operand; the count check is
        // given functionId, not an enum name.
        FunctionArgs.checkArgCount(functionId, 1, exprValueList);
        return functionContext.resolve((ExprValue) exprValueList.get(0));
      case SUBTRACT:
        // Implemented as additive inverse.
        FunctionArgs.checkArgCount(OperationType.SUBTRACT.name(), 2, exprValueList);
        ExprValue minuend = functionContext.resolve((ExprValue) exprValueList.get(0));
        ExprValue subtrahend = functionContext.resolve((ExprValue) exprValueList.get(1));
        ExprValue negated = new NumberValue(-subtrahend.toNumber());
        // With 5 and 2 this computes 5 + (-2) = 3.
        return new NumberValue(minuend.toNumber() + negated.toNumber());
      default:
        // Reached for any id whose operation type has no case above.
        return super.handleUnsupported(functionId);
    }
  }
}
