/*
 * An empty final class that declares no fields, methods or nested types.
 */
package app.di.holder;

public final class SingletonHolder {
}
