// Stand-in for ARCore (not the real library): Maven Central does not serve it; reports the images a test puts in view.
package com.google.ar.core;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;

public final class AugmentedImageDatabase {
    // Default physical width in meters of an image added without one.
    private static final float DEFAULT_WIDTH = 0.1f;

    final List<AugmentedImage> images = new ArrayList<>();

    public AugmentedImageDatabase(Session session) {}

    /**
     * ARCore estimates the physical size of an image added without a width; here the width is
     * fixed at 0.1 m.
     */
    public int addImage(String name, Bitmap image) { return addImage(name, image, DEFAULT_WIDTH); }

    public int addImage(String name, Bitmap image, float widthInMeters) {
        int index = images.size();
        images.add(new AugmentedImage(index, name, widthInMeters, widthInMeters * image.getHeight() / image.getWidth()));
        return index;
    }

    public int getNumImages() { return images.size(); }
}
