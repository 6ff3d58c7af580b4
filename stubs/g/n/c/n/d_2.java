// Stand-in for an obfuscated SDK sticker item, the type of an unused field (plain stand-in).
package g.n.c.n;

public class d_2 {
}
