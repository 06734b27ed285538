/*
 * Completion listener that ignores the task's outcome; it only holds the EventRepository2 given to
 * it.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class NoOpListener2 implements OnCompleteListener {
  public final EventRepository2 repository;

  public NoOpListener2(EventRepository2 repository) {
    this.repository = repository;
  }

  @Override
  public void onComplete(Task task) {
  }
}
