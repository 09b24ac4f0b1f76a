/*
 * Named integer identifiers for views declared in layouts, used with findViewById to reach a view
 * inside an inflated layout and to tell views apart, for example in click handlers. These are
 * static final int fields set from literals, so they are constant expressions. That lets them
 * serve as switch case labels, and their values are copied into the code that reads them, so a
 * changed value reaches only code that is rebuilt.
 */
package com.elmeren.network;

public final class R$id {
  public static final int button = 0x7f09006e;

  public static final int buttonAgain = 0x7f09006f;

  public static final int buttonCancel = 0x7f090070;

  public static final int buttonConnect = 0x7f090071;

  public static final int buttonEnter = 0x7f090072;

  public static final int buttonScan = 0x7f090074;

  public static final int card = 0x7f090079;

  /**
   * cardAD and cardAd differ only in letter case yet hold different values, so the two names refer
   * to separate views and must not be swapped.
   */
  public static final int cardAD = 0x7f09007a;

  public static final int cardAd = 0x7f09007b;

  public static final int cardNetwork = 0x7f09007c;

  public static final int cardSecurity = 0x7f09007d;

  public static final int editPassword = 0x7f0900d5;

  public static final int frameAD = 0x7f0900f1;

  public static final int homeVpn = 0x7f090101;

  public static final int homeWifi = 0x7f090102;

  public static final int imageClose = 0x7f09010d;

  public static final int img1 = 0x7f09010e;

  public static final int img2 = 0x7f09010f;

  public static final int imgHome = 0x7f090110;

  public static final int imgIcon = 0x7f090111;

  public static final int imgLevel = 0x7f090112;

  public static final int imgMe = 0x7f090113;

  public static final int imgPasswordClose = 0x7f090114;

  public static final int imgQuan = 0x7f090115;

  public static final int imgReturn = 0x7f090116;

  public static final int imgState = 0x7f090117;

  /**
   * imgVPN and imgVpn are a case-only pair like cardAD and cardAd, each with its own value.
   */
  public static final int imgVPN = 0x7f090118;

  public static final int imgVpn = 0x7f090119;

  public static final int item = 0x7f090121;

  public static final int line1 = 0x7f090130;

  public static final int line2 = 0x7f090131;

  public static final int line3 = 0x7f090132;

  public static final int linear1 = 0x7f090134;

  public static final int linearPrivacy = 0x7f090135;

  public static final int linearRate = 0x7f090136;

  public static final int linearShare = 0x7f090137;

  public static final int linearSmart = 0x7f090138;

  public static final int nestedScroll = 0x7f090180;

  public static final int pro = 0x7f0901a7;

  public static final int proBar = 0x7f0901a8;

  public static final int recycler = 0x7f0901af;

  public static final int recyclerViewWifi = 0x7f0901b0;

  public static final int relaBar = 0x7f0901b2;

  public static final int relaDisConnect = 0x7f0901b3;

  public static final int relative = 0x7f0901b4;

  public static final int relative1 = 0x7f0901b5;

  public static final int relativeNetwork = 0x7f0901b6;

  public static final int relativeSecurity = 0x7f0901b7;

  public static final int relativeSmart = 0x7f0901b8;

  public static final int relativeVPN = 0x7f0901b9;

  public static final int seekBar = 0x7f0901d6;

  public static final int text1 = 0x7f090219;

  public static final int textDes = 0x7f09021c;

  public static final int textDown = 0x7f09021d;

  public static final int textIP = 0x7f09021f;

  public static final int textJitter = 0x7f090220;

  public static final int textMac = 0x7f090221;

  public static final int textName = 0x7f090222;

  public static final int textNetName = 0x7f090223;

  public static final int textPing = 0x7f090224;

  public static final int textSmart = 0x7f090225;

  public static final int textState = 0x7f090229;

  public static final int textTitle = 0x7f09022a;

  public static final int textType = 0x7f09022c;

  /**
   * textUP and textUp are likewise separate identifiers; findViewById with the wrong one returns a
   * different view, or null if that view is not in the layout.
   */
  public static final int textUP = 0x7f09022d;

  public static final int textUp = 0x7f09022e;

  public static final int textV = 0x7f09022f;

  public static final int textVPN = 0x7f090230;

  public static final int textVPNDes = 0x7f090231;

  public static final int textWifiName = 0x7f090232;

  public static final int viewNetRed = 0x7f090253;

  public static final int viewPager = 0x7f090254;

  public static final int viewRed = 0x7f090255;

  public static final int viewS = 0x7f090256;

  public static final int viewSecRed = 0x7f090257;

  public static final int viewVpnRed = 0x7f090258;

  public static final int vpnRed = 0x7f090261;

  public static final int webView = 0x7f090262;

  /**
   * This private constructor is the only one, so no instance can exist and every member is reached
   * through the class name.
   */
  private R$id() {}
}
