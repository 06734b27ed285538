/*
 * Keeps process-wide registries in concurrent maps and a copy-on-write list, all filled through
 * register. Each item is sorted by its runtime type: key managers by type URL, primitive wrappers
 * by primitive class, KMS clients into a list, and anything else by its class. newKey and
 * getPrimitive look up the manager by type URL and throw GeneralSecurityException when none is
 * registered. newKey also honours the newKeyAllowed flag stored for the type at registration.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The registry of key types, primitive wrappers and key management clients: it makes new keys
 * from key templates and primitives from keys.
 */
public final class KeyManagerRegistry {
    /**
     * Keyed by type URL; each type maps to one manager, and newKeyAllowed holds its flag under the
     * same key.
     */
    public static final Map<String, ConfigSource> keyManagers = new ConcurrentHashMap<>();
    public static final Map<Class, MessageInfoFactoryInterface> wrappers = new ConcurrentHashMap<>();
    public static final List<KeyManager> kmsClients = new CopyOnWriteArrayList<>();
    public static final Map<Class, Object> others = new ConcurrentHashMap<>();
    /**
     * Public key types registered through registerPair get false here, so newKey refuses to
     * generate keys for them.
     */
    public static final Map<String, Boolean> newKeyAllowed = new ConcurrentHashMap<>();

    private KeyManagerRegistry() {
    }

    /**
     * Synchronized so that the check against an existing manager and the following puts are not
     * interleaved with another registration. The lookups in newKey and getPrimitive read the
     * concurrent maps without the lock.
     */
    public static synchronized void register(Object item) throws GeneralSecurityException {
        register(item, true);
    }

    private static void register(Object item, boolean allowNewKeys) throws GeneralSecurityException {
        if (item instanceof ConfigSource) {
            ConfigSource manager = (ConfigSource) item;
            ConfigSource existing = keyManagers.get(manager.getKeyType());
            // Registering a second instance of the same class for a type URL replaces the manager
            // and resets its flag. A different class throws and leaves both maps unchanged.
            if (existing != null && existing.getClass() != manager.getClass()) {
                throw new GeneralSecurityException("typeUrl (" + manager.getKeyType() + ") is already registered with "
                        + existing.getClass().getName() + ", cannot be re-registered with " + manager.getClass().getName());
            }
            keyManagers.put(manager.getKeyType(), manager);
            newKeyAllowed.put(manager.getKeyType(), allowNewKeys);
        } else if (item instanceof MessageInfoFactoryInterface) {
            MessageInfoFactoryInterface wrapper = (MessageInfoFactoryInterface) item;
            // A later wrapper for the same primitive class replaces the earlier one.
            wrappers.put(wrapper.getPrimitiveClass(), wrapper);
        } else if (item instanceof KeyManager) {
            // Clients are appended, duplicates included, and getKeyManager tries them in this
            // order.
            kmsClients.add((KeyManager) item);
        } else {
            // Keyed by runtime class, so a second item of the same class replaces the first.
            others.put(item.getClass(), item);
        }
    }

    /** Registers a private key type and the public key type that goes with it. */
    public static synchronized void registerPair(Object privateManager, Object publicManager, boolean allowNewKeys)
            throws GeneralSecurityException {
        // The private type is registered first. If it throws, the public one is never registered;
        // if the public one throws, the private one stays registered.
        register(privateManager, allowNewKeys);
        register(publicManager, false);
    }

    /** The key management client that supports the key URI. */
    public static KeyManager getKeyManager(String keyUri) throws GeneralSecurityException {
        // The first client in registration order whose doesSupport answers true wins.
        for (KeyManager client : kmsClients) {
            if (client.doesSupport(keyUri)) {
                return client;
            }
        }
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }

    private static ConfigSource managerFor(String typeUrl) throws GeneralSecurityException {
        ConfigSource manager = keyManagers.get(typeUrl);
        if (manager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return manager;
    }

    /** A new key as the template asks: its type's key factory parses, checks and fills the template's format. */
    public static GeneratedLiteMessage newKey(ProtoPayload template) throws GeneralSecurityException {
        ConfigSource manager = managerFor(template.label_);
        // A type with no stored flag counts as allowed; the check runs before any parsing of the
        // template.
        if (!newKeyAllowed.getOrDefault(template.label_, true)) {
            throw new GeneralSecurityException("newKey-operation not permitted for key type " + template.label_);
        }
        AbstractKeyManager factory = manager.getKeyFactory();
        try {
            // extras_ holds the serialized key format. It is parsed by the type's key factory,
            // checked, then turned into a key, and a parse IOException is reported as a
            // GeneralSecurityException.
            ProtoMessage5 format = factory.parseKeyFormat(template.extras_);
            factory.validateKeyFormat(format);
            return (GeneratedLiteMessage) factory.createKey(format);
        } catch (IOException e) {
            throw new GeneralSecurityException("failed to parse the key format", e);
        }
    }

    /** The primitive of the class that the key of the type makes, after the key is checked. */
    public static Object getPrimitive(String typeUrl, ProtoMessage5 key, Class primitiveClass) throws GeneralSecurityException {
        ConfigSource manager = managerFor(typeUrl);
        // The key arrives already parsed, so only validation runs before the primitive of the
        // requested class is made.
        manager.validateKey(key);
        return manager.getPrimitive(key, primitiveClass);
    }
}
