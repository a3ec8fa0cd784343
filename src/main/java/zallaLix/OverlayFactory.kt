/*
 * Returns the overlay builder that fits either a plain view or a RecyclerView.
 */
package zallaLix

import android.view.View
import androidx.recyclerview.widget.RecyclerView

object OverlayFactory {
    fun builderForView(view: View): LayoutOverlay.Builder {
        return LayoutOverlay.Builder(view)
    }

    fun builderForRecyclerView(recyclerView: RecyclerView): RecyclerOverlay.Builder {
        return RecyclerOverlay.Builder(recyclerView)
    }
}
