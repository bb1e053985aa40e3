/* Stand-in for the wave-loading view library (not the real library): a round gauge whose water
 * rises to the progress value, with a sine wave on its surface. */
package ir.parham_ahmadi.WaveLoadingView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import anywheresoftware.b4a.objects.ViewWrapper;

public class WaveLoading extends ViewWrapper<WaveLoading.WaveView> {
    public void setAmplitudeRatio(int ratio) {
        getObject().amplitudeRatio = ratio / 1000f;
        getObject().invalidate();
    }

    public void setBorderColor(int color) {
        getObject().border.setColor(color);
        getObject().invalidate();
    }

    public void setBorderWidth(float width) {
        getObject().border.setStrokeWidth(width);
        getObject().invalidate();
    }

    public void setWaterLevelRatio(float ratio) {
        getObject().level = ratio / 100f;
        getObject().invalidate();
    }

    public void setWaveShiftRatio(float ratio) {
        getObject().shift = ratio;
        getObject().invalidate();
    }

    public void setWaveColor(int color) {
        getObject().water.setColor(color);
        getObject().invalidate();
    }

    /** Progress from 0 to 100 sets the water level. */
    public void setProgressValue(int progress) {
        setWaterLevelRatio(progress);
    }

    public static class WaveView extends View {
        float amplitudeRatio = 0.05f;
        float level = 0.5f;
        float shift;
        final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint water = new Paint(Paint.ANTI_ALIAS_FLAG);

        public WaveView(Context context, AttributeSet attrs) {
            super(context, attrs);
            border.setStyle(Paint.Style.STROKE);
            border.setColor(0xFFFFFFFF);
            water.setColor(0xFF2196F3);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2;
            float surface = h * (1 - level), amplitude = h * amplitudeRatio;
            Path path = new Path();
            path.moveTo(0, h);
            for (int x = 0; x <= w; x += 4)
                path.lineTo(x, surface + amplitude * (float) Math.sin(2 * Math.PI * x / w + shift));
            path.lineTo(w, h);
            path.close();
            canvas.save();
            Path circle = new Path();
            circle.addCircle(w / 2, h / 2, r, Path.Direction.CW);
            canvas.clipPath(circle);
            canvas.drawPath(path, water);
            canvas.restore();
            canvas.drawCircle(w / 2, h / 2, r - border.getStrokeWidth() / 2, border);
        }
    }
}
