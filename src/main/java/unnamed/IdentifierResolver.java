/*
 * Asks an ErrorCodeSource for two codes for one module, a plain one and one with the flag set, and
 * derives a third value that compares them.
 */
package unnamed;

import android.content.Context;

public final class IdentifierResolver implements CountResolver {

  @Override
  public final Counters resolve(Context context, String moduleId, ErrorCodeSource moduleDescriptor) {
    Counters result = new Counters();
    result.firstCount =
        moduleDescriptor.getErrorCode(context, moduleId);
    result.secondCount =
        moduleDescriptor
            .getErrorCodeWithFlag(
                context,
                moduleId,
                true);
    // Both zero gives 0. Flagged at least plain gives 1 (plain 2, flagged 3). Otherwise the result
    // is -1 (plain 5, flagged 3).
    if (result.firstCount == 0 && result.secondCount == 0) {
      result.thirdCount = 0;
    } else if (result.secondCount >= result.firstCount) {
      result.thirdCount = 1;
    } else {
      result.thirdCount = -1;
    }
    return result;
  }
}
