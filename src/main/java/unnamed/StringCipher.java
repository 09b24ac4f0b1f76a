/*
 * decodeAESString ignores both of its arguments and always returns the empty string.
 */
package unnamed;

/**
 * The app's hidden strings. They stay hidden: nothing is decoded, every call gives "".
 */
public final class StringCipher {
  public static String decodeAESString(byte[] data, byte[] key) {
    return "";
  }
}
