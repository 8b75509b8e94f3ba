// Stand-in for BlurView (not the real library): Maven Central does not serve it; a plain FrameLayout, no blur.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    /**
     * The context is ignored; the library builds its RenderScript from it.
     */
    public RenderScriptBlur(Context context) {}
}
