/*
 * Checked exception, created either bare or wrapping another Throwable as its cause.
 */
package unnamed;

public final class ProcessingException extends Exception {

  public ProcessingException() {
    super();
  }

  public ProcessingException(Throwable cause) {
    super(cause);
  }
}
