// Stand-in for ARCore (not the real library): Maven Central does not serve it; reports the images a test puts in view.
package com.google.ar.core;

/** An image of the database that the camera sees; its center lies at the origin of the world. */
public final class AugmentedImage implements Trackable {
    private final int index;
    private final String name;
    private final float extentX;
    private final float extentZ;
    TrackingState state = TrackingState.TRACKING;

    AugmentedImage(int index, String name, float extentX, float extentZ) {
        this.index = index;
        this.name = name;
        this.extentX = extentX;
        this.extentZ = extentZ;
    }

    public int getIndex() { return index; }

    public String getName() { return name; }

    public float getExtentX() { return extentX; }

    public float getExtentZ() { return extentZ; }

    /**
     * Always the identity pose here, whatever the image; ARCore reports where it detected the
     * image's center in the world.
     */
    public Pose getCenterPose() { return Pose.IDENTITY; }

    @Override
    public TrackingState getTrackingState() { return state; }

    @Override
    public Anchor createAnchor(Pose pose) { return new Anchor(pose); }
}
