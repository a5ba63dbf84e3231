// Stand-in for Circle-Progress-View's CircleProgressView (at.grabner:circleprogress, served by no
// registry reachable here): a view that draws its value (0 to 100) as an arc.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private static final float MAX_VALUE = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float value;

    /**
     * Unlike the library's view, this one reads no XML attributes: the arc's 8 dp width, its
     * colour and its 0 to 100 range are fixed.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFF1E88E5);
    }

    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(MAX_VALUE, value));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, -90f, 360f * value / MAX_VALUE, false, paint);
    }
}
