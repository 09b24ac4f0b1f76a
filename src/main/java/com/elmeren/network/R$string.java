/*
 * Named integer identifiers for string resources. Each value is a key, not the text, and the text
 * is obtained by passing it to a lookup such as Context.getString or Resources.getString.
 */
package com.elmeren.network;

public final class R$string {
  public static final int app_name = 0x7f100033;

  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f100041;

  public static final int default_web_client_id = 0x7f100075;

  public static final int fackbookID = 0x7f100083;

  public static final int gcm_defaultSenderId = 0x7f100087;

  public static final int google_api_key = 0x7f100088;

  public static final int google_app_id = 0x7f100089;

  public static final int google_crash_reporting_api_key = 0x7f10008a;

  public static final int google_storage_bucket = 0x7f10008b;

  public static final int project_id = 0x7f100103;

  private R$string() {}
}
