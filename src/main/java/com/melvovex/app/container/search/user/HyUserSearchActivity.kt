/*
 * Opens a user search screen for a given word. start() puts the word into the Intent under
 * dataWordKey and launches the activity. onCreate inflates the layout and then calls initViews(),
 * which reads the word back and titles the toolbar. It then adds a SearchRecommendFragment for
 * that word with mode 1.
 */
package com.melvovex.app.container.search.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.container.search.acore.SearchRecommendFragment
import com.melvovex.app.ui.widget.BToolBar

class HyUserSearchActivity : HyBaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_search2)
        initViews()
    }

    private fun initViews() {
        // If the extra is absent, this is null, and the null is passed on to newInstance
        // unchanged.
        val keyword = intent.getStringExtra(dataWordKey)
        findViewById<BToolBar>(R.id.toolbar).title = "用户"

        // After recreation the FragmentManager restores the earlier fragment into the container,
        // so the check stops a second copy from being added on top of it.
        if (supportFragmentManager.findFragmentById(R.id.contain_fragment) == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.contain_fragment,
                    SearchRecommendFragment.newInstance(keyword, 1)
                ).commit()
        }

    }

    override fun getViewModelClasses()= null

    companion object {
        /**
         * start() writes this key and initViews() reads it. Since it is a var, reassigning it
         * between the two makes the lookup miss.
         */
        var dataWordKey = "DATA_WORD"

        fun start(context: Context, word: String) {
            val intent = Intent(context, HyUserSearchActivity::class.java)
            intent.putExtra(dataWordKey, word)
            context.startActivity(intent)
        }
    }
}
