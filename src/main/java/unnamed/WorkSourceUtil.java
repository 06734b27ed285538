package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.PowerManager;

/**
 * Device facts recorded with a wake lock event.
 */
public final class WorkSourceUtil {
    /** Bit 0: the screen is on; bit 1: the device is charging. */
    public static int getDeviceState(Context context) {
        int state = 0;
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (power != null && power.isInteractive()) {
            state |= 1;
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0) {
            state |= 2;
        }
        return state;
    }

    /** The battery charge from 0 to 1, or NaN when unknown. */
    public static float getBatteryLevel(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return Float.NaN;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? Float.NaN : level / (float) scale;
    }
}
