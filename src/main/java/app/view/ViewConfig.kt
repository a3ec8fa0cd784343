/*
 * Gathers layout settings for an ad view through a chained builder, then copies them into a
 * ViewConfig when build is called. Every with- and put- method changes the builder and returns it,
 * so calls chain, and any number left unset stays 0. The built config reads each value once at
 * construction, except extras, whose map object it shares with the builder.
 */
package app.view

class ViewConfig(builder: ViewConfigBuilder) {
    var viewType: Int = builder.viewType

    var width: Int = builder.width
    var height: Int = builder.height
    var paddingLeft: Int = builder.paddingLeft
    var paddingTop: Int = builder.paddingTop
    var paddingRight: Int = builder.paddingRight
    var paddingBottom: Int = builder.paddingBottom
    /**
     * Typed nullable, though the builder always hands over a non-null map; entries put on the
     * builder after build still show up here.
     */
    var extras: MutableMap<String, Int>? = builder.extras
    var gravity: Int = builder.gravity
    var marginStart: Int = builder.marginStart
    var marginEnd: Int = builder.marginEnd
    var backgroundColor: Int = builder.backgroundColor

    class ViewConfigBuilder(val viewType: Int) {
        var width: Int = 0
        var height: Int = 0
        var paddingLeft: Int = 0
        var paddingTop: Int = 0
        var paddingRight: Int = 0
        var paddingBottom: Int = 0
        var marginStart: Int = 0
        var marginEnd: Int = 0
        var gravity: Int = 0
        var backgroundColor: Int = 0
        /**
         * Starts empty; putExtra adds to this map in place, while withExtras swaps in a new one.
         */
        var extras: MutableMap<String, Int> = mutableMapOf()


        fun withPaddingTop(paddingTop: Int): ViewConfigBuilder {
            this.paddingTop = paddingTop
            return this
        }

        fun withHeight(height: Int): ViewConfigBuilder {
            this.height = height
            return this
        }

        fun withPaddingRight(paddingRight: Int): ViewConfigBuilder {
            this.paddingRight = paddingRight
            return this
        }

        fun withWidth(width: Int): ViewConfigBuilder{
            this.width = width
            return this
        }

        fun withPaddingLeft(paddingLeft: Int): ViewConfigBuilder {
            this.paddingLeft = paddingLeft
            return this
        }

        fun withGravity(gravity: Int): ViewConfigBuilder {
            this.gravity = gravity
            return this
        }

        fun withBackgroundColor(backgroundColor: Int): ViewConfigBuilder {
            this.backgroundColor = backgroundColor
            return this
        }

        fun withPaddingBottom(paddingBottom: Int): ViewConfigBuilder {
            this.paddingBottom = paddingBottom
            return this
        }

        fun withMarginStart(marginStart: Int): ViewConfigBuilder {
            this.marginStart = marginStart
            return this
        }

        fun withMarginEnd(marginEnd: Int): ViewConfigBuilder {
            this.marginEnd = marginEnd
            return this
        }

        /**
         * Copies the given entries into a fresh HashMap and drops anything added earlier, so
         * putExtra("a", 1).withExtras(mapOf("b" to 2)) leaves only b; call it before putExtra.
         */
        fun withExtras(extras: Map<String, Int>): ViewConfigBuilder {
            this.extras = hashMapOf(
                *extras.map {
                    it.key to it.value
                }.toTypedArray()
            )
            return this
        }

        fun putExtra(key: String, value: Int): ViewConfigBuilder {
            // Putting the same key again overwrites the earlier value.
            extras[key] = value
            return this
        }

        /**
         * Each call makes a new ViewConfig from the builder's current values, and repeated builds
         * share one extras map.
         */
        fun build(): ViewConfig {
            return ViewConfig(this)
        }

    }
}
