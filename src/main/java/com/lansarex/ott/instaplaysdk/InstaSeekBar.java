/*
 * Seek bar that, after its normal drawing, paints a filled rectangle at each entry of a list of
 * second offsets, scaled against a total duration given in milliseconds. Marker width and colour
 * are read from XML attributes when the bar is constructed and can be changed later through
 * setters. Markers appear only once setMaxDuration has a positive value and setDots a non-empty
 * list.
 */
package com.lansarex.ott.instaplaysdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;

public class InstaSeekBar extends AppCompatSeekBar {
  private ArrayList<Integer> dots = null;
  private int markerColor = Color.YELLOW;
  private int markerWidth = 5;
  private long maxDuration;

  private Paint markerPaint;

  public InstaSeekBar(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initAttributes(attributeSet);
  }

  private void initAttributes(AttributeSet attributeSet) {
    // Falls back to width 5 and yellow when the attributes are absent; the paint is created once
    // here and only recoloured when drawing.
    TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, StyleableIds.INSTASEEKBAR);

    markerWidth = typedArray.getInt(StyleableIds.MARKER_WIDTH, 5);
    markerColor = typedArray.getColor(StyleableIds.MARKER_COLOR, Color.YELLOW);
    markerPaint = new Paint();
    markerPaint.setColor(markerColor);
    typedArray.recycle();
  }

  @Override
  protected synchronized void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    calculateDotsView(canvas);
  }

  private void calculateDotsView(Canvas canvas) {
    int progressBarLength = getProgressDrawable().getBounds().width();
    // Treats the track as centred horizontally, e.g. a 500-px view with a 400-px track gives a
    // left offset of 50.
    int marginLeft = (getWidth() - progressBarLength )/2;
    // Re-applying the colour on every draw is what lets setMarkerColor take effect, since that
    // setter does not touch the paint.
    markerPaint.setColor(markerColor);
    if (maxDuration > 0) {
      // Whole seconds (integer division)
      float maxProgress = maxDuration / 1000;
      if (dots != null && dots.size() != 0) {
        for (Integer value : dots) {
          // Worked example: maxDuration 120000 gives maxProgress 120, so dot 30 on a 400-px track
          // lands 100 px in, then shifted by marginLeft.
          float valueInPosition = progressBarLength * ((float) value / maxProgress);
          int height = getMinimumHeight() / 2;

          // Each rectangle is 2 × markerWidth wide and getMinimumHeight() tall, centred vertically
          // in the view.
          canvas.drawRect(valueInPosition + marginLeft - markerWidth, getHeight() / 2 - height, valueInPosition + marginLeft + markerWidth, getHeight() / 2 + height, markerPaint);
        }
      }
    }
  }

  /**
   * Only this setter forces a redraw; colour, width and duration changes show at the next draw.
   */
  public void setDots(ArrayList<Integer> dots) {
    this.dots = dots;
    invalidate();
  }

  public void setMarkerColor(int markerColor) {
    this.markerColor = markerColor;
  }


  public void setMarkerWidth(int width) {
    if (width > 0) {
      this.markerWidth = width;
    }
  }

  public void setMaxDuration(long maxDuration) {
    this.maxDuration = maxDuration;
  }
}
