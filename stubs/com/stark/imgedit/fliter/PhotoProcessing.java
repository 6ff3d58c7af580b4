// Stand-in for the maker's SDK class PhotoProcessing: twelve pixel filters, applied in place.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {
    /** Colour matrices (3 rows of r, g, b, offset) of filters 1..8. */
    private static final float[][] MATRICES = {
            {.299f, .587f, .114f, 0, .299f, .587f, .114f, 0, .299f, .587f, .114f, 0},
            {.393f, .769f, .189f, 0, .349f, .686f, .168f, 0, .272f, .534f, .131f, 0},
            {-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255},
            {1.15f, 0, 0, 10, 0, 1, 0, 0, 0, 0, .85f, 0},
            {.85f, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1.15f, 10},
            {1.561f, -.47f, -.091f, 0, -.239f, 1.33f, -.091f, 0, -.239f, -.47f, 1.709f, 0},
            {1, 0, 0, 40, 0, 1, 0, 40, 0, 0, 1, 40},
            {1.5f, 0, 0, -64, 0, 1.5f, 0, -64, 0, 0, 1.5f, -64},
    };

    /** 1 grey, 2 sepia, 3 invert, 4 warm, 5 cool, 6 vivid, 7 bright, 8 contrast, 9 vignette, 10 emboss, 11 sharpen, 12 mosaic. */
    public static void applyFilter(Bitmap bmp, int index) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        if (index <= 8) {
            float[] m = MATRICES[index - 1];
            for (int i = 0; i < px.length; i++) {
                int c = px[i], r = c >> 16 & 255, g = c >> 8 & 255, b = c & 255;
                px[i] = argb(c >>> 24, m[0] * r + m[1] * g + m[2] * b + m[3], m[4] * r + m[5] * g + m[6] * b + m[7],
                        m[8] * r + m[9] * g + m[10] * b + m[11]);
            }
        } else if (index == 9) {
            float cx = w / 2f, cy = h / 2f, max = cx * cx + cy * cy;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = px[y * w + x];
                    float k = 1 - .8f * ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / max;
                    px[y * w + x] = argb(c >>> 24, (c >> 16 & 255) * k, (c >> 8 & 255) * k, (c & 255) * k);
                }
            }
        } else if (index == 12) {
            int s = Math.max(2, Math.max(w, h) / 40);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    px[y * w + x] = px[Math.min(h - 1, y / s * s + s / 2) * w + Math.min(w - 1, x / s * s + s / 2)];
                }
            }
        } else {
            px = convolve(px, w, h, index == 10 ? new int[]{-2, -1, 0, -1, 1, 1, 0, 1, 2} : new int[]{0, -1, 0, -1, 5, -1, 0, -1, 0});
        }
        bmp.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int[] convolve(int[] px, int w, int h, int[] k) {
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float r = 0, g = 0, b = 0;
                for (int i = 0; i < 9; i++) {
                    int c = px[Math.max(0, Math.min(h - 1, y + i / 3 - 1)) * w + Math.max(0, Math.min(w - 1, x + i % 3 - 1))];
                    r += k[i] * (c >> 16 & 255);
                    g += k[i] * (c >> 8 & 255);
                    b += k[i] * (c & 255);
                }
                out[y * w + x] = argb(px[y * w + x] >>> 24, r, g, b);
            }
        }
        return out;
    }

    private static int argb(int a, float r, float g, float b) {
        return a << 24 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
