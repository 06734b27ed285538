package unnamed;

public interface LifecycleListener extends BaseCallback {
}
