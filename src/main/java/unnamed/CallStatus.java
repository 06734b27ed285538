package unnamed;

/** The status of a call or channel: a code (0 is OK) and an optional description. */
public final class CallStatus {
    public static final CallStatus OK = new CallStatus(0, null);
    public final int code;
    public final String description;

    public CallStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public boolean isOk() {
        return code == 0;
    }

    @Override
    public String toString() {
        return description == null ? "code=" + code : "code=" + code + ", description=" + description;
    }
}
