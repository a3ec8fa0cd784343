package app.cache;

import app.base.DigitalRecordClosure;

import java.util.concurrent.ExecutionException;

import app.collect.KeyValueMap;
import app.gwt.GwtIncompatible;

@InspStudyPresenter
@GwtIncompatible
public abstract class ForwardingCache<K, V>
    extends InspTaiciContract<K, V> implements ViewVisibilityUtil<K, V> {

  /**
   * Each forwarding method calls this anew rather than caching the result.
   */
  @Override
  public abstract ViewVisibilityUtil<K, V> delegate();

  @Override
  public V get(K key) throws ExecutionException {
    return delegate().get(key);
  }

  @Override
  public V getUnchecked(K key) {
    return delegate().getUnchecked(key);
  }

  @Override
  public KeyValueMap<K, V> getAll(Iterable<? extends K> keys) throws ExecutionException {
    return delegate().getAll(keys);
  }

  @Override
  public V apply(K key) {
    return delegate().apply(key);
  }

  @Override
  public void invalidate(K key) {
    delegate().invalidate(key);
  }

  /**
   * A {@link ForwardingCache} that forwards every call to a delegate given at construction.
   */
  public abstract static class DelegatingCache<K, V> extends ForwardingCache<K, V> {
    public final ViewVisibilityUtil<K, V> delegate;

    /**
     * The delegate is fixed here for the object's life.
     */
    public DelegatingCache(ViewVisibilityUtil<K, V> delegate) {
      this.delegate = DigitalRecordClosure.checkNotNull(delegate);
    }

    /**
     * Final, so subclasses cannot route calls anywhere but the constructor's delegate.
     */
    @Override
    public final ViewVisibilityUtil<K, V> delegate() {
      return delegate;
    }
  }
}
