package tabs

/** A tab header with only a title, for tab strips built from plain strings. */
data class SimpleTabHeader(override val tabTitle: String?) : TabHeaderInfo
