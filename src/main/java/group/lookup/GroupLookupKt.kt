/*
 * Looks up a match group by name. It throws UnsupportedOperationException when the collection is
 * not a MatchNamedGroupCollection.
 */
package group.lookup

@SinceKotlin("1.2")
fun MatchGroupCollection.findGroup(name: String): MatchGroup? {
    val retriever = this as? MatchNamedGroupCollection
        ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    return retriever.get(name)
}
