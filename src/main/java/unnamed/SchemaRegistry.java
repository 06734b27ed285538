/*
 * Caches one protobuf schema per message class in a concurrent map and builds it on the first
 * request. On a miss, schemaFor asks the default factory for the class's descriptor info. It picks
 * runtime helpers by whether the class is lite and by its syntax, then builds the schema and
 * stores it with putIfAbsent. Two threads racing on one class may both build a schema, but both
 * return the one stored first.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
    public static final SchemaRegistry DEFAULT = new SchemaRegistry();

    public final ProtoSchemaFactory factory;

    public ProtoSchema schemaFor(Object message) {
        // Keys by the message's runtime class; a null message throws at getClass.
        return schemaFor(message.getClass());
    }

    public ProtoSchema schemaFor(Class<?> messageType) {
        NullChecks.checkNotNull(messageType, "messageType");
        ProtoSchema schema = schemas.get(messageType);
        if (schema == null) {
            // The cast requires the factory set in the constructor to be a DefaultSchemaFactory.
            DefaultSchemaFactory defaultFactory = (DefaultSchemaFactory) factory;
            SchemaSupport.checkMessageClass(messageType);
            MessageDescriptorInfo info = defaultFactory.infoFactory.messageInfoFor(messageType);
            // Message-set types skip the field table and get a ProtoMessageSchema built from
            // unknown-field and extension handlers plus the default instance.
            if (info.isMessageSet()) {
                // Message-set types get a dedicated schema
                if (GeneratedLiteMessage.class.isAssignableFrom(messageType)) {
                    schema = new ProtoMessageSchema(
                            SchemaSupport.LITE_UNKNOWN_FIELDS, ExtensionSchemas.LITE_SCHEMA, info.getDefaultInstance());
                } else {
                    UnknownFieldSchema unknownFields = SchemaSupport.PROTO2_UNKNOWN_FIELDS;
                    ValueConverter extensions = ExtensionSchemas.FULL_SCHEMA;
                    // A null FULL_SCHEMA is reported as a runtime loading error instead of
                    // building a schema without extension support.
                    if (extensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new ProtoMessageSchema(unknownFields, extensions, info.getDefaultInstance());
                }
            } else {
                InstanceCreator instanceCreator;
                ListFieldHandler listHandler;
                UnknownFieldSchema unknownFields;
                ValueConverter extensions;
                MapFieldHandler mapHandler;
                if (GeneratedLiteMessage.class.isAssignableFrom(messageType)) {
                    instanceCreator = InstanceCreators.LITE;
                    listHandler = ListFieldHandler.LITE;
                    unknownFields = SchemaSupport.LITE_UNKNOWN_FIELDS;
                    // Lite classes get extension support only for proto2 syntax; lite proto3
                    // passes null.
                    extensions = info.getSyntax() == ProtoSyntax.PROTO2 ? ExtensionSchemas.LITE_SCHEMA : null;
                    mapHandler = MapFieldHandlers.LITE;
                } else if (info.getSyntax() == ProtoSyntax.PROTO2) {
                    instanceCreator = InstanceCreators.FULL;
                    listHandler = ListFieldHandler.FULL;
                    unknownFields = SchemaSupport.PROTO2_UNKNOWN_FIELDS;
                    extensions = ExtensionSchemas.FULL_SCHEMA;
                    if (extensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    mapHandler = MapFieldHandlers.FULL;
                } else {
                    // The remaining case is full proto3: no extensions and proto3 unknown-field
                    // handling.
                    instanceCreator = InstanceCreators.FULL;
                    listHandler = ListFieldHandler.FULL;
                    unknownFields = SchemaSupport.PROTO3_UNKNOWN_FIELDS;
                    mapHandler = MapFieldHandlers.FULL;
                    extensions = null;
                }
                schema = FieldTableSchema.create(
                        info, instanceCreator, listHandler, unknownFields, extensions, mapHandler);
            }
            NullChecks.checkNotNull(messageType, "messageType");
            NullChecks.checkNotNull(schema, "schema");
            // putIfAbsent keeps the first schema stored for a class; a thread that loses the race
            // drops its own build and returns the stored one, so all callers share one instance.
            ProtoSchema previous = schemas.putIfAbsent(messageType, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }

    public final ConcurrentMap<Class<?>, ProtoSchema> schemas = new ConcurrentHashMap<>();

    public SchemaRegistry() {
        this.factory = new DefaultSchemaFactory();
    }
}
