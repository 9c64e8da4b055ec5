// Stand-in for the Kotlin runtime's Unit, as the Apple button library was built against it.
package d;

public final class s {

    public static final s a = new s();

    private s() {
    }
}
