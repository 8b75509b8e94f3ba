package li.yapp.sdk.features.coupon.presentation.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import li.yapp.sdk.application.YLApplication;

/**
 * Box whose child fills all but a left strip, where onDraw paints a triangle in the same color.
 */
public class YLCouponSwipeBoxView extends FrameLayout {
    public int leftMarginPx;

    public View contentView;

    public int color;

    public YLCouponSwipeBoxView(Context context) {
        super(context);
        initializeChildView();
    }

    public YLCouponSwipeBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeChildView();
    }

    public YLCouponSwipeBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeChildView();
    }

    public final void initializeChildView() {
        // All three constructors call this; the null check keeps a second child from being added.
        if (contentView == null) {
            // A FrameLayout skips onDraw unless told otherwise; the notch is drawn there.
            setWillNotDraw(false);
            contentView = new FrameLayout(getContext());
            addView(contentView);
            // Ten density-independent pixels, e.g. 30 px at density 3.0.
            leftMarginPx = (int)(10 * YLApplication.getDensity(getContext()));
            LayoutParams params = (LayoutParams) contentView.getLayoutParams();
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.MATCH_PARENT;
            params.leftMargin = leftMarginPx;
        }

    }

    @Override
    public void setBackgroundColor(int color) {
        this.color = color;
        // Only the child is colored; the stored color is reused for the triangle in the left
        // strip, so this view draws again too.
        contentView.setBackgroundColor(color);
        invalidate();
    }

    // Draws the arrow-shaped notch on the left edge, in the margin left free by the child view.
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        int h = getHeight();
        // The triangle spans two sevenths of the height around the middle, e.g. h=140 gives points
        // from y=50 to y=90.
        int h2 = h/7;
        int hHalf = h/2;

        Path path = new Path();
        path.moveTo(0,hHalf);
        // The extra pixel overlaps the child's edge so no gap shows between triangle and box.
        path.lineTo(leftMarginPx + 1,hHalf-h2);
        path.lineTo(leftMarginPx + 1,hHalf+h2);
        path.lineTo(0,hHalf);
        canvas.drawPath(path,paint);
    }
}
