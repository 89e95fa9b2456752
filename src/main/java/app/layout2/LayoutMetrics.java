/*
 * Layout context that extends AttributeStore with density, scale, bounds, palette and chart
 * ranges, plus conversions from dp and sp values.
 */
package app.layout2;

import android.graphics.RectF;

import app.chart.ChartRangeStore;
import theme.Palette;

public interface LayoutMetrics extends AttributeStore {

    float getScale();

    float getDensity();

    ChartRangeStore getChartRanges();

    float toPixels(float dp);

    boolean isVisible();

    RectF getBounds();

    float getWidth();

    float getHeight();

    Palette getPalette();

    int toRoundedPixels(float dp);

    float toFontSize(float sp);


}
