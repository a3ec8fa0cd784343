/*
 * Swaps a RecyclerView's adapter between a placeholder adapter and the real one. Builder collects
 * the list, the real adapter, the item layout and the count, and build shows the overlay at once.
 * The placeholder inflates the layout count times and binds nothing. If no real adapter was set,
 * hide leaves the list with no adapter.
 */
package zallaLix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [count] placeholder items of a layout in a RecyclerView while its data loads; hide puts
 * the real adapter back.
 */
class RecyclerOverlay(builder: Builder) : Overlay {
    private val recyclerView: RecyclerView = builder.recyclerView
    private val actualAdapter: RecyclerView.Adapter<*>? = builder.actualAdapter
    /**
     * Built from the builder's values at construction, so later changes to the builder do not
     * reach this overlay.
     */
    private val placeholderAdapter = PlaceholderAdapter(builder.layoutRes, builder.count)

    override fun show() {
        recyclerView.adapter = placeholderAdapter
    }

    override fun hide() {
        recyclerView.adapter = actualAdapter
    }

    private class PlaceholderAdapter(@LayoutRes private val layoutRes: Int, private val count: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        override fun getItemCount(): Int = count
    }

    class Builder(val recyclerView: RecyclerView) {
        var actualAdapter: RecyclerView.Adapter<*>? = null
        @LayoutRes
        var layoutRes = 0
        /**
         * Ten placeholder rows unless count is called. layoutRes stays 0 without withLayoutRes,
         * and inflating resource 0 throws.
         */
        var count = 10

        fun adapter(adapter: RecyclerView.Adapter<*>): Builder {
            actualAdapter = adapter
            return this
        }

        fun withLayoutRes(@LayoutRes layout: Int): Builder {
            layoutRes = layout
            return this
        }

        fun count(count: Int): Builder {
            this.count = count
            return this
        }

        /** The returned overlay is already shown. */
        fun build(): RecyclerOverlay {
            val overlay = RecyclerOverlay(this)
            overlay.show()
            return overlay
        }
    }
}
