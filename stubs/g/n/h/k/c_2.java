// Stand-in for the maker's SDK video-editor listener (obfuscated name kept): progress in percent,
// failure with an error text, success with the output path.
package g.n.h.k;

public interface c_2 {
    void a(int progress);

    void b(String errTip);

    void onSuccess(String videoPath);
}
