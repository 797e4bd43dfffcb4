// Stands in for loading.indicator.view.widget.IndicatorView of an unknown loading-indicator
// library: a plain View drawing a ring with the three setters SpeakAndTranslateActivity calls.
package loading.indicator.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class IndicatorView extends View {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int primaryColor;
  private int secondaryColor;

  public IndicatorView(Context context) {
    super(context);
    paint.setStyle(Paint.Style.STROKE);
  }

  public void setPrimaryColor(int color) {
    primaryColor = color;
    invalidate();
  }

  public void setSecondaryColor(int color) {
    secondaryColor = color;
    invalidate();
  }

  public void setStrokeWidth(int width) {
    paint.setStrokeWidth(width);
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = MeasureSpec.getSize(widthMeasureSpec);
    setMeasuredDimension(size, size);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float r = (getWidth() - paint.getStrokeWidth()) / 2f;
    paint.setColor(secondaryColor);
    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    paint.setColor(primaryColor);
    canvas.drawArc(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r,
        getHeight() / 2f + r, -90, 90, false, paint);
  }
}
