/*
 * Named integer identifiers for drawable resources, which code reads statically and passes to
 * Android drawable lookups such as setBackgroundResource. Each value differs from every other
 * value in the class.
 */
package com.elmeren.network;

public final class R$drawable {
  /**
   * ic_launcher_background and ic_launcher_foreground also exist in R$mipmap with other values, so
   * the enclosing class name decides which resource a reference picks.
   */
  public static final int ic_launcher_background = 0x7f080095;

  public static final int ic_launcher_foreground = 0x7f080096;

  public static final int load_pro = 0x7f0800a0;

  public static final int net_pro = 0x7f0800c7;

  public static final int shape_064 = 0x7f0800d5;

  public static final int shape_064_10 = 0x7f0800d6;

  public static final int shape_667c = 0x7f0800d7;

  public static final int shape_f00_v = 0x7f0800da;

  public static final int shape_g_bg = 0x7f0800db;

  public static final int shape_g_bg10 = 0x7f0800dc;

  public static final int shape_item_anim = 0x7f0800dd;

  public static final int shape_k_5e3 = 0x7f0800de;

  public static final int shape_k_5e3_10 = 0x7f0800df;

  public static final int shape_lin_color = 0x7f0800e0;

  public static final int shape_t_white = 0x7f0800e1;

  public static final int shape_test_button = 0x7f0800e2;

  public static final int shape_white_10 = 0x7f0800e3;

  public static final int shape_white_12 = 0x7f0800e4;

  public static final int shape_white_30 = 0x7f0800e5;

  private R$drawable() {}
}
