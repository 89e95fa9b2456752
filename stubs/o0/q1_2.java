// Stand-in for Compose runtime's MutableState under its minified name (o0.q1_2): a value that can be read and written.
package o0;

public interface q1_2 extends t3_2 {
    void setValue(Object value);
}
