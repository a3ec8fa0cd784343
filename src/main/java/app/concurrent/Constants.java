/*
 * Final class with no members; it holds no constants.
 */
package app.concurrent;

public final class Constants {}
