/*
 * Holds protobuf fields as parallel arrays of wire tags and values, grows them on append, and
 * computes or writes their wire encoding. A tag's low three bits give the wire type and the
 * remaining bits the field number. Values are Long for types 0 and 1, ByteString2 for type 2, a
 * nested set for type 3 and Integer for type 5. Fields are sized and written in insertion order.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
	/**
	 * Shared empty set with zero-length arrays and mutable set to false, so addField on it throws.
	 */
	public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
	/**
	 * Cached result of getSerializedSize; -1 means not yet computed, and any other value is
	 * returned as is.
	 */
	public int memoizedSize;

	/*
		Number of elements tracked by this set.
	*/
	public int count;

	/*
		The tags of the elements in this set.
		Only the first count entries are used.
	*/
	public int[] tags;

	/*
		Element values.
		Only the first count entries are used.
	*/
	public Object[] values;

	/*
		If mutable is false, no modifying methods may be called.
	*/
	public boolean mutable;


	public UnknownFieldSet()
	{
		this(0, new int[8], new Object[8], true);
		this.memoizedSize = -1;
	}

	public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable)
	{
		this.memoizedSize = -1;
		this.count = count;
		this.tags = tags;
		this.values = values;
		this.mutable = mutable;
	}

	/**
	 * Same as the no-arg constructor: mutable, with room for 8 fields.
	 */
	public static UnknownFieldSet newInstance() {
		return new UnknownFieldSet(0, new int[8], new Object[8], true);
	}

	public final int getSerializedSize() {
    int result = this.memoizedSize;
    if (result != -1) {
        return result;
    }

    result = 0;
    for (int i = 0; i < this.count; ++i) {
        int tag = this.tags[i];
        // Example: tag 10 (binary 1010) gives field number 1 and wire type 2.
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0: {
                long value = (Long)this.values[i];
                result += CodedSizes.computeTagSize(fieldNumber) + CodedSizes.computeUInt64SizeNoTag(value);
                break;
            }
            case 1: {
                long value = (Long)this.values[i];
                // A fixed64 field's size does not depend on its value, so only the tag size plus 8
                // is added.
                result += CodedSizes.computeTagSize(fieldNumber) + 8;
                break;
            }
            case 2: {
                ByteString2 value = (ByteString2)this.values[i];
                int g = CodedSizes.computeTagSize(fieldNumber);
				        int c = value.size();
				        // A length-delimited field costs its tag, a varint prefix holding the byte
				        // count c, and the c bytes themselves.
				        result += c + g + CodedSizes.computeUInt32SizeNoTag(c);
                break;
            }
            case 3: {
                int i6 = CodedSizes.computeTagSize(fieldNumber);
                // The tag size counts twice, once for the start tag and once for the end tag that
                // writeTo emits, plus the size of the nested set.
                result += i6 + i6 + ((UnknownFieldSet)this.values[i]).getSerializedSize();
                break;
            }
            case 5: {
                int value = (Integer)this.values[i];
                result += CodedSizes.computeTagSize(fieldNumber) + 4;
                break;
            }
            default: {
                // Wire types 4, 6 and 7 have no case and end here.
                throw new IllegalStateException(ErrorMessages.invalidWireType());
            }
        }
    }
    this.memoizedSize = result;
    return result;
}

	public final void addField(int tag, Object value)
	{
		if (!this.mutable)
    {
        throw new UnsupportedOperationException();
    }
    // When the arrays are full they grow by 8 slots while fewer than 4 fields are held, otherwise
    // by half. For example, a full set of 8 grows to 12, and a full set of 12 grows to 18.
    if (this.count == this.tags.length)
    {
        int i = this.count + (this.count < 4 ? 8 : this.count >> 1);
        this.tags = Arrays.copyOf(this.tags, i);
        this.values = Arrays.copyOf(this.values, i);
    }
    this.tags[this.count] = tag;
    this.values[this.count] = value;
    this.count += 1;
	}

	@Override
	public final boolean equals(Object obj)
	{
		boolean z;
    // Two sets are equal when their counts match and the first count tags and values match
    // pairwise. Spare capacity, memoizedSize and the mutable flag are ignored.
    if (this == obj)
    {
        z = true;
    }
    else if (obj == null)
    {
        z = false;
    }
    else if (obj instanceof UnknownFieldSet)
    {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        if (this.count == unknownFieldSet.count)
        {
            int[] array = this.tags;
            int[] array2 = unknownFieldSet.tags;
            for (int i = 0; i < this.count; i++)
            {
                if (array[i] != array2[i])
                {
                    return false;
                }

            }
            Object[] array3 = this.values;
            Object[] array4 = unknownFieldSet.values;
            for (int j = 0; j < this.count; j++)
            {
                // Values compare with their own equals, so nested sets compare recursively and
                // boxed numbers compare by value and type.
                if (!array3[j].equals(array4[j]))
                {
                    return false;
                }

            }
            z = true;
        }
        else
        {
            z = false;
        }
    }
    else
    {
        z = false;
    }
    return z;
	}

	@Override
	public final int hashCode() {
		// Only the first count entries are hashed, so sets equal under equals hash alike.
		int tagsHash = 17;
		for (int i = 0; i < this.count; i++) {
			tagsHash = tagsHash * 31 + this.tags[i];
		}
		int valuesHash = 17;
		for (int i = 0; i < this.count; i++) {
			valuesHash = valuesHash * 31 + this.values[i].hashCode();
		}
		// 527 is 17 * 31, which folds a seed of 17 into the count term before the two array hashes
		// are mixed in.
		return ((this.count + 527) * 31 + tagsHash) * 31 + valuesHash;
	}

	public final void writeTo(ProtoWriter protoWriter) {
	    if (this.count == 0) {
	        return;
	    }

	    for (int i = 0; i < this.count; ++i) {
	        int tag = this.tags[i];
	        Object value = this.values[i];
	        int fieldNumber = tag >>> 3;
	        switch (tag & 7) {
	            case 0: {
	                long longValue = (Long)value;
	                protoWriter.output.writeUInt64(fieldNumber, longValue);
	                break;
	            }
	            case 1: {
	                long longValue = (Long)value;
	                protoWriter.output.writeFixed64(fieldNumber, longValue);
	                break;
	            }
	            case 2: {
	                ByteString2 byteString = (ByteString2)value;
	                protoWriter.output.writeBytes(fieldNumber, byteString);
	                break;
	            }
	            case 3: {
	                // A group is bracketed by a start tag (type 3) and an end tag (type 4) with
	                // the same field number, with the nested set's own fields in between.
	                protoWriter.output.writeTag(fieldNumber, 3);
	                ((UnknownFieldSet)value).writeTo(protoWriter);
	                protoWriter.output.writeTag(fieldNumber, 4);
	                break;
	            }
	            case 5: {
	                int intValue = (Integer)value;
	                protoWriter.output.writeFixed32(fieldNumber, intValue);
	                break;
	            }
	            default: {
	                // An unknown wire type fails here with a plain RuntimeException, where
	                // getSerializedSize throws IllegalStateException.
	                throw new RuntimeException(ErrorMessages.invalidWireType());
	            }
	        }
	    }
	}
}
