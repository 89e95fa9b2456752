// Stand-in for Compose runtime's State under its minified name (o0.t3_2): a value that can be read.
package o0;

public interface t3_2 {
    Object getValue();
}
