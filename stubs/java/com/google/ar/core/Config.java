// Stand-in for ARCore (not the real library): Maven Central does not serve it; reports the images a test puts in view.
package com.google.ar.core;

public final class Config {
    private AugmentedImageDatabase database;

    public Config(Session session) {}

    public Config setAugmentedImageDatabase(AugmentedImageDatabase database) {
        this.database = database;
        return this;
    }

    public AugmentedImageDatabase getAugmentedImageDatabase() { return database; }
}
