package editor.image.core.matrix;

/**
 * A 3×3 matrix given as nine row-major values, as Matrix.getValues gives them.
 */
public class ImageMatrix {
    public float[] values;

    public ImageMatrix(float[] values) {
        this.values = values;
    }

    /**
     * Returns the inverse matrix, so a view-to-bitmap mapping comes from a bitmap-to-view one.
     */
    public ImageMatrix invert() {
        float a = values[0], b = values[1], c = values[2], d = values[3], e = values[4], f = values[5],
                g = values[6], h = values[7], i = values[8];
        float A = e * i - f * h, B = f * g - d * i, C = d * h - e * g, det = a * A + b * B + c * C;
        return new ImageMatrix(new float[]{A / det, (c * h - b * i) / det, (b * f - c * e) / det,
                B / det, (a * i - c * g) / det, (c * d - a * f) / det,
                C / det, (b * g - a * h) / det, (a * e - b * d) / det});
    }

    public float[] getMatrixValues() {
        return values;
    }
}
