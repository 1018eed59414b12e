package oms.mmc.fast.multitype

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The holder of the multitype delegates: keeps the row's view binding, if it was made from one,
 * and caches the views looked up by id.
 */
open class RViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var viewBinding: ViewBinding? = null
        private set

    private val views = SparseArray<View>()

    constructor(viewBinding: ViewBinding) : this(viewBinding.root) {
        this.viewBinding = viewBinding
    }

    val context: Context
        get() = itemView.context

    @Suppress("UNCHECKED_CAST")
    fun <T : View?> getView(id: Int): T {
        var view = views[id]
        if (view == null) {
            view = itemView.findViewById(id)
            views.put(id, view)
        }
        return view as T
    }

    fun getTextView(id: Int): TextView = getView(id)

    fun getImageView(id: Int): ImageView = getView(id)

    fun getLinearLayout(id: Int): LinearLayout = getView(id)

    fun getConstraintLayout(id: Int): ConstraintLayout = getView(id)
}
