// Stand-in for ARCore (not the real library): Maven Central does not serve it; reports the images a test puts in view.
package com.google.ar.core;

import android.app.Activity;
import android.content.Context;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;

/** ARCore is taken as installed on a supported device. */
public final class ArCoreApk {
    public enum Availability {
        SUPPORTED_INSTALLED, UNSUPPORTED_DEVICE_NOT_CAPABLE;

        public boolean isSupported() { return this == SUPPORTED_INSTALLED; }

        public boolean isTransient() { return false; }
    }

    public enum InstallStatus { INSTALLED, INSTALL_REQUESTED }

    private static final ArCoreApk INSTANCE = new ArCoreApk();

    public static ArCoreApk getInstance() { return INSTANCE; }

    /**
     * Always SUPPORTED_INSTALLED in this stub, where ARCore checks the device.
     */
    public Availability checkAvailability(Context context) { return Availability.SUPPORTED_INSTALLED; }

    /**
     * Always INSTALLED here; ARCore may start an install and return INSTALL_REQUESTED.
     */
    public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall)
            throws UnavailableDeviceNotCompatibleException, UnavailableUserDeclinedInstallationException {
        return InstallStatus.INSTALLED;
    }
}
