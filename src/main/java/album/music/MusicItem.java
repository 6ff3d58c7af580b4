package album.music;

/**
 * One entry of the photo-movie music panel; musicRes 0 means no music.
 */
public class MusicItem {
    public int imgRes;
    public String name;
    public int musicRes;

    public MusicItem(int imgRes, String name, int musicRes) {
        this.imgRes = imgRes;
        this.name = name;
        this.musicRes = musicRes;
    }
}
