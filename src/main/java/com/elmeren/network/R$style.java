/*
 * Integer identifiers for two style resources, referenced statically by name.
 */
package com.elmeren.network;

public final class R$style {
  public static final int Theme_WifiHelper = 0x7f110293;

  public static final int wifi_helper_activity = 0x7f11045d;

  private R$style() {}
}
