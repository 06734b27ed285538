package unnamed;

/** Shared empty repeated fields. */
public final class ProtoFields {
    public static final FieldList EMPTY = new FieldList(0, false);
}
