package unnamed;

import java.util.Collections;
import java.util.List;

/** The repeated-field accessor (of both runtimes). Lists are read and stored through the message's field offsets. */
public final class FallbackMemoryAccessor extends MemoryAccessor {
    public static final ListFieldSchema LISTS = new ListFieldSchema();

    public FallbackMemoryAccessor(AccessorToken token) {
        super(token);
    }

    @Override
    public List getFieldList(Object message, long offset) {
        return LISTS.getList(message, offset);
    }

    @Override
    public void copyField(Object source, Object target, long offset) {
        LISTS.mergeFrom(target, source, offset);
    }

    @Override
    public void clearField(Object message, long offset) {
        UnsafeAccess.accessor.putObject(message, offset, Collections.emptyList());
    }
}
