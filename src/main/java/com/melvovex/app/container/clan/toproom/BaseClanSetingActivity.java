/*
 * An abstract base for clan setting screens. It inflates the shared activity_base_clan_seting
 * layout and exposes its toolbar, buttons, tip texts, add-manager views and list as public fields
 * for subclasses to fill in. Subclasses must call super.onCreate before using any field, because
 * the fields are assigned only there.
 */
package com.melvovex.app.container.clan.toproom;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;

public abstract class BaseClanSetingActivity extends HyBaseActivity2 {
    public TextView toolbarText;
    public TextView implement;
    public ImageView cancel;
    public TextView addminNum;
    public TextView addminTip;
    public TextView settingTip;
    public RecyclerView mRecyclerView;
    public View addManageView;
    public LinearLayout addbgLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_clan_seting);
        toolbarText=findViewById(R.id.tv_title);
        implement=findViewById(R.id.implement);
        cancel=findViewById(R.id.cancel);
        addminNum=findViewById(R.id.admin_num);
        addminTip=findViewById(R.id.admin_tip);
        settingTip=findViewById(R.id.setting_tip);
        mRecyclerView=findViewById(R.id.manage_list);
        addManageView=  findViewById(R.id.add_manager_view);
        addbgLayout=findViewById(R.id.add_background);
        // Removing the item animator makes item changes redraw at once instead of animating.
        mRecyclerView.setItemAnimator(null);
        // A vertical linear layout lists the managed entries one per row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
    }
}
