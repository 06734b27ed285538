/*
 * Completion listener that passes its stored SampleEntity to SeizureDataStore.handleEvent only
 * when the task succeeded. Failed or cancelled tasks are dropped without any action.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ConditionalCompleteListener
  implements OnCompleteListener
{
  public final SeizureDataStore callback;
  public final SampleEntity item;
  
  public ConditionalCompleteListener(SeizureDataStore callback, SampleEntity item)
  {
    this.callback = callback;
    this.item = item;
  }
  
  @Override
  public void onComplete(Task task)
  {
    if (task.isSuccessful()) {
      callback.handleEvent(item);
    }
  }
}
