/*
 * Message schema that works only through a message's UnknownFieldSet and, for extendable messages,
 * its extension schema. Equality, hashing, merging and sizing start from the unknown fields. The
 * serialized size is cached in the unknown field set's memoizedSize, where -1 marks a size not yet
 * computed.
 */
package unnamed;

public final class ProtoMessageSchema implements MessageSchema {
  public final UnknownFieldSchema unknownFieldSchema;
  public final boolean hasExtensions;
  public final ValueConverter extensionSchema;
  public final ProtoMessage5 messageInfo;

  public ProtoMessageSchema(
      UnknownFieldSchema unknownFieldSchema,
      ValueConverter extensionSchema,
      ProtoMessage5 messageInfo) {
    this.unknownFieldSchema = unknownFieldSchema;
    // The extensions flag is fixed here from messageInfo's runtime type rather than from the
    // extensionSchema argument.
    this.hasExtensions = (messageInfo instanceof ExtendableMessage);
    this.extensionSchema = extensionSchema;
    this.messageInfo = messageInfo;
  }

  @Override
  public final Object newInstance() {
    // New instances come from a fresh builder's buildPartial.
    return ((GeneratedBuilder) messageInfo.newBuilderForType()).buildPartial();
  }

  @Override
  public final boolean equalsMessages(Object message, Object other) {
    // Messages with unequal unknown fields are unequal before extensions are looked at.
    UnknownFieldSet unknownFields = ((GeneratedMessage) message).unknownFields;
    if (!unknownFields.equals(((GeneratedMessage) other).unknownFields)) {
      return false;
    }
    if (hasExtensions) {
      extensionSchema.getExtensions(message);
      throw null;
    }
    return true;
  }

  @Override
  public final int computeHashCode(Object message) {
    int hashCode = ((GeneratedMessage) message).unknownFields.hashCode();
    if (hasExtensions) {
      extensionSchema.getExtensions(message);
      throw null;
    }
    return hashCode;
  }

  @Override
  public final void mergeFrom(Object message, Object other) {
    // Unknown fields from other are merged into message by SchemaUtil using this schema's
    // unknownFieldSchema.
    SchemaUtil.mergeUnknownFields(unknownFieldSchema, message, other);

    if (hasExtensions) {
      extensionSchema.getExtensions(other);
      throw null;
    }
  }

  @Override
  public final int getSerializedSize(Object message) {
    UnknownFieldSet unknownFields = ((GeneratedMessage) message).unknownFields;
    int size = unknownFields.memoizedSize;
    // -1 is the not-yet-computed marker; any other value is returned from the cache.
    if (size == -1) {
      size = 0;
      // Each unknown field is written as a message-set item group.
      for (int i = 0; i < unknownFields.count; i++) {
        int tag = unknownFields.tags[i];
        ByteString2 value = (ByteString2) unknownFields.values[i];
        // The item tag is counted twice because a group has both a start tag and an end tag.
        int itemTagSize = CodedSizes.computeTagSize(1);
        int typeIdTagSize = CodedSizes.computeTagSize(2);
        int typeIdSize = CodedSizes.computeUInt32SizeNoTag(tag >>> 3);
        int messageTagSize = CodedSizes.computeTagSize(3);
        int valueSize = value.size();
        // Example: tag 80 gives type id 10; with one-byte tags and a 5-byte value, the item costs
        // 1+1 item tags, 1 type-id tag, 1 type id, 1 message tag, 1 length and 5 bytes, 11 in
        // total.
        size += CodedSizes.computeUInt32SizeNoTag(valueSize) + valueSize + messageTagSize
            + (typeIdTagSize + typeIdSize + (itemTagSize + itemTagSize));
      }
      // Caching means later changes to the unknown fields must reset memoizedSize to -1.
      unknownFields.memoizedSize = size;
    }

    if (hasExtensions) {
      extensionSchema.getExtensions(message);
      throw null;
    }
    return size;
  }

  @Override
  public final void makeImmutable(Object message) {
    ((GeneratedMessage) message).unknownFields.mutable = false;
    if (extensionSchema != null) {
      FieldSet extensions = ((ExtendableMessage) message).extensions;
      throw null;
    }
    throw null;
  }

  @Override
  public final void parseFrom(Object message, Reader reader, SharedRegistry extensionRegistry) {
    UnknownFieldSchema unknownFieldSchema = this.unknownFieldSchema;
    ValueConverter extensionSchema = this.extensionSchema;

    unknownFieldSchema.getBuilderFromMessage(message);
    if (extensionSchema != null) {
      ExtendableMessage extendable = (ExtendableMessage) message;
      throw null;
    }
    throw null;
  }

  @Override
  public final void writeTo(Object message, ProtoWriter writer) {
    extensionSchema.getExtensions(message);
    throw null;
  }

  @Override
  public final void parseInto(Object message, byte[] data, int position, int limit, StateHolder context) {
    GeneratedMessage generatedMessage = (GeneratedMessage) message;
    // EMPTY is a single shared instance, so it is replaced with a fresh set before parsing writes
    // into it.
    if (generatedMessage.unknownFields == UnknownFieldSet.EMPTY) {
      generatedMessage.unknownFields = UnknownFieldSet.newInstance();
    }
    ExtendableMessage extensions = (ExtendableMessage) message;
    throw null;
  }

  @Override
  public final boolean isInitialized(Object message) {
    extensionSchema.getExtensions(message);
    throw null;
  }
}
