package app.ad.base;

/**
 * Has no members, and being final it cannot be subclassed either.
 */
public final class ReservedHolder {}
