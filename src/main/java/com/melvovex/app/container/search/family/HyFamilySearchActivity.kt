/*
 * Hosts the family search screen: start puts the search word in the launching intent, and onCreate
 * sets the layout, titles the toolbar and shows a SearchRecommendFragment made from that word and
 * 3 in the container.
 */
package com.melvovex.app.container.search.family

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.container.search.acore.SearchRecommendFragment
import com.melvovex.app.ui.widget.BToolBar

class HyFamilySearchActivity : HyBaseActivity2(){
    companion object {
        /**
         * A var, so reassigning it between start and initViews would make the lookup miss the
         * stored word.
         */
        var data_word = "DATA_WORD"

        /**
         * The word is stored under data_word, and initViews reads it back with the same key, so
         * both must use one key.
         */
        fun start(context: Context, word: String) {
            val intent = Intent(context, HyFamilySearchActivity::class.java)
            intent.putExtra(data_word, word)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_search2)
        initViews()
    }

    private fun initViews() {
        // Null when the activity was started without this extra; the value is passed to
        // newInstance as it is.
        var deftxt = intent.getStringExtra(data_word)
        findViewById<BToolBar>(R.id.toolbar).setTitle("家族")

        // The fragment is only added when the container is empty, so a recreated activity whose
        // fragment manager restored the fragment does not get a second copy.
        if (supportFragmentManager.findFragmentById(R.id.contain_fragment) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.contain_fragment,SearchRecommendFragment.newInstance(deftxt,3))
                .commit();
        }
    }

    /**
     * Returns null, meaning this activity declares no view model classes.
     */
    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return null
    }
}
