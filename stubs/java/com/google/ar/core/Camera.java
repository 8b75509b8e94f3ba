// Stand-in for ARCore (not the real library): Maven Central does not serve it; reports the images a test puts in view.
package com.google.ar.core;

import android.opengl.Matrix;

/** A camera at the origin of the world, looking down -z. */
public final class Camera {
    Camera() {}

    public TrackingState getTrackingState() { return TrackingState.TRACKING; }

    public Pose getPose() { return Pose.IDENTITY; }

    public void getViewMatrix(float[] viewMatrix, int offset) { Matrix.setIdentityM(viewMatrix, offset); }

    /**
     * A fixed 60° view at aspect 1 that ignores the device, unlike ARCore's calibrated camera
     * projection.
     */
    public void getProjectionMatrix(float[] dest, int offset, float near, float far) {
        Matrix.perspectiveM(dest, offset, 60f, 1f, near, far);
    }
}
