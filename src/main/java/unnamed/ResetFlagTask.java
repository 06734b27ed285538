package unnamed;

import com.gartaza.smsalert.SeizureService;

/**
 * Class to reset the alertActive flag
 */
public class ResetFlagTask implements Runnable {

	public ResetFlagTask(SeizureService service) {
	}

	@Override
	public void run() {
		// The flag is static, so clearing it affects every SeizureService instance.
		SeizureService.alertActive = false;
	}

}
