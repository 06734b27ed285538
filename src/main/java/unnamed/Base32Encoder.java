/*
 * Turns characters from a 40-symbol set into values 0 to 39, buffers them, and writes each full
 * group of three through writeTriplet into the shared DecoderState. encode advances state.position
 * once per character and, after each triplet, asks CodecUtil.nextMode whether mode 3 still fits;
 * if not, it sets mode 0 and stops. finish then rewinds position by the count of values still
 * buffered.
 */
package unnamed;

public final class Base32Encoder extends AbstractEncoder
{

	public Base32Encoder()
	{
	}

	@Override
	public final int getEncodingMode()
	{
		return 3;
	}

	// maps a character to its value in this encoding's alphabet
	@Override
	public final int encodeChar(char x, StringBuilder tempBuf)
	{
		char compressedByte;
		switch(x)
		{
			case 13: // '\r'
				compressedByte = '\0';
				break;

			case 32: // ' '
				compressedByte = '\003';
				break;

			case 42: // '*'
				compressedByte = '\001';
				break;

			case 62: // '>'
				compressedByte = '\002';
				break;

			default:
				if(x >= '0' && x <= '9')
					compressedByte = (char)((x - 48) + 4);
				else
				if(x >= 'A' && x <= 'Z')
					compressedByte = (char)((x - 65) + 14);
				else
				{
					// illegalCharacter always throws
					CodecUtil.rejectCharacter(x);
					throw null;
				}
				break;
		}
		tempBuf.append(compressedByte);
		return 1;
	}

	@Override
	public final void encode(DecoderState state)
	{
		StringBuilder tempBuf = new StringBuilder();
		while(state.hasMoreCharacters())
		{
			char c = state.currentChar();
			state.position++;
			encodeChar(c, tempBuf);
			if(tempBuf.length() % 3 != 0)
				continue;
			writeTriplet(state, tempBuf);
			if(CodecUtil.nextMode(state.message, state.position, 3) != 3)
			{
				state.mode = 0;
				break;
			}
		}

		finish(state, tempBuf);
	}

	@Override
	public final void finish(DecoderState state, StringBuilder tempBuf)
	{
		state.refreshSymbol();
		int endLen = state.symbol.capacity - state.codewordCount();
		int unReadSize = tempBuf.length();
		state.position -= unReadSize;
		if(state.remainingCharacters() > 1 || endLen > 1 || state.remainingCharacters() != endLen)
			state.codewords.append('\u00fe');
		if(state.mode < 0)
			state.mode = 0;
	}
}
