/*
 * Implements sizing, writing, equality, merging and parsing for a message class by reflecting over
 * its fields rather than using a generated table. The constructor fixes the field list once, and
 * field number n maps to fields[n - 1], following the order getDeclaredFields returns. isDefault
 * is the shared rule for what getSerializedSize and writeTo leave out and what mergeFrom ignores.
 * Those two methods walk fields in the same order, so the computed size matches the bytes written.
 * parseInto is the only parsing entry point; it reads tags, routes numbers beyond the field list
 * to unknown fields, and recurses through decode for nested messages.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Schema of a generated message type, worked out from the fields its class declares: the n-th
 * declared instance field is field number n. Ints, longs and booleans are varints, strings and
 * bytes are length-delimited, nested messages are length-delimited messages, and a list is the
 * repeated form of its elements. Fields at their default value are not written.
 */
public final class FieldTableSchema implements ProtoSchema {
    public final GeneratedLiteMessage defaultInstance;
    public final InstanceCreator instanceCreator;
    public final UnknownFieldSchema unknownFieldSchema;
    /**
     * Index i holds field number i + 1; the array is filled once and shared by every method.
     */
    public final Field[] fields;

    public FieldTableSchema(GeneratedLiteMessage defaultInstance, InstanceCreator instanceCreator,
            UnknownFieldSchema unknownFieldSchema) {
        this.defaultInstance = defaultInstance;
        this.instanceCreator = instanceCreator;
        this.unknownFieldSchema = unknownFieldSchema;
        List<Field> list = new ArrayList<>();
        for (Field field : defaultInstance.getClass().getDeclaredFields()) {
            // Static constants and synthetic fields are not message fields and would shift every
            // later field number.
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                list.add(field);
            }
        }
        this.fields = list.toArray(new Field[0]);
    }

    /**
     * Only the default instance, the instance creator and the unknown-field schema are kept; the
     * other handlers are not used by this schema.
     */
    public static ProtoSchema create(MessageDescriptorInfo info, InstanceCreator instanceCreator,
            ListFieldHandler listHandler, UnknownFieldSchema unknownFields, ValueConverter extensions,
            MapFieldHandler mapHandler) {
        return new FieldTableSchema(info.getDefaultInstance(), instanceCreator, unknownFields);
    }

    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A number is default only when both its long and double values are zero. 0.5 has long value 0
     * but double 0.5, so it is written, while -0.0 counts as default. Any other object, such as a
     * nested message, is default only when null.
     */
    private static boolean isDefault(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue() == 0 && ((Number) value).doubleValue() == 0;
        }
        if (value instanceof Boolean) {
            return !((Boolean) value);
        }
        if (value instanceof String) {
            return ((String) value).isEmpty();
        }
        if (value instanceof ByteString2) {
            return ((ByteString2) value).size() == 0;
        }
        if (value instanceof List) {
            return ((List<?>) value).isEmpty();
        }
        return false;
    }

    @Override
    public Object newInstance() {
        return instanceCreator.newInstance(defaultInstance);
    }

    @Override
    public boolean equalsMessages(Object message, Object other) {
        // Stops at the first field whose values differ by Objects.equals; unknown fields are
        // compared last.
        for (Field field : fields) {
            if (!Objects.equals(get(field, message), get(field, other))) {
                return false;
            }
        }
        return ((GeneratedLiteMessage) message).unknownFields.equals(((GeneratedLiteMessage) other).unknownFields);
    }

    @Override
    public int computeHashCode(Object message) {
        // Starts at 37 and, for each field, multiplies by 53 before adding the field's hash: one
        // field hashing to 5 gives 37 * 53 + 5 = 1966. Unknown fields are left out.
        int hash = 37;
        for (Field field : fields) {
            hash = hash * 53 + Objects.hashCode(get(field, message));
        }
        return hash;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void mergeFrom(Object message, Object other) {
        // Values at their default in other are skipped, so a merge can't clear a field. A list
        // becomes a new ArrayList of this message's elements followed by other's, so [1, 2] and
        // [3] give [1, 2, 3]; any other value replaces the current one.
        for (Field field : fields) {
            Object value = get(field, other);
            if (isDefault(value)) {
                continue;
            }
            if (value instanceof List) {
                List<Object> merged = new ArrayList<>();
                Object mine = get(field, message);
                if (mine instanceof List) {
                    merged.addAll((List<Object>) mine);
                }
                merged.addAll((List<Object>) value);
                set(field, message, merged);
            } else {
                set(field, message, value);
            }
        }
        // Unknown fields are merged as well. The memoized size is then set to -1 so the next size
        // request recomputes it.
        SchemaUtil.mergeUnknownFields(unknownFieldSchema, message, other);
        ((GeneratedLiteMessage) message).memoizedSerializedSize = -1;
    }

    @Override
    public void makeImmutable(Object message) {
        for (Field field : fields) {
            Object value = get(field, message);
            // Only fields whose declared type can hold any List, such as List, Collection or
            // Object, are replaced, because storing an unmodifiable list in an ArrayList field
            // would fail. Copying first keeps later changes to the old list out of the frozen
            // message.
            if (value instanceof List && field.getType().isAssignableFrom(List.class)) {
                set(field, message, Collections.unmodifiableList(new ArrayList<Object>((List<?>) value)));
            }
        }
        ((GeneratedLiteMessage) message).unknownFields.mutable = false;
    }

    @Override
    public boolean isInitialized(Object message) {
        // No required fields are checked, so every message counts as initialized.
        return true;
    }

    // Wire size of one value without its tag.
    private static int valueSize(Object value) {
        // An Integer is widened to long before sizing, and a boolean is always 1 byte. Anything
        // else is a length prefix plus its length, so the string abc gives 1 + 3 = 4.
        if (value instanceof Integer) {
            return CodedSizes.computeUInt64SizeNoTag((Integer) value);
        }
        if (value instanceof Long) {
            return CodedSizes.computeUInt64SizeNoTag((Long) value);
        }
        if (value instanceof Boolean) {
            return 1;
        }
        int length = lengthDelimitedSize(value);
        return CodedSizes.computeUInt32SizeNoTag(length) + length;
    }

    private static int lengthDelimitedSize(Object value) {
        if (value instanceof String) {
            // Counts UTF-8 bytes rather than chars, so a character such as é adds 2.
            return ((String) value).getBytes(StandardCharsets.UTF_8).length;
        }
        if (value instanceof ByteString2) {
            return ((ByteString2) value).size();
        }
        if (value instanceof GeneratedLiteMessage) {
            return ((GeneratedLiteMessage) value).getSerializedSize();
        }
        // Any other type, for example a Double, can't be sized and throws here; isDefault lets
        // such a value through only when it is zero.
        throw new IllegalArgumentException("Unsupported field value: " + value.getClass().getName());
    }

    @Override
    public int getSerializedSize(Object message) {
        int size = 0;
        for (int i = 0; i < fields.length; i++) {
            Object value = get(fields[i], message);
            if (isDefault(value)) {
                continue;
            }
            for (Object element : value instanceof List ? (List<?>) value : Collections.singletonList(value)) {
                // Every element gets its own tag, so a two-element list of small ints in field 3
                // costs 2 * (1 + 1) = 4 bytes.
                size += CodedSizes.computeTagSize(i + 1) + valueSize(element);
            }
        }
        return size + ((GeneratedLiteMessage) message).unknownFields.getSerializedSize();
    }

    private static void writeValue(CodedSizes output, int number, Object value) {
        if (value instanceof Integer) {
            output.writeVarint32(number, CodedSizes.encodeInt32((Integer) value));
        } else if (value instanceof Long) {
            output.writeVarint64(number, CodedSizes.encodeInt64((Long) value));
        } else if (value instanceof Boolean) {
            output.writeVarint32(number, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof String) {
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            output.writeBytes(number, ByteString2.copyFrom(bytes, 0, bytes.length));
        } else if (value instanceof ByteString2) {
            output.writeBytes(number, (ByteString2) value);
        } else {
            GeneratedLiteMessage nested = (GeneratedLiteMessage) value;
            // A nested message is written as wire type 2: the tag, then its size as a varint, then
            // its bytes, matching what valueSize counted.
            output.writeTag(number, 2);
            output.writeUInt32NoTag(nested.getSerializedSize());
            nested.writeTo(output);
        }
    }

    @Override
    public void writeTo(Object message, ProtoWriter writer) {
        for (int i = 0; i < fields.length; i++) {
            Object value = get(fields[i], message);
            if (isDefault(value)) {
                continue;
            }
            for (Object element : value instanceof List ? (List<?>) value : Collections.singletonList(value)) {
                // Uses the same skipping and order as getSerializedSize, with number i + 1 for
                // fields[i]; unknown fields are written last.
                writeValue(writer.output, i + 1, element);
            }
        }
        ((GeneratedLiteMessage) message).unknownFields.writeTo(writer);
    }

    @Override
    public void parseFrom(Object message, Reader reader, SharedRegistry extensionRegistry) {
        throw new UnsupportedOperationException("Parse from a byte array instead.");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void parseInto(Object message, byte[] data, int position, int limit, StateHolder context) {
        // The reader is bounded by limit and started at position, so only data from position up to
        // limit is parsed.
        BinaryWireReader in = new BinaryWireReader(data, limit);
        in.bufferPos = position;
        int tag;
        // Reads until readTag returns 0. The field number is the tag shifted right by 3 and the
        // wire type is its low 3 bits, so tag 26 is field 3 with wire type 2.
        while ((tag = in.readTag()) != 0) {
            int number = tag >>> 3;
            // Numbers past the last declared field are kept as unknown fields rather than dropped.
            if (number > fields.length) {
                unknownFieldSchema.getBuilderFromMessage(message).addField(tag, readUnknown(in, tag));
                continue;
            }
            Field field = fields[number - 1];
            Class<?> type = field.getType();
            Object value;
            // Scalar fields are read by their Java type; the wire type in the tag is not consulted
            // for them.
            if (type == int.class) {
                value = in.readRawVarint32();
            } else if (type == long.class) {
                value = in.readRawVarint64();
            } else if (type == boolean.class) {
                value = in.readRawVarint64() != 0;
            } else if (List.class.isAssignableFrom(type) && (tag & 7) == 0) {
                value = readVarintElement(field, in);
            } else {
                byte[] bytes = readBytes(in);
                value = decode(field, bytes, context);
            }
            // Each occurrence appends to a new ArrayList copied from the current value, so a
            // frozen list from makeImmutable is never changed in place; [4] plus 7 gives [4, 7].
            if (List.class.isAssignableFrom(type)) {
                Object current = get(field, message);
                List<Object> list = new ArrayList<>();
                if (current != null) {
                    list.addAll((List<Object>) current);
                }
                list.add(value);
                value = list;
            }
            set(field, message, value);
        }
        ((GeneratedLiteMessage) message).memoizedSerializedSize = -1;
    }

    // A varint list element, typed by the list's element type.
    private static Object readVarintElement(Field field, BinaryWireReader in) {
        // The element type comes from the field's generic type; without one, as with a raw List,
        // the value is read as a Long.
        java.lang.reflect.Type generic = field.getGenericType();
        java.lang.reflect.Type arg = generic instanceof java.lang.reflect.ParameterizedType
                ? ((java.lang.reflect.ParameterizedType) generic).getActualTypeArguments()[0] : null;
        if (arg == Integer.class) {
            return in.readRawVarint32();
        }
        if (arg == Boolean.class) {
            return in.readRawVarint64() != 0;
        }
        return in.readRawVarint64();
    }

    private static byte[] readBytes(BinaryWireReader in) {
        // The length must fit in the bytes left before bufferEnd: a length of 10 with 4 bytes left
        // throws, and so does a negative length.
        int length = in.readRawVarint32();
        if (length < 0 || length > in.bufferEnd - in.bufferPos) {
            throw new IllegalStateException("While parsing a protocol message, the input ended unexpectedly.");
        }
        byte[] bytes = java.util.Arrays.copyOfRange(in.buffer, in.bufferPos, in.bufferPos + length);
        in.bufferPos += length;
        return bytes;
    }

    private static Object readUnknown(BinaryWireReader in, int tag) {
        // Keeps the value for wire types 0, 1, 2 and 5; the group types 3 and 4 and the undefined
        // 6 and 7 throw with the invalid wire type error.
        switch (tag & 7) {
            case 0:
                return in.readRawVarint64();
            case 1:
                return in.readRawLittleEndian64();
            case 2: {
                byte[] bytes = readBytes(in);
                return ByteString2.copyFrom(bytes, 0, bytes.length);
            }
            case 5:
                return in.readRawLittleEndian32();
            default:
                throw new IllegalStateException(ErrorMessages.invalidWireType());
        }
    }

    // A length-delimited value: a string, bytes, or a nested message of the field's (or, for a
    // list, the element's) type.
    private Object decode(Field field, byte[] bytes, StateHolder context) {
        // A list field decodes by its element type: String gives a string, a message type gives
        // that message, and anything else gives raw bytes. Other field types fall through to
        // parsing as a nested message.
        Class<?> type = field.getType();
        if (type == String.class) {
            return new String(bytes, StandardCharsets.UTF_8);
        }
        if (type == ByteString2.class) {
            return ByteString2.copyFrom(bytes, 0, bytes.length);
        }
        if (List.class.isAssignableFrom(type)) {
            java.lang.reflect.Type generic = field.getGenericType();
            if (generic instanceof java.lang.reflect.ParameterizedType) {
                java.lang.reflect.Type arg = ((java.lang.reflect.ParameterizedType) generic).getActualTypeArguments()[0];
                if (arg == String.class) {
                    return new String(bytes, StandardCharsets.UTF_8);
                }
                if (arg instanceof Class && GeneratedLiteMessage.class.isAssignableFrom((Class<?>) arg)) {
                    type = (Class<?>) arg;
                }
            }
            if (!GeneratedLiteMessage.class.isAssignableFrom(type)) {
                return ByteString2.copyFrom(bytes, 0, bytes.length);
            }
        }
        // Dynamic method 4 gives a fresh instance of the type, which is parsed with the registry's
        // schema and frozen before it is stored.
        GeneratedLiteMessage nested = (GeneratedLiteMessage) GeneratedLiteMessage.getDefaultInstance(type)
                .dynamicMethod(4, null, null);
        ProtoSchema schema = SchemaRegistry.DEFAULT.schemaFor(nested);
        schema.parseInto(nested, bytes, 0, bytes.length, context);
        schema.makeImmutable(nested);
        return nested;
    }
}
