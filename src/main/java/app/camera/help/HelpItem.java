/*
 * One help entry: a title and the drawable for its picture.
 */
package app.camera.help;

import androidx.annotation.DrawableRes;

public class HelpItem {
    public String title;
    @DrawableRes
    public int imageRes;
}
