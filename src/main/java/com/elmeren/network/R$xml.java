/*
 * Integer identifiers for three XML resources, read statically, never instantiated.
 */
package com.elmeren.network;

public final class R$xml {
  public static final int backup_rules = 0x7f130001;

  public static final int data_extraction_rules = 0x7f130002;

  public static final int vpn_firebase = 0x7f13000a;

  private R$xml() {}
}
