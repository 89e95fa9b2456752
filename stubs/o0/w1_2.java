// Stand-in for Compose runtime's SnapshotMutableState under its minified name (o0.w1_2).
package o0;

public interface w1_2 extends q1_2 {
}
