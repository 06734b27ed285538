/*
 * Holds a subchannel and its parent, and hands work once to the channel's sync context through a
 * SubchannelTask built from this picker.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConnectOncePicker extends ResponseCallback {
   public final SubchannelParent parent;
   public final AtomicBoolean started = new AtomicBoolean(false);
   public final Response subchannel;

   // Only the first pick schedules the subchannel task; every pick returns no result.
   @Override
   public PickOutcome pick(PickArgs args) {
      // compareAndSet lets exactly one caller win, even when picks race on several threads, so the
      // task is queued at most once.
      if (this.started.compareAndSet(false, true)) {
         SyncContext syncContext = ((ChannelHelper)this.parent.helper).channel.syncContext;
         SubchannelTask task = new SubchannelTask(this);
         Queue queue = syncContext.queue;
         ApiErrors.checkNotNull((Object)task, (Object)"runnable is null");
         // The task is added to the queue first, and drain is then called on the same sync
         // context.
         queue.add(task);
         syncContext.drain();
      }

      return PickOutcome.NONE;
   }

   public ConnectOncePicker(SubchannelParent parent, Response subchannel) {
      this.parent = parent;
      // A null subchannel fails here, at construction, rather than at the first pick.
      ApiErrors.checkNotNull((Object)subchannel, (Object)"subchannel");
      this.subchannel = subchannel;
   }
}
