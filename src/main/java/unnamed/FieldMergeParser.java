/*
 * Reads one protobuf field from a MessageReader and files it in an UnknownFieldSet under its
 * re-encoded tag. Groups are gathered recursively into nested sets. Length-delimited fields are
 * handed to the subclass through mergeLengthDelimited.
 */
package unnamed;

public abstract class FieldMergeParser {
    public abstract void mergeContainers(Object obj, Object obj2);

    public abstract void mergeLengthDelimited(Object obj, int i, FieldInfo data);

    public abstract Object newContainer();

    public abstract boolean readField(MessageReader reader);

    public abstract Object toImmutable(Object obj);

    public final boolean mergeFieldFrom(Object obj, MessageReader reader) {
        try {
            int tag = reader.b();
            // The tag splits into a field number (the upper bits) and a wire type (the low three
            // bits); for example, tag 42 is field 5 with wire type 2.
            int i = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                // For wire types 0, 1, 3 and 5, obj must be an UnknownFieldSet, or the cast fails.
                long varint = reader.q();
                ((UnknownFieldSet) obj).addField(i << 3, Long.valueOf(varint));
                return true;
            } else if (wireType == 1) {
                long fixed64 = reader.d();
                ((UnknownFieldSet) obj).addField((i << 3) | 1, Long.valueOf(fixed64));
                return true;
            } else if (wireType == 2) {
                mergeLengthDelimited(obj, i, reader.l());
                return true;
            } else if (wireType == 3) {
                UnknownFieldSet group = UnknownFieldSet.newInstance();
                // For field 5 the end tag is 44, and the finished group is stored under 43. The
                // group is accepted only if reader.b() then equals this end tag; otherwise
                // ParseErrors.a() is thrown.
                int endTag = (i << 3) | 4;
                while (reader.j() != Integer.MAX_VALUE && mergeFieldFrom(group, reader)) {
                }
                if (endTag == reader.b()) {
                    group.mutable = false;
                    ((UnknownFieldSet) obj).addField((i << 3) | 3, group);
                    return true;
                }
                throw ParseErrors.a();
            } else if (wireType != 4) {
                if (wireType != 5) {
                    throw ParseErrors.d();
                }
                int fixed32 = reader.h();
                ((UnknownFieldSet) obj).addField((i << 3) | 5, Integer.valueOf(fixed32));
                return true;
            } else {
                // Wire type 4 returns false, which stops the group loop of the caller.
                return false;
            }
        } catch (Throwable thrown) {
            // Every Throwable, including the ParseErrors thrown above, passes through rethrow and
            // propagates as the same object.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
