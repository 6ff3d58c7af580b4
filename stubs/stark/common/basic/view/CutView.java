// Stand-in for the maker's SDK view CutView: a crop frame drawn inside the given margins.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CutView extends View {
    private final Paint mPaint = new Paint();
    private int mLeft, mTop, mRight, mBottom;

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Confines the frame to this view less the margins. */
    public void setMargin(int left, int top, int right, int bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(mLeft, mTop, getWidth() - mRight, getHeight() - mBottom, mPaint);
    }
}
