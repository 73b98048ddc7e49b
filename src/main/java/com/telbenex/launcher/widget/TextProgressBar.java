/*
 * A ProgressBar that paints one line of text centred over the bar. Every constructor calls
 * initTextAndPaint, which loads the default text from a string resource and builds a white,
 * anti-aliased sans-serif paint. setText and setTextColor change that text and paint, then call
 * invalidate so onDraw repaints with them.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.telbenex.launcher.theme.base.R;

/**
 * 带文字说明的ProgressBar
 *
 */
public class TextProgressBar extends ProgressBar {


    public TextProgressBar(Context context) {
        super(context);
        initTextAndPaint();
    }


    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextAndPaint();
    }


    public TextProgressBar(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initTextAndPaint();
    }

    private static int textSize = 17;

    private String text;
    
    private Paint paint;

    /**
     * 初始化text和paint
     */
    private void initTextAndPaint() {
        // Converts 17 sp to pixels using display metrics, so with a scaled density of 2 the paint
        // gets 34 px.
        int textSizePix = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources()
                .getDisplayMetrics());

        //设置text
        text = getResources().getString(R.string.launcher_guide_downloading);

        //设置paint

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSizePix);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The bar is drawn first so the text lands on top of it.
        super.onDraw(canvas);

        //设置文字显示位置
        Rect rect = new Rect();
        paint.getTextBounds(this.text, 0, text.length(), rect);
        // Bounds are measured from the text origin, so their centre is subtracted; for a width of
        // 200 and bounds spanning 1 to 81, x is 100 - 41 = 59.
        int x = (getWidth() / 2) - rect.centerX();
        int y = (getHeight() / 2) - rect.centerY();
        canvas.drawText(this.text, x, y, this.paint);
    }

    /**
     * 设置文字
     * @param text
     */
    public synchronized void setText(String text) {
        // Null becomes an empty string, so onDraw can still read the text's length.
        this.text = text == null ? "" : text;
        invalidate();
    }

    /**
     * 设置文字颜色
     * @param textColor
     */
    public void setTextColor(int textColor) {
        this.paint.setColor(textColor);
        invalidate();
    }
}
