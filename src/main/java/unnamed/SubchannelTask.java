/*
 * When run, reads the picker's subchannel at that moment and asks it to connect.
 */
package unnamed;

/** Asks the picker's subchannel to connect. */
public final class SubchannelTask implements Runnable {
    public final ConnectOncePicker picker;

    public SubchannelTask(ConnectOncePicker picker) {
        this.picker = picker;
    }

    @Override
    public void run() {
        picker.subchannel.requestConnection();
    }
}
