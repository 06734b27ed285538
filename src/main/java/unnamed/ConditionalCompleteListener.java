package unnamed;

public class ConditionalCompleteListener
  implements ue0
{
  public final SeizureDataStore callback;
  public final SampleEntity item;
  
  public ConditionalCompleteListener(SeizureDataStore callback, SampleEntity item)
  {
    this.callback = callback;
    this.item = item;
  }
  
  @Override
  public void onComplete(ze0 task)
  {
    if (task.d()) {
      callback.handleEvent(item);
    }
  }
}
