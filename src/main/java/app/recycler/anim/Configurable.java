/*
 * Marker interface with no methods. ScaleConfig implements it.
 */
package app.recycler.anim;

public interface Configurable {
}
