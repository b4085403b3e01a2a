/*
 * Binds one user search result row. It shows the nickname with the keyword handed to a
 * highlighter, the age, the id, a gender badge and the avatar. Tapping the row opens the account
 * screen with the user's phone number. The views are found once when the holder is built and
 * reused across binds, so each bind sets every view state it may change.
 */
package com.melvovex.app.container.search.acore

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.melvovex.app.R
import com.melvovex.app.container.account.HyAccountActivity
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.proto.Search2UserNode
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ImageUtil

class SearchUserViewHolder(
    parent: ViewGroup,
    private val keyWord: String
) : RecyclerListAdapter.BaseViewHolder<Search2UserNode>(
    LayoutInflater.from(parent.context).inflate(R.layout.simple_user_list_item1, parent, false)
) {

    /**
     * Each lookup is cast to a concrete view type, so a missing id or a different view type fails
     * when the holder is built.
     */
    private val nickNameView = itemView.findViewById<View>(R.id.nick) as TextView
    private val avatarView = itemView.findViewById<View>(R.id.icon) as ImageView
    private val hIdView = itemView.findViewById<View>(R.id.hId) as TextView
    private val genderIconView = itemView.findViewById<View>(R.id.genderIcon) as ImageView
    private val ageView = itemView.findViewById<View>(R.id.age) as TextView
    private val genderBgLayout = itemView.findViewById<View>(R.id.gender_bg_layout) as LinearLayout

    override fun bind(item: Search2UserNode, position: Int) {

        // The background color is read from a theme attribute, so it follows the current theme.
        itemView.setBackgroundColor(
            UiUtils.getThemeColorAttr(
                itemView.context,
                R.attr.color_list_bg_light
            )
        )

        nickNameView?.let {
            it.text = item.User.NickName

            // Runs after the text is set, with the fragment's keyword and a fixed color.
            SearchHighlighter.highlightKeyword(it, keyWord, Color.parseColor("#FFC811"))

        }

        // The age is shown as its decimal string; for example, 23 becomes "23".
        ageView.text = "${item.User.age}"

        // Sex 1 and 0 each get a visible rounded badge with their own color and icon, and any
        // other value hides both the badge and the icon. Because rows are reused, every branch
        // sets the background and visibility again.
        when (item.User.Sex) {
            1 -> {
                genderIconView.isVisible = true
                val gd = GradientDrawable()
                // The 6dp corner radius is converted to pixels for the current device.
                gd.cornerRadius = UiUtils.dp2px(itemView.context, 6.0).toFloat()
                gd.setColor(Color.parseColor("#30ace9"))
                genderBgLayout.background = gd
                genderIconView.setImageResource(R.mipmap.white_male)
                genderBgLayout.isVisible = true
            }
            0 -> {
                val gd = GradientDrawable()
                gd.cornerRadius = UiUtils.dp2px(itemView.context, 6.0).toFloat()
                gd.setColor(Color.parseColor("#FE7A85"))
                genderBgLayout.background = gd
                genderIconView.setImageResource(R.mipmap.white_female)
                genderIconView.isVisible = true
                genderBgLayout.isVisible = true
            }
            else -> {

                val gd = GradientDrawable()
                gd.cornerRadius = UiUtils.dp2px(itemView.context, 6.0).toFloat()
                gd.setColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.btn_bg_33_color
                    )
                )
                genderBgLayout.background = gd
                genderIconView.isVisible = false
                genderIconView.setImageResource(R.mipmap.white_female)
                genderBgLayout.isVisible = false
            }
        }

        // The id view is never null after construction, so this block always runs; it shows the
        // view again and sets the id text.
        hIdView?.let {
            it.isVisible = true
            it.text = "${item.User.HyId}"
        }

        ImageUtil.loadCenterCropped(
            itemView.context,
            item.User.Icon,
            avatarView
        )
        // The listener is replaced on each bind, so a tap uses the phone number of the item most
        // recently bound to this row.
        itemView.setOnClickListener {
            val phone = item.User.PhoneNumber
            HyAccountActivity.start(it.context, phone)
        }

    }


}
