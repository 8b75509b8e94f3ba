// Stand-in for the data-binding runtime (androidx.databinding), not the real library: an
// Observable that tells its callbacks of property changes.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class BaseObservable implements Observable {
    private transient List<OnPropertyChangedCallback> mCallbacks;

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks == null) mCallbacks = new ArrayList<>();
        if (!mCallbacks.contains(callback)) mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) mCallbacks.remove(callback);
    }

    /** Every property changed (BR._all). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (this) {
            if (mCallbacks == null) return;
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback c : callbacks) c.onPropertyChanged(this, fieldId);
    }
}
