/*
 * UTF-8 helpers: encodedLength counts the bytes for a char sequence, and the state helpers pack up
 * to three bytes of an unfinished sequence into an int. Validation, encoding and decoding go to a
 * Utf8Processor picked once at class load. A state of -1 marks bytes that cannot start or continue
 * a valid sequence.
 */
package unnamed;

public final class Utf8
{
	
	public static final Utf8Processor implementation;
	
	public static int partialCodePoint(byte bytes[], int offset, int limit)
	{
		// offset points just past the lead byte, and limit - offset is how many following bytes
		// are present, from 0 to 2; any other count throws AssertionError.
		byte head = bytes[offset - 1];
		int state;
		switch(limit - offset)
		{
			default: 
				throw new AssertionError();

			case 0: // '\0'
				state = head > -12 ? -1 : head;
				break;

			case 1: // '\001'
				byte b2 = bytes[offset];
				// As signed bytes, -12 is 0xF4 and -65 is 0xBF, the highest continuation byte; the
				// lead byte sits in the low 8 bits and later bytes are shifted by 8 and 16.
				state = head <= -12 && b2 <= -65 ? head ^ b2 << 8 : -1;
				break;

			case 2: // '\002'
				byte b3 = bytes[offset];
				byte b4 = bytes[offset + 1];
				state = head > -12 || b3 > -65 || b4 > -65 ? -1 : head ^ b3 << 8 ^ b4 << 16;
				break;
		}
		return state;
	}

	public static boolean isValidUtf8(byte bytes[], int offset, int limit)
	{
		return implementation.partialIsValidUtf8(0, bytes, offset, limit) == 0;
	}

	public static int encodedLength(CharSequence sequence)
	{
		int len = sequence.length();
		int extra = 0;
		int index;
		for(index = 0; index < len && sequence.charAt(index) < 128; index++) { }
		int utf8Length = len;
		while(index < len)
		{
			char c = sequence.charAt(index);
			if(c < '\u0800')
			{
				// (127 - c) >>> 31 is 1 for any c from 128 up, so each two-byte char adds one; for
				// example "aé€" gives 3 + 1 + 2 = 6.
				utf8Length += (127 - c) >>> 31;
				index++;
				continue;
			}
			int utf16Length = sequence.length();
			for(int i = index; i < utf16Length; i++)
			{
				char v = sequence.charAt(i);
				if(v < '\u0800')
				{
					extra += (127 - v) >>> 31;
				} else
				{
					extra += 2;
					if('\uD800' <= v && v <= '\uDFFF')
					{
						// A valid pair decodes above 0xFFFF and i++ skips its low half, so the two
						// chars count 2 + 2 = 4 bytes.
						if(Character.codePointAt(sequence, i) < 0x10000)
							throw new UnpairedSurrogateException2(i, utf16Length);
						i++;
					}
				}
			}

			utf8Length += extra;
			break;
		}

		// a total below the char count means the int sum overflowed
		if(utf8Length < len)
		{
			// Adding 2^32 turns the wrapped int back into the true count for the message.
			throw new IllegalArgumentException((new StringBuilder(54)).append("UTF-8 length does not fit in int: ").append(utf8Length + 4294967296L).toString());
		} else
		{
			return utf8Length;
		}
	}

	public static int leadByteState(int leadByte)
	{
		return leadByte <= -12 ? leadByte : -1;
	}

	public static int twoByteState(int b1, int b2)
	{
		return b1 > -12 || b2 > -65 ? -1 : b1 ^ b2 << 8;
	}

	public static int threeByteState(int b1, int b2, int b3)
	{
		return b1 > -12 || b2 > -65 || b3 > -65 ? -1 : b1 ^ b2 << 8 ^ b3 << 16;
	}

	public static int encodeUtf8(CharSequence in, byte out[], int offset, int length)
	{
		return implementation.encodeUtf8(in, out, offset, length);
	}

	public static String decodeUtf8(byte bytes[], int index, int size) throws ErrorMessages
	{
		return implementation.decodeUtf8(bytes, index, size);
	}

	static 
	{
		// Chosen once; Utf8Codec is used whenever either fast-access flag is off or the platform
		// is restricted.
		implementation = Utf8Config.fastArrayAccess && Utf8Config.fastMemoryAccess && !PlatformCheck.isRestricted() ? new Utf8Processor2() : new Utf8Codec();
	}
}
