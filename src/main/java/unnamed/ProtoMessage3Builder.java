/*
 * A builder that starts from ProtoMessage3's default instance. Both constructors pass it to
 * GeneratedBuilder and ignore their argument.
 */
package unnamed;

/** Builder of {@link ProtoMessage3}. */
public final class ProtoMessage3Builder extends GeneratedBuilder implements ProtoMarker {
    public ProtoMessage3Builder() {
        super(ProtoMessage3.DEFAULT_INSTANCE);
    }

    public ProtoMessage3Builder(Object unused) {
        super(ProtoMessage3.DEFAULT_INSTANCE);
    }
}
