/*
 * Helpers that merge collections into insertion-ordered sets and that drop null and NullScope
 * entries from a list of scopes.
 */
package app.scope

import buffers.Buffer2
import scopes.InspStudyPresenter

/**
 * An existing LinkedHashSet is changed in place; any other colA is copied first, so [1,2] plus
 * [2,3] gives {1,2,3}; an empty collection returns colA as is, even when it is null.
 */
fun <T> mergeCollections(colA: Collection<T>?, collection: Collection<T>): Collection<T>? = when {
    collection.isEmpty() -> colA
    colA == null -> collection
    colA is LinkedHashSet<T> -> colA.apply { addAll(collection) }
    else -> LinkedHashSet(colA)
        .apply { addAll(collection) }

}

fun filterActiveScopes(scopes: Iterable<InspStudyPresenter?>) = Buffer2<InspStudyPresenter>()
    .apply {
        scopes.forEach { if (it != null && it !== InspStudyPresenter.NullScope) add(it) }
    }
