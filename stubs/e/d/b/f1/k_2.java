// Stand-in for an obfuscated camera-library value class named only by dead code (plain stand-in).
package e.d.b.f1;

public class k_2 {
    public final i1.b type;
    public final i1.a size;

    public k_2(i1.b type, i1.a size) {
        this.type = type;
        this.size = size;
    }
}
