/*
 * Declares an empty interface with no methods of its own.
 */
package cert.client;

public interface CertDataMarker {}
