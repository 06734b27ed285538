/*
 * Builder that starts from AesGcmKeyFormat's default instance and adds no behaviour of its own.
 */
package unnamed;

public final class MessageBuilder4 extends
    MessageBuilder5
    implements MessageView {
  public MessageBuilder4() {
    super(AesGcmKeyFormat.DEFAULT_INSTANCE);
  }


}
