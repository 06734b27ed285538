package unnamed;

import java.nio.charset.StandardCharsets;

/** Decodes stored values: bytes are UTF-8 text, anything else is kept as it is. */
public final class ValueCodec {
    private ValueCodec() {
    }

    public static Object decode(Object value) {
        return value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : value;
    }
}
