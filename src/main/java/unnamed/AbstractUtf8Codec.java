/*
 * Abstract CodecBase subclass whose getTier returns 9 unless a subclass overrides it.
 */
package unnamed;

public abstract class AbstractUtf8Codec extends CodecBase {
    @Override
    public int getTier() {
        return 9;
    }
}
