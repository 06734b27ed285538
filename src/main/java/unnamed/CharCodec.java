package unnamed;

public final class CharCodec extends AbstractEncoder {
    @Override // unnamed.AbstractEncoder
    public int getEncodingMode() {
        return 2;
    }

    @Override // unnamed.AbstractEncoder
    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\u0003');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) ((c - '0') + 4));
            return 1;
        } else if (c >= 'a' && c <= 'z') {
            sb.append((char) ((c - 'a') + 14));
            return 1;
        } else if (c < ' ') {
            sb.append('\u0000');
        } else {
            if (c >= '!' && c <= '/') {
                sb.append('\u0001');
                c = (char) (c - '!');
            } else if (c >= ':' && c <= '@') {
                sb.append('\u0001');
                c = (char) ((c - ':') + 15);
            } else if (c >= '[' && c <= '_') {
                sb.append('\u0001');
                c = (char) ((c - '[') + 22);
            } else {
                if (c == '`') {
                    sb.append('\u0002');
                    c = (char) (c - '`');
                } else if (c >= 'A' && c <= 'Z') {
                    sb.append('\u0002');
                    c = (char) ((c - 'A') + 1);
                } else if (c >= '{' && c <= 127) {
                    sb.append('\u0002');
                    c = (char) ((c - '{') + 27);
                } else {
                    // characters above 127 are shifted down and encoded after a prefix
                    sb.append("\u0001\u001e");
                    c = (char) (c - '\u0080');
                    return encodeChar(c, sb) + 2;
                }
            }
        }
        sb.append(c);
        return 2;
    }
}
