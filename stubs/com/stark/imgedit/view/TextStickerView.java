// Stand-in for the maker's SDK text sticker view: one line of text in a colour, with a help frame, moved by dragging.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class TextStickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG), boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private String text = "";
    private float cx = -1, cy, lastX, lastY;
    private boolean showHelpBox = true;
    private EditText editText;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cx < 0) {
            cx = getWidth() / 2f;
            cy = getHeight() / 2f;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float w = paint.measureText(text) / 2 + 16, h = (fm.descent - fm.ascent) / 2 + 8;
        box.set(cx - w, cy - h, cx + w, cy + h);
        if (text.isEmpty()) return;
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, paint);
        if (showHelpBox) canvas.drawRect(box, boxPaint);
    }

    /** A touch on the text shows the frame, focuses the input and drags the text. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            if (!box.contains(x, y)) return false;
            setShowHelpBox(true);
            if (editText != null) editText.requestFocus();
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            cx += x - lastX;
            cy += y - lastY;
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
