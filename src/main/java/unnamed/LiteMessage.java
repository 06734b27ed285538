/*
 * A message type with no fields of its own whose dynamicMethod returns, per integer request code,
 * a flag, schema info, new instances, an EmptyMessage or the shared default.
 */
package unnamed;

public final class LiteMessage extends LiteMessageBase implements LiteMessageInterface
{

    public static final LiteMessage DEFAULT_INSTANCE;
    public int bitField0;

    public LiteMessage()
    {
    }

    @Override
    public final Object dynamicMethod(int i, Object argument, Object extra)
    {
        // Codes are shifted down by one: i=1 returns byte 1, i=2 and unknown codes return null,
        // i=3 builds RawMessageInfo with an empty info string, i=4 a new instance, i=5 an
        // EmptyMessage, i=6 the default.
        switch(i - 1)
        {
        case 1:
        default:
            return null;

        case 0:
            return Byte.valueOf((byte)1);

        case 2:
            Object objects[] = {
                ""
            };
            LiteMessage litemessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(litemessage, "", objects);

        case 3:
            return new LiteMessage();

        case 4:
            return new EmptyMessage(null);

        case 5:
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Creates the default instance and registers it in LiteMessageBase.defaultInstances under this
     * class.
     */
    static 
    {
        LiteMessage litemessage = new LiteMessage();
        DEFAULT_INSTANCE = litemessage;
        LiteMessageBase.defaultInstances.put(LiteMessage.class, litemessage);
    }
}
