package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * This object renders a CODE128 code as a {@link BitMatrix}.
 */
public final class Code128Writer extends CodecBase {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
      Map hints) {
    if (format != BarcodeFormat.CODE_128) {
      throw new IllegalArgumentException("Can only encode CODE_128, but got " + format);
    }
    return super.encode(contents, format, width, height, hints);
  }

  @Override
  public boolean[] encode(String contents) {
    int length = contents.length();
    if (length <= 0 || length > 80) {
      throw new IllegalArgumentException(
          "Contents length should be between 1 and 80 characters, but got " + length);
    }
    for (int i = 0; i < length; i++) {
      char c = contents.charAt(i);
      switch (c) {
        case '\u00f1':
        case '\u00f2':
        case '\u00f3':
        case '\u00f4':
          break;
        default:
          if (c > 127) {
            throw new IllegalArgumentException("Bad character in input: " + c);
          }
      }
    }

    ArrayList<int[]> patterns = new ArrayList<>(); // temporary storage for patterns
    int checkSum = 0;
    int checkWeight = 1;
    int codeSet = 0; // selected code (101 = code A, 100 = code B, 99 = code C)
    int position = 0; // position in contents

    while (position < length) {
      //Select code to use
      int newCodeSet;
      DigitPairType type = classifyAt(contents, position);
      if (type == DigitPairType.ONE_DIGIT) {
        newCodeSet = 100;
      } else if (type == DigitPairType.UNCODABLE) {

        if (position < contents.length()) {
          char c = contents.charAt(position);
          if ((c < ' ') || (codeSet == 101 &&
              (c < '`'))) {
            // can continue in code A, encodes ASCII 0 to 95
            newCodeSet = 101;
          } else {
            // no choice, have to use code B
            newCodeSet = 100;
          }
        } else {
          // no choice, have to use code B
          newCodeSet = 100;
        }

      } else {
        // two digits or FNC 1
        newCodeSet = 99;
        if (codeSet != 99) {
          if (codeSet == 100) {
            if (type == DigitPairType.FNC_1) {
              newCodeSet = 100;
            } else {
              // only switch from code B to code C if enough digits follow
              DigitPairType next = classifyAt(contents, position + 2);
              if (next == DigitPairType.UNCODABLE || next == DigitPairType.ONE_DIGIT) {
                newCodeSet = 100;
              } else if (next == DigitPairType.FNC_1) {
                if (classifyAt(contents, position + 3) != DigitPairType.TWO_DIGITS) {
                  newCodeSet = 100;
                }
              } else {
                int index = position + 4;
                while ((next = classifyAt(contents, index)) == DigitPairType.TWO_DIGITS) {
                  index += 2;
                }
                if (next == DigitPairType.ONE_DIGIT) {
                  newCodeSet = 100;
                }
              }
            }
          } else {
            if (type == DigitPairType.FNC_1) {
              type = classifyAt(contents, position + 1);
            }
            if (type != DigitPairType.TWO_DIGITS) {
              newCodeSet = 100;
            }
          }
        }
      }
      
      //add the proper char representing the mode to build the barcode
      int code;
      if (newCodeSet == codeSet) {
        // Encode the current character
        // First handle escapes
        switch(contents.charAt(position))
        {
        case '\u00f1':
          code = 102;
          break;
        case '\u00f2':
            code = 97;
            break;
        case '\u00f3':
            code = 96;
            break;
        case '\u00f4':
        if(codeSet == 101)
            code = 101;
        else    
            code = 100;
            break;
        default:// Then handle normal characters otherwise
            if (codeSet == 100) {
              code = contents.charAt(position) - ' ';
            } else if (codeSet == 101) {
              code = contents.charAt(position) - ' ';
              if (code < 0) {
                code += '`';
              }
            } else {
              // code C encodes two digits at once
              code = Integer.parseInt(contents.substring(position, position + 2));
              position++;
            }
          
        }
        position += 1;
      } else {
        // Should we change our mode?
        if (codeSet == 0) {
          // Always start optimally
          switch (newCodeSet) {
          case 100:
            code = 104;
            break;
          case 99:
            code = 105;
            break;
          default:
            code = 103;
            break;
          }
        } else {
          code = newCodeSet;
        }
        codeSet = newCodeSet;
      }

      patterns.add(Code128Patterns.CODE_PATTERNS[code]);

      // Compute checksum
      checkSum += code * checkWeight;
      if (position != 0) {
        checkWeight += 1;
      }
    }

    // Compute and append checksum
    checkSum %= 103;
    patterns.add(Code128Patterns.CODE_PATTERNS[checkSum]);

    // Append stop code
    patterns.add(Code128Patterns.CODE_PATTERNS[106]);

    // Compute code width
    int codeWidth = 0;
    for (int[] pattern : patterns) {
      for (int width : pattern) {
        codeWidth += width;
      }
    }

    boolean[] result = new boolean[codeWidth];
    int pos = 0;

    // Compose result now
    for (int[] pattern : patterns) {
      pos += CodecBase.appendPattern(result, pos, pattern, true);
    }

    return result;
  }
  
  /**
   * Determine the character and digit values at the given location
   *
   * @param sequence CharSequence to examine
   * @param position start position of search
   * @return enum constant representing what was found
   */
  public static DigitPairType classifyAt(CharSequence sequence, int position) {
    int length = sequence.length();
    if (position >= length) {
      return DigitPairType.UNCODABLE;
    }
    char c1 = sequence.charAt(position);
    if (c1 == '\u00f1') {
      return DigitPairType.FNC_1;
    }
    if (c1 < '0' || c1 > '9') {
      return DigitPairType.UNCODABLE;
    }
    position++;
    if (position >= length) {
      return DigitPairType.ONE_DIGIT;
    }
    char c2 = sequence.charAt(position);
    if (c2 < '0' || c2 > '9') {
      return DigitPairType.ONE_DIGIT;
    }
    return DigitPairType.TWO_DIGITS;
  }
}
