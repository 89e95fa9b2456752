// Stand-in for Compose runtime's State (o0.State): a value that can be read.
package o0;

public interface State {
    Object getValue();
}
