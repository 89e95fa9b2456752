// Stand-in for Compose runtime's MutableState (o0.MutableState): a value that can be read and written.
package o0;

public interface MutableState extends State {
    void setValue(Object value);
}
