package unnamed;

import java.util.List;

/**
 * A list of protocol values that can take raw byte entries and give out immutable or mutable
 * copies.
 */
public interface ProtoList extends List {

    List asUnmodifiableList();

    void addRaw(final ByteSequence value);

    Object getItem(int index);

    ProtoList copyAsMutable();
}
