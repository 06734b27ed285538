/*
 * Loading the class first touches the GCM and ECDSA registrars and the legacy message default,
 * then runs registerAll. registerAll initializes configuration before registering the key-manager
 * pair and two single managers. A GeneralSecurityException there becomes an
 * ExceptionInInitializerError, so the class fails to load.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Registers the key managers once when the class is loaded.
 */
public final class ConfigRegistry {

    public static void registerAll() throws GeneralSecurityException {
        ConfigInitializer.initialize();
        KeyManagerRegistry.registerPair(
                new EcdsaRegistrar(), new GcmKeyRegistrar(), true);
        KeyManagerRegistry.register(new MacKeyManager());
        KeyManagerRegistry.register(new MessageInfoFactory());
    }

    static {
        new GcmKeyRegistrar();
        new EcdsaRegistrar();
        LegacyMessage defaultInstance = LegacyMessage.DEFAULT_INSTANCE;

        try {
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

}
