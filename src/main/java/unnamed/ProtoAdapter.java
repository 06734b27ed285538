/*
 * Key manager that parses a SettingsMessage from bytes with the shared registry and builds a
 * GeneratedKey holding that format with zzb set to 0.
 */
package unnamed;

public final class ProtoAdapter extends AbstractKeyManager {
    @Override
    public final ProtoMessage5 parseKeyFormat(ByteString2 tx) {
        SharedRegistry ctx = SharedRegistry.getInstance();
        SettingsMessage settings = (SettingsMessage) GeneratedMessage.a(SettingsMessage.DEFAULT_INSTANCE, tx, ctx);
        return settings;
    }

    @Override
    public final Object createKey(ProtoMessage5 message) {
        SettingsMessage settings = (SettingsMessage) message;
        MessageBuilder5 prefs = (GeneratedKeyBuilder) GeneratedKey.DEFAULT_INSTANCE.b();
        // A builder already built is copied and unflagged before each change, so both edits go to
        // a mutable message.
        if (prefs.isBuilt) {
            prefs.makeMutableCopy();
            prefs.isBuilt = false;
        }
        GeneratedKey.setFormat((GeneratedKey) prefs.message, settings);
        if (prefs.isBuilt) {
            prefs.makeMutableCopy();
            prefs.isBuilt = false;
        }
        ((GeneratedKey) prefs.message).zzb = 0;
        GeneratedKey script = (GeneratedKey) prefs.build();
        return script;
    }

    /**
     * The registry argument is not stored; only the message class reaches the superclass.
     */
    public ProtoAdapter(OwningKeyManager registry, Class messageClass) {
        super(messageClass);
    }

    @Override
    public final void validateKeyFormat(ProtoMessage5 message) {
        // Only the cast is done, so a message of any other type fails with ClassCastException.
        SettingsMessage settings = (SettingsMessage) message;
    }
}
