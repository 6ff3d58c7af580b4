/*
 * Holds one colour int and whether it is selected, for colour pickers.
 */
package app.gallery.colorpick;

public class ColorItem {

    public int color;

    public boolean selected;

    public ColorItem(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
