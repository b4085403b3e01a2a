/*
 * Collects a name and an ID number and sends them to CheckUserCardViewModel for checking. A
 * successful check is reported to the callback, which CheckIdDialog sets before it attaches this
 * fragment. The commit click checks both fields and then calls checkCard, and the cardResult
 * observer answers with onConfirm. View lookups go through a cache that is emptied when the view
 * is destroyed.
 */
package com.melvovex.app.container.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.proto.RetCheckUserCardID

class CheckNameIdFragment : BaseViewModelFragment() {
    var callback: CheckIdDialog.Callback2? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_check_name_id, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only onSuccess is overridden here. It calls onConfirm if a callback has been set.
        getViewModel(CheckUserCardViewModel::class.java).cardResult.observe(this, object : BaseViewModel.ResultObserver<RetCheckUserCardID>() {
            override fun onSuccess(retCheckUserCardID: RetCheckUserCardID) {
                callback?.onConfirm()
            }

        })
        (findChildView(R.id.btn_commit) as TextView).setOnClickListener {
            // The name is checked before the ID. A blank field, whitespace only included, shows a
            // toast and stops without sending a request.
            if((findChildView(R.id.name) as EditText).text.toString().isBlank()){
                ToastUtils.show("请填写姓名")
                return@setOnClickListener
            }
            if((findChildView(R.id.idCard) as EditText).text.toString().isBlank()){
                ToastUtils.show("请填写身份证号")
                return@setOnClickListener
            }
            getViewModel(CheckUserCardViewModel::class.java).checkCard((findChildView(R.id.name) as EditText).text.toString(),(findChildView(R.id.idCard) as EditText).text.toString())
        }
    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return arrayOf(CheckUserCardViewModel::class.java)
    }

    val viewCache: MutableMap<Int, View> = mutableMapOf()
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view for the id, or looks it up in the current view and caches it only
     * when found. A lookup made before the view exists is therefore tried again on the next call.
     */
    fun findChildView(viewId: Int): View? {
        var view: View? = null
        if (viewCache[viewId] == null) {
            view = this.view?.findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }

        } else {
            view = viewCache[viewId]
        }
        return view
    }

    /**
     * Clearing the cache here keeps views from a destroyed hierarchy from being returned once the
     * view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
