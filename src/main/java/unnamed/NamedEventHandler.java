/*
 * Reporter that ignores its name and arguments and only calls trigger() on the given target.
 */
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
  public final void report(ReportTarget taskHandle, Object... args)
  {
    taskHandle.trigger();
  }
}
