package app.config4;

/**
 * Base of the AR resource configs. ArResourceConfig extends it and adds nothing; no file reads a
 * member of either, so it declares none.
 */
public abstract class BaseArConfig {
}
