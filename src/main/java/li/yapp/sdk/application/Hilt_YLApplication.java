/*
 * Base Application that owns the singleton dependency component and injects the YLApplication
 * subclass at startup. The supplier passed to ApplicationComponentManager builds the component,
 * which generatedComponent() then hands out.
 */
package li.yapp.sdk.application;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_YLApplication extends Application implements GeneratedComponentManager {
    /**
     * The module receives this Application, so Application and Context bindings resolve to this
     * instance.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerYLApplication_HiltComponents_SingletonC.builder()
                .applicationContextModule(new ApplicationContextModule(Hilt_YLApplication.this))
                .build();
        }
    });

    public GeneratedComponentManager componentManager() {
        return applicationComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return applicationComponentManager().generatedComponent();
    }

    public final ApplicationComponentManager applicationComponentManager() {
        return this.componentManager;
    }

    /**
     * Injection runs before super.onCreate(), so fields are already set when the platform callback
     * proceeds. The cast fails unless the runtime object is a YLApplication.
     */
    @Override
    public void onCreate() {
        ((YLApplication_GeneratedInjector) generatedComponent()).injectYLApplication((YLApplication) this);
        super.onCreate();
    }
}
