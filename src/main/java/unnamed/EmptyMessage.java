/*
 * Builder tied to LiteMessage's default instance; the tag-taking constructor behaves the same as
 * the no-argument one.
 */
package unnamed;

public final class EmptyMessage extends GeneratedBuilder implements ProtoMarker {

    public EmptyMessage() {
        super(LiteMessage.DEFAULT_INSTANCE);
    }

    public EmptyMessage(BuilderTag tag) {
        super(LiteMessage.DEFAULT_INSTANCE);
    }
}
