/*
 * Task that, when executed, asks the owner's service to begin exposure of one ad unit.
 */
package unnamed;

public final class AdUnitExposureTask extends AdUnitTask {

  public final AdExposureOwner exposureSource;
  public final String adUnitId;

  @Override
  public final void execute() {
    // timestamp is inherited from AdUnitTask.
    exposureSource.service.beginAdUnitExposure(adUnitId, timestamp);
  }

  public AdUnitExposureTask(AdExposureOwner exposureSource, String adUnitId) {
    super(exposureSource, true);
    this.exposureSource = exposureSource;
    this.adUnitId = adUnitId;
  }

}
