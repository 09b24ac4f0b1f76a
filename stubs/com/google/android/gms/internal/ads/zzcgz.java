// Stand-in for com.google.android.gms.internal.ads.zzcgz of play-services-ads (not served): the
// ad SDK's version info; AdContextHolder reads its field o.
package com.google.android.gms.internal.ads;

public final class zzcgz {
  public final String o;

  public zzcgz(String o) {
    this.o = o;
  }
}
