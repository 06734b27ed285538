/*
 * Protobuf-style message holding a version, a mode, a string value and a hash type; enums are
 * stored as their numbers. A static block creates one shared default instance and registers it;
 * dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessage implements ProtoMarker {
    public static final ProtoRecord DEFAULT_INSTANCE;
    public int version;
    public int mode;
    public String value = "";
    public int hashType;

    public static void setVersion(ProtoRecord r, NQVersion v) {
        r.version = v.getNumber();
    }

    public static void setValue(ProtoRecord r, String v) {
        // getClass() on a null argument throws NullPointerException, so value is never set to
        // null.
        v.getClass();
        r.value = v;
    }

    public static void setHashType(ProtoRecord r, HashTypeEnum v) {
        r.hashType = v.getNumber();
    }

    @Override
    public final Object dynamicMethod(int id, Object arg, Object arg2) {
        // Requests are numbered from 1. For example, id 1 hits case 0 and returns byte 1, and id 6
        // returns the default instance; id 2 and unknown ids return null.
        switch (id - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objs = new Object[]{ "", "", "", "" };

                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objs);
            }
            case 3:
                return new ProtoRecord();
            case 4:
                return new EmptyRequest(null);
            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new ProtoRecord();

        // Registering under the class lets GeneratedMessage find the default instance by type.
        GeneratedMessage.defaultInstances.put(ProtoRecord.class, DEFAULT_INSTANCE);
    }
}
