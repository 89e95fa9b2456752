// Stand-in for Compose runtime's SnapshotMutableStateImpl: the one mutable state; a write that changes the value
// asks every host to render again. Written in Java so one getValue/setValue serves every state interface.
package androidx.compose.runtime;

public class SnapshotMutableStateImpl implements MutableState<Object>, o0.SnapshotMutableState {
    private final SnapshotMutationPolicy<Object> policy;
    private Object current;

    public SnapshotMutableStateImpl(Object initial, SnapshotMutationPolicy<Object> policy) {
        this.current = initial;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return current;
    }

    @Override
    public void setValue(Object value) {
        if (!policy.equivalent(current, value)) {
            current = value;
            Recomposer.INSTANCE.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + current + ")";
    }
}
