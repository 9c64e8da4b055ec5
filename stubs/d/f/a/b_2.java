// Stand-in for the Kotlin runtime's one-argument function, as the Apple button library was built against it.
package d.f.a;

public interface b_2<P, R> {

    R a(P argument);
}
