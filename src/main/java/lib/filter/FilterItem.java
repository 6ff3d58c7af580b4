package lib.filter;

/**
 * One photo-movie filter: its name and the ffmpeg video filter it stands for (null = none).
 */
public class FilterItem {
    public String name;
    public String vf;

    public FilterItem(String name, String vf) {
        this.name = name;
        this.vf = vf;
    }
}
