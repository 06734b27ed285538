/*
 * Callback that receives a view and a key event and returns a boolean result.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public interface KeyEventFilter
{

	boolean onKey(View view, KeyEvent keyCode);

}
