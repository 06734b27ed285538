package unnamed;

public final class KeyTemplateBuilder
  extends GeneratedBuilder
  implements KeyTemplateMessageOrBuilder
{
  public KeyTemplateBuilder(KeyTemplateBuilderToken arg)
  {
    super(KeyTemplateMessage.DEFAULT_INSTANCE);
  }
}
