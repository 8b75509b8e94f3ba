// Stand-in for JazzyViewPager (not the real library): Maven Central does not serve it; a ViewPager without the transition animations.
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class JazzyViewPager extends ViewPager {
    public enum TransitionEffect {
        Standard, Tablet, CubeIn, CubeOut, FlipVertical, FlipHorizontal, Stack, ZoomIn, ZoomOut, RotateUp, RotateDown, Accordion
    }

    public JazzyViewPager(Context context) { super(context); }

    public JazzyViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    // Transitions are visual only: the pages slide as in a plain ViewPager.
    public void setTransitionEffect(TransitionEffect effect) {}

    /**
     * Ignored here; the library keeps these page objects for its transition animations.
     */
    public void setObjectForPosition(Object object, int position) {}
}
