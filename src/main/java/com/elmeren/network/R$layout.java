/*
 * Named integer identifiers for layout resources, each passed to setContentView or a
 * LayoutInflater to build one screen, dialog, fragment view or list item from its layout.
 */
package com.elmeren.network;

public final class R$layout {
  public static final int activity_main = 0x7f0c001c;

  public static final int activity_me = 0x7f0c001d;

  public static final int activity_net_work_anim = 0x7f0c001e;

  public static final int activity_net_work_data = 0x7f0c001f;

  public static final int activity_security_anim = 0x7f0c0020;

  public static final int activity_security_data = 0x7f0c0021;

  public static final int activity_start = 0x7f0c0022;

  public static final int activity_strat_nactivity = 0x7f0c0023;

  public static final int activity_vpnlist = 0x7f0c0024;

  public static final int activity_web_view = 0x7f0c0025;

  public static final int activity_wifi_vpnend = 0x7f0c0026;

  public static final int dialog_connect_wifi_fail_layout = 0x7f0c0041;

  public static final int dialog_connect_wifi_layout = 0x7f0c0042;

  public static final int dialog_type1_layout = 0x7f0c0043;

  public static final int fr_home_layout = 0x7f0c0045;

  public static final int fr_vpn_layout = 0x7f0c0046;

  public static final int item_home_wifi_layout = 0x7f0c0048;

  public static final int item_server_layout = 0x7f0c0049;

  /**
   * The private constructor is the only one, so this holder is never instantiated and is used only
   * through its static fields.
   */
  private R$layout() {}
}
