// Stand-in for ARCore (not the real library): Maven Central does not serve it; reports the images a test puts in view.
package com.google.ar.core;

import android.content.Context;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.SessionPausedException;
import java.util.ArrayList;
import java.util.List;

public final class Session {
    // The name of the image the camera sees now, set by a test; null when none is in view.
    private static String imageInView;

    /** Test hook: puts the database image of this name in view (null takes it away). */
    public static void setImageInView(String name) { imageInView = name; }

    private Config config;
    private AugmentedImage tracked;
    private boolean resumed;

    /**
     * Never throws here, whereas ARCore's constructor throws the Unavailable exceptions when
     * ARCore is missing, outdated or unsupported.
     */
    public Session(Context context) {}

    public void configure(Config config) { this.config = config; }

    /**
     * Never fails here, where ARCore may throw when the camera is unavailable.
     */
    public void resume() throws CameraNotAvailableException { resumed = true; }

    public void pause() { resumed = false; }

    public void close() {}

    public void setCameraTextureName(int textureId) {}

    public void setDisplayGeometry(int rotation, int width, int height) {}

    /** Reports the image in view as tracking, and the one that left view as paused; a paused session throws. */
    public Frame update() throws CameraNotAvailableException {
        if (!resumed) throw new SessionPausedException();
        List<Trackable> updated = new ArrayList<>();
        AugmentedImage seen = null;
        AugmentedImageDatabase db = config == null ? null : config.getAugmentedImageDatabase();
        if (db != null) {
            for (AugmentedImage image : db.images) if (image.getName().equals(imageInView)) seen = image;
        }
        if (tracked != null && tracked != seen) {
            tracked.state = TrackingState.PAUSED;
            updated.add(tracked);
        }
        if (seen != null) {
            seen.state = TrackingState.TRACKING;
            updated.add(seen);
        }
        tracked = seen;
        return new Frame(updated);
    }
}
