/*
 * Declares a single no-argument release method for implementers.
 */
package api.client;

import contract.AiCoverContract;

@AiCoverContract
public interface Releasable {
    @AiCoverContract
    void release();
}
