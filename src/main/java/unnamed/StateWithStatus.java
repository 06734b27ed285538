/*
 * Pairs a connectivity state with a call status, and both must be non-null. ofState is for
 * non-failure states and pairs them with OK. Equality, hashing and text all use both fields.
 */
package unnamed;

public final class StateWithStatus {

    public final ConnectivityState state;
    public final CallStatus status;

    public StateWithStatus(ConnectivityState state, CallStatus status) {
        ApiErrors.checkNotNull((Object) state, (Object) "state is null");
        this.state = state;
        ApiErrors.checkNotNull((Object) status, (Object) "status is null");
        this.status = status;
    }

    public static StateWithStatus ofState(ConnectivityState state) {
        // A transient failure needs an error status, so this factory rejects it.
        ApiErrors.checkArgument(state != ConnectivityState.TRANSIENT_FAILURE,"state is TRANSIENT_ERROR. Use forError() instead");
        return new StateWithStatus(state, CallStatus.OK);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StateWithStatus)) {
            return false;
        }
        StateWithStatus otherSs = (StateWithStatus) o;
        return state.equals(otherSs.state) && status.equals(otherSs.status);
    }

    @Override
    public int hashCode() {
        return state.hashCode() ^ status.hashCode();
    }

    @Override
    public String toString() {
        // An OK status prints only the state; any other status prints the state followed by the
        // status in parentheses.
        if (status.isOk()) {
            return state.toString();
        }
        return state + "(" + status + ")";
    }
}
