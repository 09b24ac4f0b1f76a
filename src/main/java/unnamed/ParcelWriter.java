/*
 * Static helpers that put interfaces and booleans into a Parcel in the form the remote reader
 * expects, so both sides must agree on the binder form and on the 1/0 int encoding.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes values into binder parcels the way the remote side reads them.
 */
public final class ParcelWriter {
  // The interface's binder, or null for a null interface.
  public static void writeStrongInterface(Parcel parcel, IInterface value) {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }

  // A boolean goes as the int 1 or 0.
  public static void writeBoolean(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }
}
