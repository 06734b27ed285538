/*
 * Computes how many bytes a protobuf-style field takes on the wire: the tag size plus the encoded
 * value. Fixed-width types add a constant. Varint types are sized by CodedSizes, with signed
 * zigzag types mapped first. Strings, bytes and nested messages add a length prefix.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** Encoded sizes of tags and fields. */
public final class WireSizes {
    public static int computeTagSize(int fieldNumber) {
        return CodedSizes.computeTagSize(fieldNumber);
    }

    /** A length-delimited record: its length varint and its bytes. */
    public static int computeLengthDelimitedSize(int length) {
        return CodedSizes.computeUInt32SizeNoTag(length) + length;
    }

    public static int computeFieldSize(FieldType type, int fieldNumber, Object value) {
        int tag = computeTagSize(fieldNumber);
        switch (type) {
            case DOUBLE:
            case FIXED64:
            case SFIXED64:
                return tag + 8;
            case FLOAT:
            case FIXED32:
            case SFIXED32:
                return tag + 4;
            case BOOL:
                return tag + 1;
            case INT32:
            case ENUM:
                return tag + CodedSizes.computeUInt64SizeNoTag(value instanceof ProtoEnum
                        ? ((ProtoEnum) value).getNumber() : ((Number) value).intValue());
            case UINT32:
                return tag + CodedSizes.computeUInt32SizeNoTag(((Number) value).intValue());
            case SINT32: {
                int v = ((Number) value).intValue();
                // Zigzag: (v << 1) ^ (v >> 31) maps 0, -1, 1, -2 to 0, 1, 2, 3, so small negatives
                // stay short. For example, -3 gives -6 ^ -1 = 5.
                return tag + CodedSizes.computeUInt32SizeNoTag((v << 1) ^ (v >> 31));
            }
            case SINT64: {
                long v = ((Number) value).longValue();
                return tag + CodedSizes.computeUInt64SizeNoTag((v << 1) ^ (v >> 63));
            }
            case INT64:
            case UINT64:
                return tag + CodedSizes.computeUInt64SizeNoTag(((Number) value).longValue());
            case STRING:
                // The length is counted in UTF-8 bytes, not chars: "é" is one char but two bytes.
                return tag + computeLengthDelimitedSize(((String) value).getBytes(StandardCharsets.UTF_8).length);
            case BYTES:
                return tag + computeLengthDelimitedSize(value instanceof byte[] ? ((byte[]) value).length
                        : ((ByteString2) value).size());
            case GROUP:
                // A group has no length prefix. The tag is counted twice, once for its start tag
                // and once for its end tag.
                return 2 * tag + ((ProtoMessage5) value).getSerializedSize();
            default:
                return tag + computeLengthDelimitedSize(((ProtoMessage5) value).getSerializedSize());
        }
    }
}
