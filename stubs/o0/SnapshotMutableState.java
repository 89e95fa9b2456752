// Stand-in for Compose runtime's SnapshotMutableState (o0.SnapshotMutableState).
package o0;

public interface SnapshotMutableState extends MutableState {
}
