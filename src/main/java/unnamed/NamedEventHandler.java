package unnamed;

public final class NamedEventHandler
  implements EventReporter
{
  public final String name;
  
  public NamedEventHandler(String name)
  {
    this.name = name;
  }
  
  @Override
  public final void handle(TaskHandle taskHandle, Object... args)
  {
    taskHandle.finish();
  }
}
