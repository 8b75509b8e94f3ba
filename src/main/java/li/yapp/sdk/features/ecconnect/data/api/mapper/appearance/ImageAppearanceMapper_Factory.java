/*
 * Creates ImageAppearanceMapper instances, which need no dependencies. create always returns the
 * single factory held in InstanceHolder, while get and newInstance build a new mapper on every
 * call.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance;

import javax.inject.Provider;

public final class ImageAppearanceMapper_Factory implements Provider {
  @Override
  public ImageAppearanceMapper get() {
    return newInstance();
  }

  public static ImageAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageAppearanceMapper newInstance() {
    return new ImageAppearanceMapper();
  }

  public static final class InstanceHolder {
    public static final ImageAppearanceMapper_Factory INSTANCE = new ImageAppearanceMapper_Factory();
  }
}
