// Stand-in for Salesforce Marketing Cloud SDK (not the real library): Maven Central does not serve it.
package com.salesforce.marketingcloud;

/** The outcome of the SDK's initialization, handed to an InitializationListener. */
public final class InitializationStatus {
    public enum Status { SUCCESS, COMPLETED_WITH_DEGRADED_FUNCTIONALITY, FAILED }

    private final Status status;
    private final boolean locationsError;
    private final int playServicesStatus;
    private final boolean messagingPermissionError;
    private final Throwable unrecoverableException;

    public InitializationStatus(Status status, boolean locationsError, int playServicesStatus,
            boolean messagingPermissionError, Throwable unrecoverableException) {
        this.status = status;
        this.locationsError = locationsError;
        this.playServicesStatus = playServicesStatus;
        this.messagingPermissionError = messagingPermissionError;
        this.unrecoverableException = unrecoverableException;
    }

    public Status status() { return status; }

    public boolean locationsError() { return locationsError; }

    public int playServicesStatus() { return playServicesStatus; }

    public boolean messagingPermissionError() { return messagingPermissionError; }

    public Throwable unrecoverableException() { return unrecoverableException; }
}
