/*
 * Tries to center one list item on each layout pass of a RecyclerView, and removes itself once
 * GenerateActivity.centerItem reports success or the retry limit is reached. It also stops as soon
 * as the activity is below STARTED or its binding cannot be read.
 */
package app.generate.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity
import kotlin.jvm.internal.Ref

class ScrollOnLayoutListener(
    private val activity: GenerateActivity,
    private val recyclerView: RecyclerView,
    private val attempts: Ref.IntRef,
    private val layoutManager: LinearLayoutManager,
    private val position: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Checked first so a stopped activity is never asked to scroll.
            if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                recyclerView.removeOnLayoutChangeListener(this)
                return
            }
            // A throw while reading binding is treated the same as a missing binding.
            val binding = try {
                activity.binding
            } catch (_: Throwable) {
                null
            }
            if (binding == null) {
                recyclerView.removeOnLayoutChangeListener(this)
                return
            }
            val scrolled = GenerateActivity.centerItem(
                layoutManager,
                position,
                recyclerView,
                activity
            )

            // Keeps listening until the item is centered or eight layouts have passed.
            if (!scrolled) {
                // The count lives in a Ref.IntRef so it persists across callbacks. Starting from
                // zero, the eighth failed layout removes the listener.
                attempts.element++
                if (attempts.element < 8) {
                    return
                }
            }

            recyclerView.removeOnLayoutChangeListener(this)
        }
}
