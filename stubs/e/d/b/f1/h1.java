// Stand-in for an obfuscated camera-library class named only by dead code (plain stand-in).
package e.d.b.f1;

public class h1 {
}
