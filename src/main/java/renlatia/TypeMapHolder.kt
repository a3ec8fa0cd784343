package renlatia

/**
 * Holds type qualifiers keyed by integer.
 */
class TypeMapHolder(val map: Map<Int, RenlaTia>)
