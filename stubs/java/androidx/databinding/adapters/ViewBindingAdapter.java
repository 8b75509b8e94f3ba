// Stand-in for the data-binding adapters (androidx.databinding.adapters), not the real library:
// the padding setters the app's bindings call by their short names (bottom, end, start, top, as
// the call sites pass them), in pixels.
package androidx.databinding.adapters;

import android.view.View;

/**
 * Padding is rounded here, where the library truncates and lifts small nonzero values to 1 or -1,
 * so 2.7 gives 3 here and 2 there.
 */
public class ViewBindingAdapter {
    public static void b(View view, float paddingBottom) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(),
                Math.round(paddingBottom));
    }

    public static void c(View view, float paddingEnd) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), Math.round(paddingEnd),
                view.getPaddingBottom());
    }

    public static void d(View view, float paddingStart) {
        view.setPaddingRelative(Math.round(paddingStart), view.getPaddingTop(), view.getPaddingEnd(),
                view.getPaddingBottom());
    }

    public static void e(View view, float paddingTop) {
        view.setPaddingRelative(view.getPaddingStart(), Math.round(paddingTop), view.getPaddingEnd(),
                view.getPaddingBottom());
    }
}
