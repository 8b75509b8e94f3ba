/*
 * Hilt_YLPdfReaderActivity casts its component to this interface to inject the reader.
 */
package li.yapp.sdk.features.ebook.presentation.view;

public interface YLPdfReaderActivity_GeneratedInjector {
  void injectYLPdfReaderActivity(YLPdfReaderActivity yLPdfReaderActivity);
}
