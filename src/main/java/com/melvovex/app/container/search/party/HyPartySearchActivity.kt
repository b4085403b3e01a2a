/*
 * Opens the party search screen: start puts the caller's word into the launch intent, and
 * initViews reads it back, sets the toolbar title and hosts a SearchRecommendFragment built from
 * that word.
 */
package com.melvovex.app.container.search.party

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.container.search.acore.SearchRecommendFragment
import com.melvovex.app.ui.widget.BToolBar

class HyPartySearchActivity : HyBaseActivity2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_party_search2)
        initViews()
    }


    companion object {
        /**
         * Read only through getDataWordKey, so start and initViews agree on the extra's name.
         */
        private var extraKey = "DATA_WORD"
        fun getDataWordKey() : String{
            return extraKey
        }

        /**
         * Stores the word under the key initViews reads back, so the fragment receives what the
         * caller passed.
         */
        fun start(context: Context, word: String) {
            val intent = Intent(context, HyPartySearchActivity::class.java)
            intent.putExtra(getDataWordKey(),word)
            context.startActivity(intent)
        }
    }

    private fun initViews(){
        // Null when the activity is launched by an intent not built through start.
        var searchWord = intent.getStringExtra(getDataWordKey())
        var toolbar = findViewById<BToolBar>(R.id.toolbar)
        toolbar.setTitle("派对")
        // After recreation the fragment manager restores the earlier fragment, so adding only into
        // an empty container avoids a second copy.
        if (supportFragmentManager.findFragmentById(R.id.contain_fragment) == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.contain_fragment, SearchRecommendFragment.newInstance(searchWord,2))
                    .commit()
        }
    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return null
    }

}
