/*
 * Holds a ChannelWrapper; the owner argument is not stored.
 */
package unnamed;

public class WrapperHolder {
   public final ChannelWrapper channel;

   public WrapperHolder(ChannelOwner owner, ChannelWrapper channel) {
      this.channel = channel;
   }
}
