/*
 * Pairs a key provider, which returns the fully qualified class name of YLBookViewModel, with an
 * abstract binding that exposes that class as a ViewModel.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLBookViewModel_HiltModules {
    public static final class KeyModule {
        public static String provide() {
            return "li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel";
        }
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(YLBookViewModel vm);
    }
}
