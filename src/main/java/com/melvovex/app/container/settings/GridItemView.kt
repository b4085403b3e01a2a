/*
 * Compound view that inflates a grid cell layout into itself and exposes setters for its top icon,
 * label, circle dot and status text. The constructor reads the topImage and itemText styled
 * attributes and applies them through the same setters callers use later, so XML values and
 * runtime calls reach the same child views. The icon comes either from a drawable resource id or
 * from a URL string handed to ImageUtil.
 */
package com.melvovex.app.container.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.melvovex.app.R
import com.melvovex.app.util.ImageUtil

class GridItemView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    private val topImageView: ImageView
    private val itemTextView: TextView
    private val topCircleDotView: ImageView
    private val itemStatusView: TextView
    private var itemText: String = ""
    private var topImageResId: Int = 0

    init {
        // Attaching to this view as root is what lets the findViewById lookups below find the
        // layout's children.
        val view = LayoutInflater.from(context).inflate(R.layout.grid_item_view, this, true)
        topImageView = view.findViewById(R.id.iv_top_icon)
        itemTextView = view.findViewById(R.id.tv_item_text)
        topCircleDotView = view.findViewById(R.id.iv_top_circle_dot)
        itemStatusView = view.findViewById(R.id.tv_item_status)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GridItemView)
        topImageResId = typedArray.getResourceId(R.styleable.GridItemView_topImage, 0)
        itemText = typedArray.getString(R.styleable.GridItemView_itemText) ?: ""
        typedArray.recycle()

        // Only positive ids are applied, so a missing topImage, read as 0, leaves the image view
        // as inflated.
        if (topImageResId > 0) {
            setTopImage(topImageResId)
        }
        if (itemText.isNotEmpty()) {
            setItemText(itemText)
        }
    }

    fun setTopImage(resId: Int) {
        topImageView.setImageResource(resId)
    }

    fun setTopImage(url: String) {
        ImageUtil.loadWithGlideDefault(context, url, topImageView)
    }

    fun setItemText(text: String) {
        itemTextView.text = text
    }

    fun setTopCircleDotVisibility(visibility: Int) {
        topCircleDotView.visibility = visibility
    }

    fun setItemStatusVisibility(visibility: Int) {
        itemStatusView.visibility = visibility
    }

    fun setItemStatus(content: String) {
        itemStatusView.text = content
    }

}
