package app.concurrent;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import annotations.KeepApi;

import java.util.HashMap;
import java.util.Map;

/** Caching implementation for entities which are based on a key. */
@KeepApi
public abstract class MemoizedCache<K, V> {

  @GuardedBy("instances")
  public final Map<K, V> cache = new HashMap<>();

  /** Returns the underlying value based on {@code #key} */
  @NonNull
  @KeepApi
  public V get(@NonNull K key) {
    // Lookup, compute and insert happen under one lock, so a key is computed once; other callers
    // wait while compute runs.
    synchronized (cache) {
      // containsKey, not a null check, decides a hit, so a cached null is returned without
      // recomputing.
      if (cache.containsKey(key)) {
        return cache.get(key);
      }

      V data = compute(key);
      cache.put(key, data);
      return data;
    }
  }

  /** Computes value for the underlying key */
  @NonNull
  @KeepApi
  public abstract V compute(@NonNull K key);
}
