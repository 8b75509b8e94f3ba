// Stand-in for BlurView (not the real library): Maven Central does not serve it; a plain FrameLayout, no blur.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);
}
