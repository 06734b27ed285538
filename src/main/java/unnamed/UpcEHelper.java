/*
 * Expands an 8-character UPC-E string into the 12-digit UPC-A form.
 */
package unnamed;

public final class UpcEHelper extends UpcEanBase {

  public static final int[][] EMPTY = {};

  /** Expands a UPC-E code to its UPC-A form. */
  public static String expandUpcE(String str) {
    char[] sub = new char[6];
    // Needs at least 7 characters, or getChars throws; characters 1 to 6 are the compressed
    // digits.
    str.getChars(1, 7, sub, 0);
    StringBuilder sb = new StringBuilder(12);
    sb.append(str.charAt(0));
    char lastChar = sub[5];
    // The sixth compressed digit picks the expansion pattern.
    switch (lastChar) {
      case '0':
      case '1':
      case '2':
        // Example "0123400": digits "123400" end in 0, giving "0" + "12" + "0" + "0000" + "340" =
        // "01200000340".
        sb.append(sub, 0, 2);
        sb.append(lastChar);
        sb.append("0000");
        sb.append(sub, 2, 3);
        break;
      case '3':
        sb.append(sub, 0, 3);
        sb.append("00000");
        sb.append(sub, 3, 2);
        break;
      case '4':
        sb.append(sub, 0, 4);
        sb.append("00000");
        sb.append(sub[4]);
        break;
      default:
        // Digits 5 to 9 keep the first five digits, add four zeros and end with the last digit, so
        // "0123455" becomes "01234500005".
        sb.append(sub, 0, 5);
        sb.append("0000");
        sb.append(lastChar);
        break;
    }
    // The character at index 7, if present, is copied to the end unchanged.
    if (str.length() >= 8) {
      sb.append(str.charAt(7));
    }
    return sb.toString();
  }
}
