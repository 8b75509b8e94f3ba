// Stand-in for BlurView (not the real library): Maven Central does not serve it; a plain FrameLayout, no blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    public BlurView(Context context) { super(context); }

    public BlurView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Would blur what rootView draws behind this view; here the view just shows its children. */
    public BlurViewFacade setupWith(ViewGroup rootView) { return this; }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) { return this; }

    /**
     * The radius is ignored; BlurView blurs the background by it.
     */
    @Override
    public BlurViewFacade setBlurRadius(float radius) { return this; }
}
