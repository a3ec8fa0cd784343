/*
 * Directed edge table mapping in-edges and out-edges to their adjacent nodes, with cached
 * multisets of successor and predecessor nodes added on top of DirectedConnections. Each cache is
 * built on demand from an edge map's values and held through a SoftReference, so the garbage
 * collector may drop it and the next read rebuilds it. While a cache is alive, every edge add or
 * remove updates its counts; while it is cleared, mutations skip it. The node views and the size
 * of edgesConnecting all read through these caches.
 */
package network.cache;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import base.Checks;
import collect.CountingSet;
import collect.HashCountingSet;
import collect.MapCopies;
import lazy.LazyField;
import nullness.MaybeNull;

@WheelRetainInfo
public final class SoftNetwork<N, E> extends DirectedConnections<N, E> {

  /**
   * Transient, so after deserialization it starts null and successors() rebuilds it.
   */
  @LazyField
  @MaybeNull
  public transient Reference<CountingSet<N>> successorsRef;

  @LazyField
  @MaybeNull
  public transient Reference<CountingSet<N>> predecessorsRef;

  public SoftNetwork(
      Map<E, N> inEdges,
      Map<E, N> outEdges,
      int selfLoopCount) {
    super(inEdges, outEdges, selfLoopCount);
  }
  public static <N, E> SoftNetwork<N, E> create(
      Map<E, N> inEdges,
      Map<E, N> outEdges,
      int selfLoopCount) {
    return new SoftNetwork<N, E>(
        MapCopies.copyOf(inEdges), MapCopies.copyOf(outEdges), selfLoopCount);
  }

  public static <N, E> SoftNetwork<N, E> createEmpty() {
    // Capacity 2 with load factor 1.0 holds two edges before the map resizes.
    return new SoftNetwork<N, E>(new HashMap(2, 1.0F), new HashMap(2, 1.0F), 0);
  }

  // Used by the edge set in edgesConnecting to read the successor counts.
  public static CountingSet successorsOf(SoftNetwork network) {
    return network.successors();
  }

  public final CountingSet<N> successors() {
    CountingSet<N> successors = dereference(successorsRef);
    if (successors == null) {
      // Counts repeats: out-edges e1 and e2 that both lead to node B give B a count of 2.
      successors = HashCountingSet.create(outEdgeMap.values());
      successorsRef = new SoftReference<CountingSet<N>>(successors);
    }

    return successors;
  }

  public final CountingSet<N> predecessors() {
    CountingSet<N> predecessors = dereference(predecessorsRef);
    if (predecessors == null) {
      predecessors = HashCountingSet.create(inEdgeMap.values());
      predecessorsRef = new SoftReference<CountingSet<N>>(predecessors);
    }

    return predecessors;
  }

  @MaybeNull
  public static <T> T dereference(@MaybeNull Reference<T> reference) {
    return (reference == null) ? null : reference.get();
  }

  @Override
  public void addOutEdge(E edge, N node) {
    super.addOutEdge(edge, node);

    CountingSet<N> successors = dereference(successorsRef);
    if (successors != null) {
      // The cached count must grow with each added edge; checkState fails the call otherwise.
      Checks.checkState(successors.add(node));
    }
  }

  @Override
  public void addInEdge(E edge, N node, boolean isSelfLoop) {
    super.addInEdge(edge, node, isSelfLoop);

    CountingSet<N> predecessors = dereference(predecessorsRef);
    if (predecessors != null) {
      Checks.checkState(predecessors.add(node));
    }
  }

  @Override
  public N removeOutEdge(E edge) {
    N successor = super.removeOutEdge(edge);

    CountingSet<N> successors = dereference(successorsRef);
    if (successors != null) {
      // Removes one count for the removed edge's node, keeping the cache in line with the out-edge
      // map.
      Checks.checkState(successors.remove(successor));
    }

    return successor;
  }

  @Override
  public N removeInEdge(E edge, boolean isSelfLoop) {
    N preNode = super.removeInEdge(edge, isSelfLoop);

    CountingSet<N> predecessors = dereference(predecessorsRef);
    if (predecessors != null) {
      Checks.checkState(predecessors.remove(preNode));
    }

    return preNode;
  }

  @Override
  public Set<E> edgesConnecting(N node) {
    return new ConnectingEdgeSet<E>(outEdgeMap, node) {
      @Override
      public int size() {
        // Size is the number of out-edges to node, read from the successor counts instead of
        // scanning the map.
        return successorsOf(SoftNetwork.this).count(node);
      }
    };
  }

  @Override
  public Set<N> predecessorNodes() {
    return Collections.unmodifiableSet(predecessors().elementSet());
  }

  @Override
  public Set<N> successorNodes() {
    return Collections.unmodifiableSet(successors().elementSet());
  }
}
