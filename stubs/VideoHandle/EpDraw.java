// Stand-in for the EpMedia picture overlay: a picture drawn at x, y in the given size.
package VideoHandle;

public class EpDraw {
    String picPath;
    int x, y;
    float width, height;

    public EpDraw(String picPath, int x, int y, float width, float height, boolean isAnimation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
