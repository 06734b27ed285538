/*
 * Turns a string into PDF417 code word values, one char per code word. The mode picks text, byte
 * or numeric compaction, or automatic splitting. encode first writes an ECI designator for a
 * charset other than Latin-1 that has an ECI entry, then dispatches. In automatic mode, runs of 13
 * or more digits go to encodeNumeric, short stretches to encodeBytes and other runs to
 * encodeTextRun, and a latch code word is emitted whenever the main mode changes. The reverse
 * indexes built at class load let the text encoder look up a character's value in its sub-mode.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PdfTextEncoder {
	public static final byte[] latchTableA =
		new byte[]{};

	public static final byte[] latchTableB =
			new byte[]{};
	/**
	 * Indexed by character code: entry c holds the position of c in latchTableA or latchTableB.
	 */
	public static final byte[] reverseIndexA;
	public static final byte[] reverseIndexB;

	static {
		// * 255 means character not mappable
		reverseIndexA = new byte[128];
		// Unset entries keep (byte) 255, which Java reads back as -1; isMappable and the text
		// encoder test for -1.
		Arrays.fill(reverseIndexA, (byte) 255);
		for (int i = 0; i < latchTableA.length; i++) {
			byte index = latchTableA[i];
			// Only positive table entries get a reverse entry, so a 0 in a table is never indexed.
			if (index > 0) {
				reverseIndexA[index] = (byte) i;
			}
		}

		// * 255 means character not mappable
		reverseIndexB = new byte[128];
		Arrays.fill(reverseIndexB, (byte) 255);
		for (int i = 0; i < latchTableB.length; i++) {
			byte index = latchTableB[i];
			if (index > 0) {
				reverseIndexB[index] = (byte) i;
			}
		}
	}

	/**
	 * A null charset means ISO-8859-1. A charset with no ECI entry is still used for byte
	 * encoding, but without a designator.
	 */
	public static String encode(String input, DataMode mode, Charset charset)
			throws InvalidDataException {
		Charset encoding = charset;
		StringBuilder output = new StringBuilder(input.length());

		if (charset == null) {
			encoding = latin1Charset;
		} else if (!latin1Charset.equals(charset)) {
			String name = charset.name();
			CharsetEci eci = (CharsetEci) CharsetEci.nameToEci.get(name);
			if (eci != null) {
				// Write the ECI designator of the charset
				int eciValue = eci.values[0];
				char last;
				if (eciValue >= 0 && eciValue < 900) {
					output.append('\u039f');
					last = (char) eciValue;
				} else if (eciValue >= 810900) {
					if (eciValue >= 811800) {
						throw new InvalidDataException(
								"ECI number not in valid range from 0..811799, but was "
										.concat(String.valueOf(eciValue)));
					}
					output.append('\u039d');
					last = (char) (810900 - eciValue);
				} else {
					output.append('\u039e');
					output.append((char) (eciValue / 900 - 1));
					eciValue %= 900;
					last = (char) eciValue;
				}
				output.append(last);
			}
		}

		int length = input.length();
		// 1: text, 2: byte, 3: numeric, anything else: automatic
		switch (mode.ordinal()) {
		case 1: {
			encodeTextRun(input, 0, length, output, 0);
			break;
		}
		case 2: {
			// Byte mode passes textMode 1, so even a one-byte input gets 901 rather than the
			// single-byte prefix.
			byte[] bytes = input.getBytes(encoding);
			encodeBytes(bytes, 0, bytes.length, 1, output);
			break;
		}
		case 3: {
			output.append((char) 902);
			encodeNumeric(input, 0, length, output);
			break;
		}
		default: {
			// mainMode tracks the current compaction (0 text, 1 byte, 2 numeric) so that a latch
			// is written only on a change; textSubMode carries the text sub-mode from one text run
			// to the next.
			int p = 0;
			int textSubMode = 0;
			int mainMode = 0;
			while (p < length) {
				// Count the consecutive digits starting at p
				int digitCount = 0;
				if (p < input.length()) {
					int idx = p;
					char ch = input.charAt(idx);
					while (isDigit(ch) && idx < input.length()) {
						digitCount++;
						idx++;
						if (idx < input.length()) {
							ch = input.charAt(idx);
						}
					}
				}
				// E.g. "Hello" followed by 13 digits gives a text run of 5, then 902 and one
				// numeric group.
				if (digitCount >= 13) {// Setup pdf numeric mode
					output.append((char) 902);
					encodeNumeric(input, p, digitCount, output);
					p += digitCount;
					textSubMode = 0;
					mainMode = 2;
					continue;
				}

				// Count the text characters up to the next run of 13 digits
				int textCount;
				// Scans over printable ASCII, tab, CR, LF and digit runs shorter than 13. It stops
				// before a 13-digit run or at any other character.
				int idx = p;
				while (true) {
					if (idx < input.length()) {
						char ch = input.charAt(idx);
						int numericCount = 0;
						while (numericCount < 13 && isDigit(ch) && idx < input.length()) {
							numericCount++;
							idx++;
							if (idx < input.length()) {
								ch = input.charAt(idx);
							}
						}
						if (numericCount >= 13) {
							textCount = idx - p - numericCount;
							break;
						}
						if (numericCount > 0) {
							continue;
						}
						char next = input.charAt(idx);
						if (next == '\t' || next == '\n' || next == '\r'
								|| (next >= ' ' && next <= '~')) {
							idx++;
							continue;
						}
					}
					textCount = idx - p;
					break;
				}

				// A stretch with fewer than five text characters goes to byte compaction, unless
				// the whole input is digits.
				if (textCount < 5 && digitCount != length) {
					// byte compaction up to the next run of 13 digits
					CharsetEncoder encoder = encoding.newEncoder();
					int end;
					// The stretch ends where a 13-digit run starts or at the end of input. Every
					// character in it must be encodable in the charset, or InvalidDataException is
					// thrown.
					for (end = p; end < input.length(); end++) {
						char ch = input.charAt(end);
						int numericCount = 0;
						while (numericCount < 13 && isDigit(ch)) {
							numericCount++;
							int next = end + numericCount;
							if (next >= input.length()) {
								break;
							}
							ch = input.charAt(next);
						}
						if (numericCount >= 13) {
							break;
						}
						char current = input.charAt(end);
						if (!encoder.canEncode(current)) {
							throw new InvalidDataException(
									"Non-encodable character detected: "
											+ current
											+ " (Unicode: " + (int) current
											+ ')');
						}
					}

					int len = end - p;
					// Taking at least one character keeps p advancing.
					if (len == 0) {
						len = 1;
					}

					int lengthTemp = len + p;

					byte[] bytes = input.substring(p, lengthTemp).getBytes(encoding);

					// A single byte in text mode gets the one-byte prefix and text stays the main
					// mode; otherwise the main mode becomes byte.
					if (bytes.length == 1 && mainMode == 0) {
						encodeBytes(bytes, 0, 1, 0, output);

					}
					else {
						encodeBytes(bytes, 0, bytes.length, mainMode, output);
						textSubMode = 0;
						mainMode = 1;
					}
					p = lengthTemp;
					continue;
				}

				// Returning to text from byte or numeric writes 900 and restarts in sub-mode 0.
				if (mainMode != 0) {
					output.append((char) 900);
					textSubMode = 0;
					mainMode = 0;
				}
				textSubMode = encodeTextRun(input, p, textCount, output,
						textSubMode);
				p += textCount;
			}
			break;
		}
		}

		return output.toString();
	}

	/**
	 * Encodes a run of characters with text compaction. The sub-modes are
	 * switched by means of latch or shift code words, and every two values
	 * are packed into one code word. Returns the sub-mode in effect at the
	 * end of the run.
	 **/
	public static int encodeTextRun(final CharSequence input,
							 final int position, final int length,
							 final StringBuilder output, int previousMode) {
		StringBuilder temp = new StringBuilder(length);

		// A latch appends its code word and re-reads the same character under the new sub-mode,
		// without advancing i.
		int i = 0;
		LOOP:
		while (true) {
			int p = position + i;
			int ch = input.charAt(p);

			int codeWord;
			switch (previousMode) {
			// Uppercase maps to 0..25 and space to 26. Lowercase latches to 1 with 27, and a
			// character in reverseIndexA latches to 2 with 28. Anything else is shifted with 29
			// plus its reverseIndexB value, with no change of sub-mode.
			case 0: { // Main Mode
				if (isUpperOrSpace((char) ch)) {
					codeWord = ch == ' ' ? 0x1A : ch - 65;
				}
				else if (isLowerOrSpace((char) ch)) {
					codeWord = 0x1B;
					temp.append((char) codeWord);
					previousMode = 1;
					continue LOOP;
				}
				else if (isMappable((char) ch)) {
					codeWord = 0x1C;
					temp.append((char) codeWord);
					previousMode = 2;
					continue LOOP;
				}
				else {
					codeWord = 0x1D;
					temp.append((char) codeWord);
					codeWord = reverseIndexB[ch];
				}
				break;
			}
			case 1: { // SubMode LowerCase
				if (isLowerOrSpace((char) ch)) {
					codeWord = ch == ' ' ? 0x1A : ch - 97;
				}
				else if (isUpperOrSpace((char) ch)) {
					codeWord = 0x1B;
					temp.append((char) codeWord);
					codeWord = ch - 65;
				}
				else if (isMappable((char) ch)) {
					codeWord = 0x1C;
					previousMode = 2;
					temp.append((char) codeWord);
					continue LOOP;
				}
				else {
					codeWord = 0x1D;
					temp.append((char) codeWord);
					codeWord = reverseIndexB[ch];
				}
				break;
			}
			case 2: { // SubMode Other
				if (isMappable((char) ch)) {
					codeWord = reverseIndexA[ch];
				}
				else {
					// Leaves sub-mode 2 with 28 to reach 0 or 27 to reach 1. If the following
					// character is in reverseIndexB, it latches to 3 with 25; otherwise it shifts
					// once with 29.
					if (isUpperOrSpace((char) ch)) {
						codeWord = 0x1C;
						previousMode = 0;
						temp.append((char) codeWord);
						continue LOOP;
					}
					else if (isLowerOrSpace((char) ch)) {
						codeWord = 0x1B;
						previousMode = 1;
						temp.append((char) codeWord);
						continue LOOP;
					}

					if (p + 1 < length) {
						int c2 = input.charAt(p + 1);
						if (reverseIndexB[c2] != -1) {
							codeWord = 0x19;
							temp.append((char) codeWord);
							previousMode = 3;
							continue LOOP;
						}
					}

					codeWord = 0x1D;
					temp.append((char) codeWord);
					codeWord = reverseIndexB[ch];
				}
				break;
			}
			default: {// SubMode Punctuation
				// Sub-mode 3 holds while characters are in reverseIndexB; otherwise it writes 29,
				// drops to 0 and re-reads the character.
				if (reverseIndexB[ch] != -1) {
					codeWord = reverseIndexB[ch];
				}
				else {
					codeWord = 0x1D;
					temp.append((char) codeWord);
					previousMode = 0;
					continue LOOP;
				}
				break;
			}
			}

			temp.append((char) codeWord);
			i++;
			// The first character is read before this check, so length must be at least 1.
			if (i >= length) {
				break;
			}
		}

		// Values are packed in pairs as 30 * first + second, e.g. 7 and 4 give 214. An odd count
		// is padded with 29, so a lone 0 gives 29.
		int exceeding = temp.length();

		char lastCodeWord = 0;
		int l = 0;
		for (int j = 0; j < exceeding; j++) {
			if (l % 2 != 0) {
				int h = lastCodeWord;
				lastCodeWord = (char) (30 * h + temp.charAt(j));
				output.append(lastCodeWord);
			}
			else {
				lastCodeWord = temp.charAt(j);
			}
			l++;
		}

		if (exceeding % 2 != 0) {
			output.append((char) (0x1D + 30 * lastCodeWord));
		}

		return previousMode;
	}

	/**
	 * Splits the digits into groups of at most 44, e.g. 45 digits give groups of 44 and 1.
	 */
	public static void encodeNumeric(final String input, final int position,
			final int length, final StringBuilder output) {
		StringBuilder temp = new StringBuilder(length / 3 + 1);
		final BigInteger nineHundred = BigInteger.valueOf(900);
		final BigInteger zero = BigInteger.valueOf(0);
		int read = 0;
		while (read < length) {
			temp.setLength(0);

			int tail = length - read;

			tail = Math.min(44, tail);

			int p = position + read;
			// The leading 1 preserves leading zeros, e.g. "123" becomes 1123, which gives 1, 223.
			final String digits = "1" + input.substring(p, p + tail);
			BigInteger bigint = new BigInteger(digits);

			// mod and divide produce the least significant value first, hence the reversal;
			// do-while yields at least one value.
			do {
				temp.append((char) (bigint.mod(nineHundred)).intValue());
				bigint = bigint.divide(nineHundred);
			}
			while (!bigint.equals(zero));

			// Reverse
			for (int i = temp.length() - 1; i >= 0; i--) {
				output.append(temp.charAt(i));
			}

			read += tail;
		}
	}

	/**
	 * Packing the text into the PDF417's byte compaction scheme. In general,
	 * every 6 bytes have to be represented as a 5 codeword values.
	 */
	public static void encodeBytes(final byte[] data, int off, final int length,
							final int textMode, final StringBuilder output) {
		output.append(length == 1 && textMode == 0 ? '\u0391' : (length % 6) == 0 ? ((char) 924) : ((char) 901));
		int result = off;
		if (length >= 6) {
			final char temp[] = new char[5];
			// Each 6 bytes form a 48-bit value written as 5 base-900 values, most significant
			// first; 900^5 exceeds 2^48, so the value fits. E.g. 7 bytes give 5 values plus one
			// raw byte.
			while (off + length - result >= 6) {
				long t = 0;
				for (int i = 0; i < 6; i++) {
					t <<= 8;
					t += data[result + i] & 0xFF;
				}
				for (int i = 0; i < 5; i++) {
					temp[i] = (char) (t % 900);
					t /= 900;
				}
				for (int i = 4; i >= 0; i--) {
					output.append(temp[i]);
				}
				result += 6;
			}
		}

		// Fewer than 6 leftover bytes are written one per code word as 0..255.
		for (int i = result; i < off + length; i++) {
			output.append((char) (data[i] & 0xFF));
		}
	}

	public static boolean isLowerOrSpace(final char c) {
		return c == ' ' || c >= 'a' && c <= 'z';
	}

	public static boolean isUpperOrSpace(final char c) {
		return c == ' ' || c >= 'A' && c <= 'Z';
	}

	public static boolean isDigit(final char c) {
		return c >= '0' && c <= '9';
	}

	/**
	 * c must be below 128, the index size.
	 */
	public static boolean isMappable(final char c) {
		return reverseIndexA[c] != -1;
	}

	public static final Charset latin1Charset = StandardCharsets.ISO_8859_1;
}
