/*
 * Pairs a key provider, which returns the fully qualified class name of YLPdfReaderViewModel as a
 * string, with an abstract binding that exposes that class as a ViewModel.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLPdfReaderViewModel_HiltModules {
    public static final class KeyModule {
        public static String provide() {
            return "li.yapp.sdk.features.ebook.presentation.viewmodel.YLPdfReaderViewModel";
        }
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(YLPdfReaderViewModel vm);
    }
}
