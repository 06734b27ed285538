/*
 * Builder tied to KeyProto's default instance; the switch-map constructor ignores its argument.
 */
package unnamed;

public final class EmptyMessage2 extends MessageBuilder5
  implements ProtoMarker
{
  public EmptyMessage2()
  {
    super(KeyProto.DEFAULT_INSTANCE);
  }

  public EmptyMessage2(EnumSwitchMap switchMap) {
    super(KeyProto.DEFAULT_INSTANCE);
  }
}
