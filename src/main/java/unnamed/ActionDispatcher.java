package unnamed;

public final class ActionDispatcher implements ListenerAction {
    public final AuthEvent action;

    public ActionDispatcher(AuthEvent action) {
        this.action = action;
    }

    @Override
    public final void apply(AuthEventListener listener, Object... args) {
        listener.onAuthEvent(action);
    }
}
