/*
 * Process-wide ErrorReporter and Utilities, each created once when the class loads and handed out
 * by static getters.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The ad runtime's shared services: the error reporter and the utilities.
 */
public final class AdsRuntime {
  private static final ErrorReporter errorReporter = new ErrorReporter();
  private static final Utilities utilities = new Utilities();

  public static ErrorReporter getErrorReporter() {
    return errorReporter;
  }

  public static Utilities getUtilities() {
    return utilities;
  }

  public static final class ErrorReporter {
    // Logs the error with the place it came from.
    public void report(Throwable throwable, String where) {
      // Logs at error level under the tag AdsRuntime, with the place as the message, so the stack
      // trace goes only to logcat.
      Log.e("AdsRuntime", where, throwable);
    }
  }

  public static final class Utilities {
    // The app's package name followed by the value in brackets.
    public String buildContextString(Context context, String value) {
      // For example, package a.b and value x give a.b (x).
      return context.getPackageName() + " (" + value + ")";
    }
  }
}
