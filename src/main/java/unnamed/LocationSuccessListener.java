/*
 * Success listener that hands a location result to LocationService and then shuts the service
 * down, whether or not a location was found.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import com.gartaza.smsalert.LocationService;

public class LocationSuccessListener
  implements OnSuccessListener
{
  public final LocationService service;
  
  public LocationSuccessListener(LocationService service)
  {
    this.service = service;
  }
  
  @Override
  public void onSuccess(Object result)
  {
    Location location = (Location)result;
    if (location != null)
    {
      // Only a non-null fix replaces lastLocation, but a null result still reaches updateLocation.
      this.service.lastLocation = location;
      this.service.updateLocation(location);
    }
    else
    {
      this.service.updateLocation(null);
    }
    this.service.shutdown();
  }
}
