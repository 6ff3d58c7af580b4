// Stand-in for the EpMedia editor listener: EpEditor calls it from its worker thread.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** Share of the output written so far, 0..1. */
    void onProgress(float progress);
}
