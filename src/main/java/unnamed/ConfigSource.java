/*
 * Ties a key type to its primitive factories, keyed by primitive class. Subclasses supply parsing,
 * validation and the key factory; getPrimitive looks up the factory for the requested class and
 * applies it to an already parsed key.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A key type: how its keys are parsed and validated, its key factory, and the primitives its keys
 * make, one factory per primitive class.
 */
public abstract class ConfigSource extends MessageSerializerOwner {
    public final Class keyClass;
    /**
     * LinkedHashMap keeps the constructor's order, so supportedPrimitives lists the classes in
     * that order and the first entry matches primitiveClass.
     */
    public final Map<Class, TypedPrimitive> factories = new LinkedHashMap<>();
    /** The primitive class of the first factory: the default primitive of the key type. */
    public final Class primitiveClass;

    public ConfigSource(Class keyClass, TypedPrimitive... primitiveFactories) {
        this.keyClass = keyClass;
        for (TypedPrimitive factory : primitiveFactories) {
            // A second factory for the same primitive class is rejected here, so it cannot
            // overwrite the first.
            if (factories.containsKey(factory.primitiveClass)) {
                throw new IllegalArgumentException(
                        "KeyTypeManager constructed with duplicate factories for primitive " + factory.primitiveClass.getCanonicalName());
            }
            factories.put(factory.primitiveClass, factory);
        }
        // With no factories, primitiveClass is Void.class.
        this.primitiveClass = primitiveFactories.length > 0 ? primitiveFactories[0].primitiveClass : Void.class;
    }

    public abstract String getKeyType();

    public abstract KeyMaterialKind getKeyMaterialType();

    public abstract ProtoMessage5 parseKey(ByteString2 bytes) throws GeneralSecurityException, IOException;

    public abstract void validateKey(ProtoMessage5 key) throws GeneralSecurityException;

    public abstract AbstractKeyManager getKeyFactory();

    public final Object getPrimitive(ProtoMessage5 key, Class primitive) throws GeneralSecurityException {
        TypedPrimitive factory = factories.get(primitive);
        // An unregistered class throws IllegalArgumentException, not GeneralSecurityException.
        if (factory == null) {
            throw new IllegalArgumentException("Requested primitive class " + primitive.getCanonicalName() + " not supported.");
        }
        return factory.toPrimitive(key);
    }

    public final Set<Class> supportedPrimitives() {
        // Callers get a read-only view backed by the map.
        return Collections.unmodifiableSet(factories.keySet());
    }
}
