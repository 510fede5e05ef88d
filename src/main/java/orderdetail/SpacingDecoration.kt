package orderdetail

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets every row of the order detail list on both sides and puts a gap above it; the first row
 * gets the larger gap.
 */
class SpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spaceMedium = context.resources.getDimensionPixelSize(R.dimen.space_2x)
    private val spaceSmall = context.resources.getDimensionPixelSize(R.dimen.space_1_5x)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return

        val top = if (position == 0) spaceMedium else spaceSmall
        outRect.set(spaceMedium, top, spaceMedium, outRect.bottom)
    }
}
