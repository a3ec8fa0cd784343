/*
 * Holds a back reference to the PendingResultsManager that builds it.
 */
package play.result;

public final class DeathRecipient {
    public final PendingResultsManager manager;

    public DeathRecipient(PendingResultsManager pendingResultsManager) {
        this.manager = pendingResultsManager;
    }
}
