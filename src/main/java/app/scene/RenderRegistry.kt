/*
 * Holds public, mutable lookup tables and call lists with no methods, so callers fill and read
 * them directly.
 */
package app.scene

class RenderRegistry {
    /**
     * Every map here is a LinkedHashMap, so iteration follows insertion order.
     */
    val intsByName = LinkedHashMap<String, Int>()
    val idsByName = LinkedHashMap<String, Int>()
    /**
     * The two call lists are ArrayLists, so they keep insertion order and allow duplicates.
     */
    val pendingCalls = ArrayList<SceneData>()
    val completedCalls = ArrayList<SceneData>()
    val childrenByParent = LinkedHashMap<Long, ArrayList<Long>>()
    val linksById = LinkedHashMap<Long, ArrayList<Long>>()
    val longsById = LinkedHashMap<Long, Long>()
    val namesByCall = LinkedHashMap<SceneData, ArrayList<String>>()
    val namesById = LinkedHashMap<Long, ArrayList<String>>()
    val namesByKey = LinkedHashMap<AvatarData.BundleKey, ArrayList<String>>()
    val labelsById = LinkedHashMap<Long, ArrayList<String>>()
    val sliceGroups = LinkedHashMap<String, ArrayList<String>>()
    val bindingsById = LinkedHashMap<Long, LinkedHashMap<String, () -> Unit>>()
}
