/*
 * Named integer identifiers for the app's color resources, one static final int per color. Android
 * code passes them to resource lookups such as getColor instead of writing the numbers directly.
 */
package com.elmeren.network;

public final class R$color {
  public static final int black = 0x7f060021;

  public static final int color_0b0 = 0x7f060033;

  public static final int color_5e3 = 0x7f060034;

  public static final int color_8e8 = 0x7f060035;

  public static final int color_c1c = 0x7f060036;

  public static final int main_color = 0x7f0601cc;

  public static final int purple_200 = 0x7f060283;

  public static final int purple_500 = 0x7f060284;

  public static final int purple_700 = 0x7f060285;

  public static final int teal_200 = 0x7f060293;

  public static final int teal_700 = 0x7f060294;

  public static final int white = 0x7f06029a;

  public static final int white24 = 0x7f06029b;

  private R$color() {}
}
