// Stand-in for ARCore (not the real library): Maven Central does not serve it; reports the images a test puts in view.
package com.google.ar.core;

/** A position in the world; poses here carry no rotation. */
public final class Pose {
    public static final Pose IDENTITY = makeTranslation(0f, 0f, 0f);

    private final float x, y, z;

    private Pose(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Pose makeTranslation(float x, float y, float z) { return new Pose(x, y, z); }

    public float tx() { return x; }

    public float ty() { return y; }

    public float tz() { return z; }

    /** Writes the pose as a column-major 4x4 matrix. */
    public void toMatrix(float[] dest, int offset) {
        android.opengl.Matrix.setIdentityM(dest, offset);
        android.opengl.Matrix.translateM(dest, offset, x, y, z);
    }
}
