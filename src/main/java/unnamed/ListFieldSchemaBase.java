package unnamed;

import java.util.List;

/** What a schema does with a repeated field stored at an offset of a message. */
public abstract class ListFieldSchemaBase {
    public abstract void mergeFrom(Object message, Object otherMessage, long offset);

    public abstract void makeImmutable(Object message, long offset);

    public abstract List getList(Object message, long offset);
}
