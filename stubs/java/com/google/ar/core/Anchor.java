// Stand-in for ARCore (not the real library): Maven Central does not serve it; reports the images a test puts in view.
package com.google.ar.core;

public final class Anchor {
    private final Pose pose;
    private TrackingState state = TrackingState.TRACKING;

    /**
     * The pose stays fixed here, while a real ARCore anchor's pose updates as tracking refines.
     */
    Anchor(Pose pose) { this.pose = pose; }

    public Pose getPose() { return pose; }

    public TrackingState getTrackingState() { return state; }

    public void detach() { state = TrackingState.STOPPED; }
}
