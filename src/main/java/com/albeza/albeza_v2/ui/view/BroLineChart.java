/*
 * Draws a line chart of values given as strings, over a y axis of four rows with the x labels
 * under the points. Every setter stores its input and calls update, which rebuilds the spoken
 * description and asks for a redraw. onDraw places each point as a fraction of max, so a value
 * above max is drawn above the top row.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The income trend: a line through the values over their x labels, with the axis labels and an optional grid.
 * With {@code yLabelToDouble} the values are shown in units of 10 000. The chart's content description reads the
 * points out.
 */
public class BroLineChart extends View {

    /**
     * The number of rows between y labels; max is rounded up to a multiple of it.
     */
    private static final int ROWS = 4;

    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint grid = new Paint();
    private String yLabel = "";
    private String xLabel = "";
    private boolean inTenThousands;
    private boolean showGrid;
    private double max;
    private double[] values = new double[0];
    private List<String> xStrings = new ArrayList<>();

    public BroLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        line.setColor(Color.rgb(0x2F, 0x6B, 0xEB));
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2 * density);
        text.setColor(Color.DKGRAY);
        text.setTextSize(10 * density);
        grid.setColor(Color.LTGRAY);
    }

    public void setyLabel(String label) {
        yLabel = label;
        update();
    }

    public void setxLabel(String label) {
        xLabel = label;
        update();
    }

    public void setyLabelToDouble(boolean inTenThousands) {
        this.inTenThousands = inTenThousands;
        update();
    }

    /** The top of the y axis: the largest value, rounded up. */
    public void setMax(String[] values) {
        double top = 0;
        for (String value : values) {
            top = Math.max(top, Double.parseDouble(value));
        }
        // A top of 10 gives ceil(2.5) × 4 = 12, so the rows read 0, 3, 6, 9 and 12. An empty
        // array, or one with no positive value, gives 1. A string that is not a number makes
        // parseDouble throw.
        max = top <= 0 ? 1 : Math.ceil(top / ROWS) * ROWS;
        update();
    }

    public void setDatas(String[] values) {
        this.values = new double[values.length];
        for (int i = 0; i < values.length; i++) {
            this.values[i] = Double.parseDouble(values[i]);
        }
        update();
    }

    public void setXString(List<String> labels) {
        // Copied, so later changes to the caller's list don't show until it is set again.
        xStrings = new ArrayList<>(labels);
        update();
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
        update();
    }

    private double shown(double value) {
        return inTenThousands ? value / 10000 : value;
    }

    private void update() {
        // With labels "y" and "x" and the values 1 and 2.5 over a single x label "Jan", this reads
        // "y x: Jan 1.00,  2.50". A point with no label gets an empty one.
        StringBuilder description = new StringBuilder(yLabel).append(' ').append(xLabel);
        for (int i = 0; i < values.length; i++) {
            description.append(i == 0 ? ": " : ", ")
                    .append(i < xStrings.size() ? xStrings.get(i) : "").append(' ')
                    .append(String.format(Locale.ROOT, "%.2f", shown(values[i])));
        }
        setContentDescription(description.toString());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The plot leaves four text heights on the left for the y labels, two at the bottom for
        // the x labels and two at the top.
        float left = text.getTextSize() * 4;
        float bottom = getHeight() - text.getTextSize() * 2;
        float top = text.getTextSize() * 2;
        float width = getWidth() - left - text.getTextSize();
        canvas.drawText(yLabel, 0, text.getTextSize(), text);
        canvas.drawText(xLabel, getWidth() - text.measureText(xLabel), getHeight(), text);
        for (int row = 0; row <= ROWS; row++) {
            float y = bottom - (bottom - top) * row / ROWS;
            // Each row label is max × row / 4 in the shown unit, printed with no decimals.
            canvas.drawText(String.format(Locale.ROOT, "%.0f", shown(max * row / ROWS)), 0, y, text);
            // Row 0 is the x axis, so it is drawn even without the grid.
            if (showGrid || row == 0) {
                canvas.drawLine(left, y, left + width, y, grid);
            }
        }
        Path path = new Path();
        for (int i = 0; i < values.length; i++) {
            // A single point sits mid-width. Otherwise the points spread evenly: three points over
            // a width of 300 fall at 0, 150 and 300 from left.
            float x = left + (values.length == 1 ? width / 2 : width * i / (values.length - 1));
            // Until setMax has run, max is 0, and the guard divides by 1 instead.
            float y = (float) (bottom - (bottom - top) * values[i] / (max <= 0 ? 1 : max));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            if (i < xStrings.size()) {
                canvas.drawText(xStrings.get(i), x - text.measureText(xStrings.get(i)) / 2, getHeight() - text.getTextSize(), text);
            }
        }
        canvas.drawPath(path, line);
    }
}
