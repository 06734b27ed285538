/*
 * Lookup table indexed by enum ordinal that gives a switch case number, for example ordinal 3
 * gives case 1 and ordinal 0 gives case 6.
 */
package unnamed;

/**
 * Switch map from enum ordinals to case indices.
 */
public final class EnumOrdinalMap5 {

  static {
    ApiErrors.enumValues();
    // Seven slots cover ordinals 0 to 6; a slot left unassigned would read as 0, which no case
    // uses.
    int[] ints = new int[7];
    try {
      ints[3] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ints[4] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ints[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ints[5] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      ints[6] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      ints[0] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      ints[1] = 7;
    } catch (NoSuchFieldError e) {
    }
    ordinalMapping = ints;
  }

  public static final int[] ordinalMapping;
}
