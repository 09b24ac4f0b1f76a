/*
 * Named integer identifiers for mipmap image resources, which Android code hands to image setters
 * such as setImageResource or to drawable lookups. Mipmap resources are picked per screen density
 * when loaded, so one identifier stands for every density variant of the same image.
 */
package com.elmeren.network;

public final class R$mipmap {
  public static final int ic_close = 0x7f0d0002;

  public static final int ic_launcher = 0x7f0d0003;

  /**
   * ic_launcher_background and ic_launcher_foreground share names with constants in R$drawable but
   * carry other values, so importing or qualifying the wrong class loads a different resource
   * without any error.
   */
  public static final int ic_launcher_background = 0x7f0d0004;

  public static final int ic_launcher_foreground = 0x7f0d0005;

  public static final int ic_launcher_round = 0x7f0d0006;

  public static final int wifi_1 = 0x7f0d0007;

  public static final int wifi_2 = 0x7f0d0008;

  public static final int wifi_3 = 0x7f0d0009;

  public static final int wifi_anim_quan = 0x7f0d000a;

  public static final int wifi_big_button = 0x7f0d000b;

  public static final int wifi_dialog_fail = 0x7f0d000c;

  public static final int wifi_dialog_success = 0x7f0d000d;

  /**
   * Paired names such as wifi_home_0 and wifi_home_1, or wifi_select_0 and wifi_select_1, are
   * separate constants. Code choosing between them must pick one by name, for example in a
   * conditional, because nothing here links the pair.
   */
  public static final int wifi_home_0 = 0x7f0d000e;

  public static final int wifi_home_1 = 0x7f0d000f;

  public static final int wifi_home_network = 0x7f0d0010;

  public static final int wifi_home_security = 0x7f0d0011;

  public static final int wifi_home_vpn = 0x7f0d0012;

  public static final int wifi_home_wifi = 0x7f0d0013;

  public static final int wifi_k_network = 0x7f0d0014;

  public static final int wifi_k_sercurity = 0x7f0d0015;

  public static final int wifi_logo = 0x7f0d0016;

  public static final int wifi_me = 0x7f0d0017;

  public static final int wifi_me_1 = 0x7f0d0018;

  public static final int wifi_net_file = 0x7f0d0019;

  public static final int wifi_net_game = 0x7f0d001a;

  public static final int wifi_net_jitter = 0x7f0d001b;

  public static final int wifi_net_photo = 0x7f0d001c;

  public static final int wifi_net_ping = 0x7f0d001d;

  public static final int wifi_net_status = 0x7f0d001e;

  public static final int wifi_net_video = 0x7f0d001f;

  public static final int wifi_null_logo = 0x7f0d0020;

  public static final int wifi_off = 0x7f0d0021;

  public static final int wifi_pass_close = 0x7f0d0022;

  public static final int wifi_pass_open = 0x7f0d0023;

  public static final int wifi_privacy = 0x7f0d0024;

  public static final int wifi_rate = 0x7f0d0025;

  public static final int wifi_return = 0x7f0d0026;

  public static final int wifi_security_connect = 0x7f0d0027;

  public static final int wifi_security_disconnect = 0x7f0d0028;

  public static final int wifi_select_0 = 0x7f0d0029;

  public static final int wifi_select_1 = 0x7f0d002a;

  public static final int wifi_share = 0x7f0d002b;

  public static final int wifi_smart = 0x7f0d002c;

  public static final int wifi_tr_download = 0x7f0d002d;

  public static final int wifi_tr_upload = 0x7f0d002e;

  public static final int wifi_vpn_0 = 0x7f0d002f;

  /**
   * wifi_vpn_connect, wifi_vpn_connected, wifi_vpn_connecting, wifi_vpn_disconnect and
   * wifi_vpn_disconnected differ only by a suffix, but each has its own value, so a mistyped
   * suffix still resolves to a valid but different image.
   */
  public static final int wifi_vpn_connect = 0x7f0d0030;

  public static final int wifi_vpn_connected = 0x7f0d0031;

  public static final int wifi_vpn_connecting = 0x7f0d0032;

  public static final int wifi_vpn_def = 0x7f0d0033;

  public static final int wifi_vpn_dialog = 0x7f0d0034;

  public static final int wifi_vpn_disconnect = 0x7f0d0035;

  public static final int wifi_vpn_disconnected = 0x7f0d0036;

  public static final int wifi_vpn_next = 0x7f0d0037;

  /**
   * The private sole constructor means the class only holds these constants.
   */
  private R$mipmap() {}
}
