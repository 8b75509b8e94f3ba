/*
 * Abstract data binding base for the textview_multi_marquee layout, exposing its
 * AppCompatTextView; it declares no binding expressions of its own. The non-deprecated inflate and
 * bind overloads forward with a null binding component to the deprecated overloads. Those hand the
 * layout ID to ViewDataBinding's internal inflate or bind lookup, which creates the concrete
 * binding object.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class TextviewMultiMarqueeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  public TextviewMultiMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static TextviewMultiMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // The two-argument call resolves to the (LayoutInflater, Object) overload, so null here is the
    // component and the view is inflated with no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static TextviewMultiMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    return inflate(inflater, viewGroup, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TextviewMultiMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.textview_multi_marquee, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TextviewMultiMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.textview_multi_marquee, viewGroup, attachToRoot, component);
  }

  public static TextviewMultiMarqueeBinding bind(@NonNull View view) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static TextviewMultiMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the lookup for textview_multi_marquee yields a binding of this type
    // for the given view.
    return (TextviewMultiMarqueeBinding)bind(component, view, R.layout.textview_multi_marquee);
  }
}
