/*
 * Finds the sun.misc.Unsafe instance by scanning Unsafe's declared fields, making each one
 * accessible and reading its static value. It returns the first value that is an Unsafe, or null
 * if none is. run() returns the same result for privileged execution.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor
  implements PrivilegedExceptionAction
{
  public static final Unsafe getUnsafe()
    throws IllegalAccessException
  {
    int index = 0;
    Field[] fields = Unsafe.class.getDeclaredFields();
    int count = fields.length;
    while (index < count)
    {
      Field field = fields[index];
      field.setAccessible(true);
      Object value = field.get(null);
      if (Unsafe.class.isInstance(value)) {
        return (Unsafe)Unsafe.class.cast(value);
      }
      index++;
    }
    return null;
  }
  
  @Override
  public final Object run()
    throws IllegalAccessException
  {
    return getUnsafe();
  }
}
