// Stand-in for the maker's SDK sticker view: draws image stickers, each moved by dragging it.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

import editor.image.core.widget.VideoStickItem;

public class StickerView extends View {
    public LinkedHashMap<Integer, VideoStickItem> bank = new LinkedHashMap<>();
    private int count;
    private VideoStickItem current;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a sticker in the centre, at most a third of the view wide; null is ignored. */
    public void addSticker(Bitmap bmp) {
        if (bmp == null) return;
        VideoStickItem item = new VideoStickItem(bmp);
        float s = Math.min(1f, getWidth() / 3f / bmp.getWidth());
        item.matrix.setScale(s, s);
        item.matrix.postTranslate((getWidth() - bmp.getWidth() * s) / 2, (getHeight() - bmp.getHeight() * s) / 2);
        bank.put(++count, item);
        invalidate();
    }

    public LinkedHashMap<Integer, VideoStickItem> getBank() {
        return bank;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (VideoStickItem item : bank.values()) canvas.drawBitmap(item.bitmap, item.matrix, null);
    }

    /** A touch takes the topmost sticker under it and drags it. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            current = null;
            for (VideoStickItem item : bank.values()) {
                RectF r = new RectF(0, 0, item.bitmap.getWidth(), item.bitmap.getHeight());
                item.matrix.mapRect(r);
                if (r.contains(x, y)) current = item;
            }
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && current != null) {
            current.matrix.postTranslate(x - lastX, y - lastY);
            invalidate();
        }
        lastX = x;
        lastY = y;
        return current != null;
    }
}
