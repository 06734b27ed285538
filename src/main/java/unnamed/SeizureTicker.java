package unnamed;

import com.gartaza.smsalert.SeizureService;
import com.gartaza.smsalert.SeizureServiceOld;

// Processes the service's current window and reschedules itself until the service is initialized
public class SeizureTicker implements Runnable {
    public final SeizureServiceOld service;
    public SeizureTicker(SeizureServiceOld mService) {
        service = mService; 
    }
    
   @Override
   public void run()  {
        service.processWindow();
        SeizureServiceOld.startTimeMs += 10L;
         if (SeizureService.isInitialized) {
            return; 
        } 
        service.handler.postDelayed(this, 100000*SeizureServiceOld.szrDuration); 
    }
    
}
