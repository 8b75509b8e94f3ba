// Stand-in for ARCore (not the real library): Maven Central does not serve it; reports the images a test puts in view.
package com.google.ar.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Frame {
    private final Camera camera = new Camera();
    private final List<Trackable> updated;

    Frame(List<Trackable> updated) { this.updated = updated; }

    public Camera getCamera() { return camera; }

    public <T extends Trackable> Collection<T> getUpdatedTrackables(Class<T> type) {
        List<T> list = new ArrayList<>();
        for (Trackable t : updated) if (type.isInstance(t)) list.add(type.cast(t));
        return list;
    }
}
