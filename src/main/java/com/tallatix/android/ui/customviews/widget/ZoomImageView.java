/*
 * Image view that fits its drawable into the view, centered, then lets the user pinch-zoom to
 * under four times the fitted size and drag the zoomed image within its edges. onMeasure resets
 * the matrix to the fitted, centered state. onTouchEvent feeds every event to the
 * ScaleGestureDetector, whose listener scales the matrix and updates the overflow limits, and then
 * to the drag handling, which clamps each move to those limits. A touch that ends within 3 pixels
 * of where it began counts as a click.
 */
package com.tallatix.android.ui.customviews.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.logging.Logger;

public class ZoomImageView extends AppCompatImageView {

  // Touch mode 1 is drag, 2 is zoom; 0 means idle
  private static final int MINIMUM = 1;
  private final String tag = ZoomImageView.class.getSimpleName();
  /**
   * Starts idle; ACTION_DOWN sets drag, a second pointer or a pinch start sets zoom, and pointer
   * up or finger up resets to 0.
   */
  private int touchMode = MINIMUM - 1;
  private Matrix matrix = new Matrix();
  private PointF lastPoint = new PointF();
  /**
   * Zoom relative to the fitted size; onMeasure resets it to 1, and since minScale stays 1, a
   * single-finger drag needs the image zoomed in first.
   */
  private float scale = 1f;
  private float minScale = 1f;
  /**
   * Drawable size after the fit in onMeasure, before any zoom.
   */
  private float contentWidth;
  private float contentHeight;
  /**
   * How far the zoomed content extends past the view on each axis, updated only on an accepted
   * scale step; the drag clamp keeps the translation between minus this value and 0.
   */
  private float overflowY;
  private float overflowX;
  private float[] matrixValues;
  private ScaleGestureDetector scaleDetector;
  private PointF startPoint = new PointF();

  public ZoomImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  /**
   * Gives 0 with no drawable; a drawable without an intrinsic size reports -1, which onMeasure's
   * positive check also rejects.
   */
  private int getBmHeight() {
    Drawable drawable = getDrawable();
    if (drawable != null) {
      return drawable.getIntrinsicHeight();
    }
    return 0;
  }

  private int getBmWidth() {
    Drawable drawable = getDrawable();
    if (drawable != null) {
      return drawable.getIntrinsicWidth();
    }
    return 0;
  }

  /**
   * Returns the part of a move that keeps the translation between -overflowX and 0, or 0 when the
   * zoomed content is no wider than the view. For example, with overflowX 200, currentX -150 and a
   * move of -100, the sum -250 passes the limit, so the move becomes -50 and the edge lands at
   * -200.
   */
  private float clampTranslateX(float currentX, float distanceX, float contentWidth) {
    if (contentWidth > getWidth()) {
      if (currentX + distanceX > 0 || currentX + distanceX < -overflowX) {
        distanceX = currentX + distanceX > 0 ? -currentX : -(currentX + overflowX);
      }
    } else {
      distanceX = 0;
    }
    return distanceX;
  }

  /**
   * Same rule as clampTranslateX(), for the vertical axis and overflowY.
   */
  private float clampTranslateY(float currentY, float distanceY, float contentHeight) {
    if (contentHeight > getHeight()) {
      if (currentY + distanceY > 0 || currentY + distanceY < -overflowY) {
        distanceY = currentY + distanceY > 0 ? -currentY : -(currentY + overflowY);
      }
    } else {
      distanceY = 0;
    }
    return distanceY;
  }

  /**
   * The MATRIX scale type makes the image matrix control drawing, and every later step edits that
   * matrix.
   */
  private void init(Context context) {
    super.setClickable(true);
    scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    matrixValues = new float[9];
    setImageMatrix(matrix);
    setScaleType(ScaleType.MATRIX);
  }

  /**
   * The first touch point is both the drag reference and the origin for the click test in
   * onActionUp.
   */
  private void onActionDown(MotionEvent event) {
    lastPoint.set(event.getX(), event.getY());
    startPoint.set(lastPoint);
    touchMode = MINIMUM;
  }

  /**
   * Moves the image by the finger's travel since the last applied move, clamped. Zoom mode always
   * allows a move, drag mode only after zooming in. The zoomed sizes are rounded to whole pixels
   * before the clamp compares them with the view.
   */
  private void onActionMove(float currentX, float currentY, PointF curr) {
    if (touchMode == MINIMUM * 2 || (touchMode == MINIMUM && scale > minScale)) {
      float distanceX = curr.x - lastPoint.x;
      float distanceY = curr.y - lastPoint.y;
      float width = Math.round(contentWidth * scale);
      float height = Math.round(contentHeight * scale);
      float transformedX = clampTranslateX(currentX, distanceX, width);
      float transformedY = clampTranslateY(currentY, distanceY, height);
      matrix.postTranslate(transformedX, transformedY);
      lastPoint.set(curr.x, curr.y);
    }
  }

