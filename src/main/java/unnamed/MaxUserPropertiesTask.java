/*
 * Queued task that asks service.service for the maximum user properties named by propertyName,
 * passing callback through; when cancelled, callback receives null instead.
 */
package unnamed;

public final class MaxUserPropertiesTask extends AdUnitTask {
  public final AdExposureOwner service;
  public final String propertyName;
  public final ResultCallback5 callback;

  public MaxUserPropertiesTask(AdExposureOwner service, String name,
      ResultCallback5 callback) {
    super(service, true);
    this.service = service;
    this.propertyName = name;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    service.service.getMaxUserProperties(propertyName, callback);
  }

  @Override
  public final void onCancel() {
    callback.onResult(null);
  }
}
