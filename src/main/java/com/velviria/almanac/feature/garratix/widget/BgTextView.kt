/*
 * Shows a string as a horizontal row of tiles, one per character. Each tile draws the same
 * background drawable with its character centred on top. The view holds a RecyclerView centred
 * inside itself, fed by an inner adapter that reads the text size, colour, style and drawable
 * taken from XML attributes at the moment each tile is created. setText is the only entry point:
 * it hands the characters to the adapter, which rebinds the whole row.
 */
package com.velviria.almanac.feature.garratix.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velviria.almanac.feature.R
import com.velviria.almanac.utils.getDp

class BgTextView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Property initializers run before this body, so adapter already exists when it is attached,
     * and the attribute values written below are not reset afterwards.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val recyclerView = RecyclerView(context)

        recyclerView.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter

        addView(recyclerView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        })

        // These values are only read in onCreateViewHolder, so they reach every tile, since tiles
        // are created after construction. Colour and style stay null when their attribute is
        // absent, and the tile's TextView then keeps its own default.
        context.obtainStyledAttributes(attrs, R.styleable.BgTextView).apply {
            bgDrawable = getDrawable(R.styleable.BgTextView_imageSrc)

            textSize = getDimensionPixelSize(R.styleable.BgTextView_textSize, 15.getDp())

            if (hasValue(R.styleable.BgTextView_textColor)) {
                textColor = getInt(R.styleable.BgTextView_textColor, Color.BLACK)
            }
            if (hasValue(R.styleable.BgTextView_textStyle)) {
                textStyle = getInt(R.styleable.BgTextView_textStyle, Typeface.NORMAL)
            }

            recycle()
        }
    }

    private var textColor: Int? = null

    private var textStyle: Int? = null

    private var textSize: Int = 0

    private var bgDrawable: Drawable? = null

    private val adapter = CharAdapter()

    /**
     * A null text gives zero items and an empty row, and "ab" gives two tiles, "a" and "b". Every
     * call rebinds all tiles.
     */
    fun setText(text: String?) {
        adapter.setTextChars(text?.toMutableList())
    }

    private inner class CharAdapter : RecyclerView.Adapter<CharViewHolder>() {
        private var textChars: MutableList<Char>? = null

        fun setTextChars(chars: MutableList<Char>?) {
            textChars = chars
            notifyDataSetChanged()
        }

        /**
         * The ImageView is added before the centred TextView, so the character draws over the
         * background. The size is set in pixels because textSize holds a pixel value from
         * getDimensionPixelSize.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharViewHolder {
            val frameLayout = FrameLayout(parent.context)

            val textView = TextView(frameLayout.context)

            val imageView = ImageView(frameLayout.context)
            imageView.setImageDrawable(bgDrawable)
            frameLayout.addView(imageView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            lp.gravity = Gravity.CENTER
            textColor?.let { textView.setTextColor(it) }
            textStyle?.let { textView.setTypeface(textView.typeface, it) }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            frameLayout.addView(textView, lp)

            val holder = CharViewHolder(frameLayout)
            holder.textView = textView
            holder.bgImage = imageView
            return holder
        }

        override fun onBindViewHolder(holder: CharViewHolder, position: Int) {
            // getItemCount returns 0 while textChars is null, so binding only happens once a list
            // has been set.
            holder.textView?.text = textChars!![position].toString()
        }

        override fun getItemCount(): Int {
            return textChars?.size ?: 0
        }
    }

    private inner class CharViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView? = null
        var bgImage: ImageView? = null
    }
}
