/*
 * Robolectric tests that lay out a TextProgressBar at 200 by 40, draw it onto a Canvas that
 * intercepts drawText, and check the label text, paint colour and centring. The draw helper
 * records the last drawn text and colour in fields that each test then asserts on.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.telbenex.launcher.theme.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextProgressBarTest {

    private final TextProgressBar bar = new TextProgressBar(
            RuntimeEnvironment.getApplication(), null, android.R.attr.progressBarStyleHorizontal);

    /**
     * Last label passed to drawText; stays null if the bar draws no text.
     */
    private String drawnText;

    private int drawnColor;

    /**
     * The 200 by 40 layout puts the centre at (100, 20); drawText adds the glyph bounds' centre to
     * the draw origin and asserts it lands within one pixel of that point.
     */
    private void draw() {
        bar.layout(0, 0, 200, 40);
        bar.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                Rect box = new Rect();
                paint.getTextBounds(text, 0, text.length(), box);
                assertEquals(100, x + box.exactCenterX(), 1);
                assertEquals(20, y + box.exactCenterY(), 1);
                drawnText = text;
                drawnColor = paint.getColor();
            }
        });
    }

    @Test
    public void drawsDefaultLabelWhiteAndCentred() {
        draw();
        assertEquals(bar.getContext().getString(R.string.launcher_guide_downloading), drawnText);
        assertEquals(Color.WHITE, drawnColor);
    }

    @Test
    public void setTextDrawsEachLabelAndNullAsEmpty() {
        // Redrawing after each call checks the label is replaced, and that null is drawn as an
        // empty string.
        bar.setText("Wait");
        draw();
        assertEquals("Wait", drawnText);
        bar.setText("50%");
        draw();
        assertEquals("50%", drawnText);
        bar.setText(null);
        draw();
        assertEquals("", drawnText);
    }

    @Test
    public void setTextColorDrawsLabelInThatColour() {
        // A colour with partial alpha checks the paint keeps all four channels unchanged.
        bar.setTextColor(0x80FF0000);
        draw();
        assertEquals(0x80FF0000, drawnColor);
    }
}
