/*
 * Fills a seven-slot int table once at class load, after ApiErrors.enumValues() runs, giving each
 * slot one of the values 1 to 7; for example, slot 3 gets 1 and slot 0 gets 6. Each store has its
 * own try that swallows NoSuchFieldError, so a failing store does not skip the stores after it.
 */
package unnamed;

public final class EnumOrdinalMap2
{
  public static final int[] ORDINAL_MAP;
  
  static
  {
    ApiErrors.enumValues();
    ORDINAL_MAP = new int[7];
    try
    {
      ORDINAL_MAP[3] = 1;
    }
    catch (NoSuchFieldError localNoSuchFieldError1) {}
    try
    {
      ORDINAL_MAP[4] = 2;
    }
    catch (NoSuchFieldError localNoSuchFieldError2) {}
    try
    {
      ORDINAL_MAP[2] = 3;
    }
    catch (NoSuchFieldError localNoSuchFieldError3) {}
    try
    {
      ORDINAL_MAP[5] = 4;
    }
    catch (NoSuchFieldError localNoSuchFieldError4) {}
    try
    {
      ORDINAL_MAP[6] = 5;
    }
    catch (NoSuchFieldError localNoSuchFieldError5) {}
    try
    {
      ORDINAL_MAP[0] = 6;
    }
    catch (NoSuchFieldError localNoSuchFieldError6) {}
    try
    {
      ORDINAL_MAP[1] = 7;
    }
    catch (NoSuchFieldError localNoSuchFieldError7) {}
  }
}
