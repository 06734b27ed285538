package unnamed;

/**
 * Holds a message and/or its serialized bytes, computing the missing form on demand.
 */
public class LazyMessage {

  // Serialized form; computed from the message when first requested.
  public volatile ByteString2 bytes;

  // Message form; set at most once, from null to non-null.
  public volatile ProtoMessage5 message;

  static {
    ProtoRegistry.load();
  }

  /**
   * Returns the size of the serialized message in bytes.
   */
  public final int getSerializedSize() {
    if (bytes != null) {
      // Assumes bytes is an ArrayByteString, and any other subclass throws ClassCastException
      // here.
      return ((ArrayByteString) bytes).bytes.length;
    } else if (message != null) {
      return message.getSerializedSize();
    } else {
      // Zero matches the EMPTY bytes that getBytes returns in this state.
      return 0;  // neither field is populated
    }
  }

  /**
   * Sets the message and clears the stored bytes, so they are computed from it, unless a message is
   * already set.
   */
  public final void setMessage(final ProtoMessage5 theMessage) {
    // Unlocked fast path, which works because message is volatile and only ever goes from null to
    // set.
    if (message != null) {
      return;
    }
    synchronized (this) {
      if (message == null) {
        try {
          // Never throws; it only keeps the checked catch below reachable.
          if (false) {
            throw (ErrorMessages) null;
          }
          message = theMessage;
          bytes = null;
        } catch (final ErrorMessages ignored) {
          message = theMessage;
          bytes = null;
        }
      }
    }
  }

  /**
   * Obtains this {@link LazyMessage} in {@link ByteString2} form.
   */
  public final ByteString2 getBytes() {
    if (bytes != null) {
      return bytes;
    }
    synchronized (this) {
      if (bytes != null) {
        return bytes;
      }
      // Double-checked lazy fill under the lock, so concurrent callers all see one stored value.
      bytes =
          message == null
              ? ByteString2.EMPTY
              : message.toByteString();
      return bytes;
    }
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LazyMessage)) {
      return false;
    }
    final LazyMessage lazyMessage = (LazyMessage) obj;

    // Make local copies of message, which should be treated as immutable in this method.
    final GeneratedMessage myMessage = (GeneratedMessage) message;
    final GeneratedMessage otherMessage = (GeneratedMessage) lazyMessage.message;
    if (myMessage == null && otherMessage == null) {
      // No messages, compare the bytes.
      return getBytes().equals(lazyMessage.getBytes());
    } else if (myMessage != null && otherMessage != null) {
      // Both messages are not null.
      return myMessage.equals(otherMessage);
    } else if (myMessage != null) {
      // Mine is not null; Other's is null: its bytes are read as a message of my type.
      return myMessage.equals(GeneratedMessage.parseFrom(
          GeneratedLiteMessage.getDefaultInstance(myMessage.getClass()), lazyMessage.getBytes(), SharedRegistry.getInstance()));
    } else {
      // Other is not null; Mine is null: my bytes are read as a message of its type.
      return otherMessage.equals(GeneratedMessage.parseFrom(
          GeneratedLiteMessage.getDefaultInstance(otherMessage.getClass()), getBytes(), SharedRegistry.getInstance()));
    }
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals whichever form each side holds, but every
    // instance lands in the same hash bucket.
    return 1;
  }
}
