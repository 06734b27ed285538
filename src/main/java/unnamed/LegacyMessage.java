/*
 * Deprecated message in the same generated style. It holds a name that defaults to empty and a
 * repeated items field that starts as the shared EMPTY list. Its dynamicMethod switch supplies the
 * same numbered operations, and a static block registers the default instance.
 */
package unnamed;

@Deprecated
public final class LegacyMessage extends GeneratedMessage implements LegacyProtoMarker {
    public static final LegacyMessage DEFAULT_INSTANCE;
    public LegacyRepeatedField items = EmptyLegacyLists.EMPTY;
    public String name = "";

    @Override
    public final Object dynamicMethod(int operation, Object param1, Object param2) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Unlike the other message, the schema array ends with SQ.class after its two
                // strings.
                Object[] paramArray = new Object[] {"", "", SQ.class};
                RawMessageInfo info = new RawMessageInfo(DEFAULT_INSTANCE, "", paramArray);
                return info;
            case 3:
                return new LegacyMessage();
            case 4:
                return new LegacyMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        LegacyMessage legacyMessage = new LegacyMessage();
        DEFAULT_INSTANCE = legacyMessage;
        GeneratedMessage.zzb.put(LegacyMessage.class, DEFAULT_INSTANCE);
    }
}
