/*
 * Provides a DownloadManager by resolving a Context from contextProvider and passing it, with the
 * module, to the static downloadManager method. Because get calls that static method, values
 * obtained through get and through a direct call both pass the same null check.
 */
package li.yapp.sdk.di;

import android.app.DownloadManager;
import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_DownloadManagerFactory implements Provider<DownloadManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_DownloadManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return downloadManager(module, contextProvider.get());
  }

  public static ApplicationModule_DownloadManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_DownloadManagerFactory(module, contextProvider);
  }

  public static DownloadManager downloadManager(ApplicationModule instance, Context context) {
    // If ApplicationModule.downloadManager returns null, this throws a NullPointerException
    // carrying the fixed message.
    return Objects.requireNonNull(instance.downloadManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
