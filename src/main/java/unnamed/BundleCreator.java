/*
 * Rebuilds a BundleRecord from a parcel written in the SafeParcel layout. Validating the object
 * header gives the end position; the loop then reads one field header at a time, takes its low 16
 * bits as the field id and fills the matching local for ids 1 to 7. Any other id is skipped by its
 * encoded size. Fields that are absent keep zero, false or null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    long recordTime = 0;
    long seizureInterval = 0;
    boolean isSeizure = false;
    String contentReport = null;
    String contentReportExtended = null;
    String lastyrproj = null;
    Bundle data = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // Masking with 65535 keeps only the field id in the low 16 bits; e.g. a header of 0x00040003
      // gives id 3, the seizure flag.
      switch (65535 & readInt) {
        case 1:
          recordTime = SafeParcelReader.readLong(parcel, readInt);
          break;
        case 2:
          seizureInterval = SafeParcelReader.readLong(parcel, readInt);
          break;
        case 3:
          isSeizure = SafeParcelReader.readBoolean(parcel, readInt);
          break;
        case 4:
          contentReport = SafeParcelReader.createString(parcel, readInt);
          break;
        case 5:
          contentReportExtended = SafeParcelReader.createString(parcel, readInt);
          break;
        case 6:
          lastyrproj = SafeParcelReader.createString(parcel, readInt);
          break;
        case 7:
          data = SafeParcelReader.createBundle(parcel, readInt);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // Throws if reading stopped anywhere other than the recorded end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new BundleRecord(recordTime, seizureInterval, isSeizure, contentReport, contentReportExtended, lastyrproj, data);
  }

  @Override
  public final Object[] newArray(int i) {
    // Sized array for the Parcelable framework; every slot starts null.
    return new BundleRecord[i];
  }
}
