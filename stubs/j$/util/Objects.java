// Stand-in for the desugared library's copy of java.util.Objects (package j$.util).
package j$.util;

public final class Objects {
    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }
}
