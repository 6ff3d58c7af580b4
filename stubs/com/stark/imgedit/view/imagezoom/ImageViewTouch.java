// Stand-in for the maker's SDK zoomable image view: an ImageView whose display matrix fits the bitmap.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import editor.image.core.widget.touch.base.DisplayType;

public class ImageViewTouch extends ImageView {
    private DisplayType displayType;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fit();
    }

    public void setDisplayType(DisplayType type) {
        displayType = type;
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** FIT_TO_SCREEN: scales the bitmap to fit the view and centres it. */
    private void fit() {
        Drawable d = getDrawable();
        if (displayType == null || d == null || getWidth() == 0) return;
        int bw = d.getIntrinsicWidth(), bh = d.getIntrinsicHeight();
        float s = Math.min(getWidth() / (float) bw, getHeight() / (float) bh);
        Matrix m = new Matrix();
        m.setScale(s, s);
        m.postTranslate((getWidth() - bw * s) / 2, (getHeight() - bh * s) / 2);
        setImageMatrix(m);
    }

    /** The displayed bitmap's rectangle in view coordinates. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(r);
        return r;
    }

    /** A copy of the bitmap-to-view matrix. */
    public Matrix getImageViewMatrix() {
        return new Matrix(getImageMatrix());
    }
}
