/*
 * Generated protobuf-lite message holding a repeated list of ProtoRecord items. dynamicMethod
 * answers the runtime's requests for schema info, new instances, builders and the default
 * instance, and addItem appends to the list.
 */
package unnamed;

public final class MessageRoot extends GeneratedMessage implements ProtoMarker {
    public static final MessageRoot DEFAULT_INSTANCE = new MessageRoot();
    public ProtoList2 items;
    public int bitField;

    public MessageRoot() {
        this.items = EmptyProtoLists.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one before the switch. Code 1 returns the byte 1, 3 the schema
        // info, 4 a new message, 5 a builder and 6 the default instance; 2 and unknown codes
        // return null.
        switch(method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ProtoRecord.class};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MessageRoot();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // Registering the default instance lets lookups by class find it.
        defaultInstances.put(MessageRoot.class, DEFAULT_INSTANCE);
    }

    public static void addItem(MessageRoot root, ProtoRecord item) {
        // getClass throws a NullPointerException for a null item before the list is touched.
        item.getClass();
        ProtoList2 current = root.items;
        // An immutable list is first replaced by a mutable copy. An empty list gets room for 10;
        // otherwise the capacity doubles, so 4 items give room for 8.
        if(!current.isMutable()) {
            int size = current.size();
            int capacity;
            if(size == 0) {
                capacity = 10;
            } else {
                capacity = size + size;
            }

            root.items = current.mutableCopyWithCapacity(capacity);
        }
        root.items.add(item);
    }
}
