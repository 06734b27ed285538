/*
 * Random-access list contract that adds mutability control: freeze the list, ask whether it is
 * mutable, or make a mutable copy with a given capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList2 extends List, RandomAccess
{
    void makeImmutable();
    
    boolean isMutable();
    
    ProtoList2 mutableCopyWithCapacity(final int p0);
}
