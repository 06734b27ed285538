/*
 * Declares per-field operations that take a message and a field offset: fetching a list, copying
 * between messages and clearing. Two shared static instances are created once at class load, both
 * as FallbackMemoryAccessor.
 */
package unnamed;

import java.util.List;

public abstract class MemoryAccessor {
  public static final MemoryAccessor unsafeAccessor;
  public static final MemoryAccessor fallbackAccessor;

  public abstract List getFieldList(Object message, long offset);

  public abstract void copyField(Object source, Object target, long offset);

  public abstract void clearField(Object message, long offset);

  public MemoryAccessor(AccessorToken token) {}

  static {
    unsafeAccessor = new FallbackMemoryAccessor(null);
    fallbackAccessor = new FallbackMemoryAccessor(null);
  }

}
