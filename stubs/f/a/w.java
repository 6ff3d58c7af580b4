// Stand-in for an obfuscated class named only by dead code (plain stand-in).
package f.a;

public class w {
}
