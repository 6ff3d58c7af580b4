/*
 * Holds one image path for JointAdapter to load with Glide.
 */
package app.gallery.joint;

public class JointItem {

    public String imagePath;

    public JointItem(String imagePath) {
        this.imagePath = imagePath;
    }
}
