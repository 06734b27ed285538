/*
 * Lookup table from ApiErrors ordinals to case numbers 1 to 7, filled once at class load; for
 * example ordinal 3 maps to 1 and ordinal 0 to 6.
 */
package unnamed;

public final class ModeSwitchMap {
	// Maps enum ordinals to switch case labels
	public static final int[] ordinalMap;

	static {
		// Calling allValues first makes ApiErrors load before the table is filled.
		ApiErrors.allValues();
		ordinalMap = new int[7];
		try {
			ordinalMap[3] = 1;
		}
		catch (NoSuchFieldError e2) {
		}
		try {
			ordinalMap[4] = 2;
		}
		catch (NoSuchFieldError e3) {
		}
		try {
			ordinalMap[2] = 3;
		}
		catch (NoSuchFieldError e4) {
		}
		try {
			ordinalMap[5] = 4;
		}
		catch (NoSuchFieldError e5) {
		}
		try {
			ordinalMap[6] = 5;
		}
		catch (NoSuchFieldError e6) {
		}
		try {
			ordinalMap[0] = 6;
		}
		catch (NoSuchFieldError e7) {
		}
		try {
			ordinalMap[1] = 7;
		}
		catch (NoSuchFieldError e8) {
		}

	}
}
