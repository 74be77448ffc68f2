package com.pelriria.android.view.calendar.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.pelriria.android.view.calendar.R;

/**
 * A day number of MonthLayout. A picked day gets a filled circle; a day of a picked range also
 * gets a band joining it to its neighbours.
 */
public class DayView extends AppCompatTextView {

  public enum RangeType {
    /** Not part of a range. */
    NONE,
    /** The range starts and ends on this day. */
    SAME,
    /** Between the first and the last day of the range. */
    MIDDLE,
    /** First day of the range. */
    START,
    /** Last day of the range. */
    END
  }

  private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final int circleRadius;
  private boolean picked;
  private boolean today;
  @NonNull
  private RangeType rangeType = RangeType.NONE;

  public DayView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    final int color = ContextCompat.getColor(context, R.color.mdtp_date_picker_text_highlighted);
    circlePaint.setColor(color);
    bandPaint.setColor(Color.argb(0x40, Color.red(color), Color.green(color), Color.blue(color)));
    circleRadius = getResources().getDimensionPixelSize(R.dimen.mdtp_day_number_select_circle_radius);
  }

  public void setPicked(boolean picked) {
    this.picked = picked;
    invalidate();
  }

  public void setToday(boolean today) {
    this.today = today;
    invalidate();
  }

  public void setRangeType(@NonNull RangeType rangeType) {
    this.rangeType = rangeType;
    invalidate();
  }

  @Override
  protected void onDraw(@NonNull Canvas canvas) {
    final float centerX = getWidth() / 2f;
    final float centerY = getHeight() / 2f;
    final float radius = Math.min(circleRadius, Math.min(centerX, centerY));
    switch (rangeType) {
      case MIDDLE:
        canvas.drawRect(0, centerY - radius, getWidth(), centerY + radius, bandPaint);
        break;
      case START:
        canvas.drawRect(centerX, centerY - radius, getWidth(), centerY + radius, bandPaint);
        break;
      case END:
        canvas.drawRect(0, centerY - radius, centerX, centerY + radius, bandPaint);
        break;
      default:
        break;
    }
    if (picked || rangeType == RangeType.START || rangeType == RangeType.END || rangeType == RangeType.SAME) {
      canvas.drawCircle(centerX, centerY, radius, circlePaint);
    }
    super.onDraw(canvas);
  }
}