  /**
   * A click fires only when the finger ends less than 3 pixels from the start on both axes; a
   * travel of 2 by 1 clicks, 3 by 0 does not.
   */
  private void onActionUp(PointF curr) {
    touchMode = 0;
    int clickDeltaX = (int) Math.abs(curr.x - startPoint.x);
    int clickDeltaY = (int) Math.abs(curr.y - startPoint.y);
    if (clickDeltaX < MINIMUM * 3 && clickDeltaY < MINIMUM * 3) {
      performClick();
    }
  }

  private void onActionPointerDown(MotionEvent event) {
    lastPoint.set(event.getX(), event.getY());
    startPoint.set(lastPoint);
    touchMode = MINIMUM * 2;
  }

  /**
   * Rebuilds the matrix on each measure pass, dropping any zoom and drag. For example, a 1080x720
   * view and a 2000x1000 image give scale 0.54, content 1080x540, and a vertical offset of
   * (720-540)/2 = 90.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int drawableHeight = getBmHeight();
    int drawableWidth = getBmWidth();
    float viewWidth = getMeasuredWidth();
    float viewHeight = getMeasuredHeight();
    float scale = 1;
    if (drawableHeight > 0 && drawableWidth > 0) {
      // Drawables that fit are shown at 1:1; otherwise the scale is taken from the axis that limits
      // the fit. Example: view 1080x720 and image 2000x1000 give 1080/2000 = 0.54.
      if (viewWidth >= drawableWidth && viewHeight >= drawableHeight) {
        scale = 1;
      } else if (viewWidth * drawableHeight > viewHeight * drawableWidth) {
        scale = (float) viewHeight / (float) drawableHeight;
      } else {
        scale = (float) viewWidth / (float) drawableWidth;
      }
    }
    matrix.setScale(scale, scale);
    this.scale = 1;
    contentWidth = drawableWidth * scale;
    contentHeight = drawableHeight * scale;
    float redundantWidth = viewWidth - contentWidth;
    float redundantHeight = viewHeight - contentHeight;
    matrix.postTranslate(redundantWidth / 2.0f, redundantHeight / 2.0f);
    setImageMatrix(matrix);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The scale detector sees the event first, so a pinch can switch to zoom mode before the
    // switch below runs.
    scaleDetector.onTouchEvent(event);
    // The translation is read before the switch, so a move is clamped against the position as it
    // stood before this event.
    matrix.getValues(matrixValues);
    float x = matrixValues[Matrix.MTRANS_X];
    float y = matrixValues[Matrix.MTRANS_Y];
    PointF curr = new PointF(event.getX(), event.getY());
    switch (event.getAction()) {
    case MotionEvent.ACTION_DOWN:
        onActionDown(event);
        break;
      case MotionEvent.ACTION_POINTER_DOWN:
        onActionPointerDown(event);
        break;
      case MotionEvent.ACTION_POINTER_UP:
        touchMode = 0;
        break;
      case MotionEvent.ACTION_MOVE:
        onActionMove(x, y, curr);
        break;
      case MotionEvent.ACTION_UP:
        onActionUp(curr);
        break;
      default:
        Logger.log(tag, "Touch action not found");
        break;
    }
    setImageMatrix(matrix);
    invalidate();
    // Returning true keeps the rest of the gesture coming to this view.
    return true;
  }

  private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    /**
     * While the zoomed content is still no larger than the view on at least one axis, scaling
     * pivots on the view centre; once it is larger on both axes, it pivots on the fingers.
     * Returning true even for a rejected step makes the detector measure the next factor from this
     * event.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
      float scaleFactor = detector.getScaleFactor();
      float newScale = scale * scaleFactor;
      final float MAXIMUM = 4 * MINIMUM;
      // Only zoom while staying strictly between the minimum and maximum scale
      if (newScale < MAXIMUM && newScale > minScale) {
        // For example, scale 3.8 with factor 1.1 gives 4.18, so that step is dropped and the scale
        // stays 3.8.
        scale = newScale;
        float viewWidth = ZoomImageView.this.getWidth();
        float viewHeight = ZoomImageView.this.getHeight();
        overflowX = contentWidth * scale - viewWidth;
        overflowY = contentHeight * scale - viewHeight;
        float newWidth = contentWidth * scale;
        float newHeight = contentHeight * scale;
        if (newWidth <= viewWidth || newHeight <= viewHeight) {
          matrix.postScale(scaleFactor, scaleFactor, viewWidth / 2.0f, viewHeight / 2.0f);
        } else {
          matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
        }
      }
      return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
      // Zoom mode is set as soon as a pinch begins, so onActionMove applies moves even at the
      // fitted scale.
      touchMode = MINIMUM * 2;
      return true;
    }
  }
}
