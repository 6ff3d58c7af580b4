// Stand-in for the maker's SDK crop view: a crop frame kept inside the image, moved and resized by touch.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF limit = new RectF(), crop = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touch = 24 * getResources().getDisplayMetrics().density;
    private boolean moveLeft, moveTop, moveRight, moveBottom, drag;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(touch / 12);
    }

    /** Limits the frame to imageRect and starts it at that rect scaled by scale about its centre. */
    public void initCropRect(RectF imageRect, float scale) {
        limit.set(imageRect);
        crop.set(imageRect);
        crop.inset(imageRect.width() * (1 - scale) / 2, imageRect.height() * (1 - scale) / 2);
        invalidate();
    }

    /** A copy of the frame, in view coordinates. */
    public RectF getCropRect() {
        return new RectF(crop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (crop.isEmpty()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), crop.top, paint);
        canvas.drawRect(0, crop.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, crop.top, crop.left, crop.bottom, paint);
        canvas.drawRect(crop.right, crop.top, getWidth(), crop.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRect(crop, paint);
    }

    /** A touch near an edge moves that edge; a touch inside moves the whole frame. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY(), s = touch;
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            if (crop.isEmpty() || x < crop.left - s || x > crop.right + s || y < crop.top - s || y > crop.bottom + s) return false;
            moveLeft = Math.abs(x - crop.left) < s;
            moveRight = Math.abs(x - crop.right) < s;
            moveTop = Math.abs(y - crop.top) < s;
            moveBottom = Math.abs(y - crop.bottom) < s;
            drag = !(moveLeft || moveRight || moveTop || moveBottom);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = x - lastX, dy = y - lastY, m = 2 * s;
            if (drag) {
                crop.offset(Math.max(limit.left - crop.left, Math.min(dx, limit.right - crop.right)),
                        Math.max(limit.top - crop.top, Math.min(dy, limit.bottom - crop.bottom)));
            }
            if (moveLeft) crop.left = Math.max(limit.left, Math.min(crop.left + dx, crop.right - m));
            if (moveRight) crop.right = Math.min(limit.right, Math.max(crop.right + dx, crop.left + m));
            if (moveTop) crop.top = Math.max(limit.top, Math.min(crop.top + dy, crop.bottom - m));
            if (moveBottom) crop.bottom = Math.min(limit.bottom, Math.max(crop.bottom + dy, crop.top + m));
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
