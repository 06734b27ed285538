/*
 * Runnable that runs the target host's delegate task on whatever thread runs it.
 */
package unnamed;

public final class DeferredRunner implements Runnable {
    public final TaskHost target;
    public final boolean flag;

    public DeferredRunner(TaskHost target, boolean flag){
        this.target = target;
        this.flag = flag;
    }
    @Override
    public final void run(){
        this.target.delegate.execute();
    }
}
