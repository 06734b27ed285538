/*
 * Builder that starts from ProtoPayload.defaultInstance; its token argument is not used.
 */
package unnamed;

public final class KeyTemplateBuilder
  extends GeneratedBuilder
  implements KeyTemplateMessageOrBuilder
{
  public KeyTemplateBuilder(KeyTemplateBuilderToken arg)
  {
    super(ProtoPayload.defaultInstance);
  }
}
