/*
 * Holds the paints, path and color settings used to draw a shadow; the constructor only configures
 * paints and draws nothing.
 */
package app.gradient;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import graphics.ColorTools;

public final class ShadowRenderer {
    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    /**
     * The color arrays are static, so all instances share them; they stay zero-filled until
     * written, and their lengths of 3 and 4 match the position arrays.
     */
    public static final int[] edgeColors = new int[3];
    public static final float[] edgePositions = {0.0F, 0.5F, 1.0F};
    public static final int[] cornerColors = new int[4];
    public static final float[] cornerPositions = {0.0F, 0.0F, 0.5F, 1.0F};
    public final Paint edgePaint;
    public final Paint cornerPaint;
    public int startColor = ColorTools.withAlpha(Color.BLACK, 68);
    public int midColor = ColorTools.withAlpha(Color.BLACK, 20);
    public int endColor = ColorTools.withAlpha(Color.BLACK, 0);

    public ShadowRenderer() {
        // Field initializers run before the constructor body, so startColor is already set here.
        this.shadowPaint.setColor(this.startColor);
        this.clearPaint.setColor(0);
        this.edgePaint = new Paint(Paint.DITHER_FLAG);
        this.edgePaint.setStyle(Paint.Style.FILL);
        // Copies edgePaint after its dither flag and fill style are set, so cornerPaint starts
        // with both.
        this.cornerPaint = new Paint(this.edgePaint);
    }
}
