package unnamed;

/** A leaf of a byte tree, holding its bytes. */
public final class LeafNode extends FieldInfo {
    public final ByteString2 bytes;

    public LeafNode(ByteString2 bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.size();
    }

    public boolean isEmpty() {
        return bytes.size() == 0;
    }
}
