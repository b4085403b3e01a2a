/*
 * Inflates the emoji panel layout and passes it, with an input field supplied from outside, to
 * EmotionUtils so that emoji picks reach that field.
 */
package com.melvovex.app.container.community.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment

class EmojiFuncFragment : BaseViewModelFragment() {

    private lateinit var mEditText: EditText

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_func_emoticon_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setEditText must have run before this point, or reading the lateinit field throws.
        EmotionUtils.bind(view, mEditText)
    }

    fun setEditText(editText: EditText) {
        this.mEditText = editText
    }
}
