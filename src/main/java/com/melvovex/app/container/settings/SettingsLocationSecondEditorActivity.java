/*
 * Lists the child locations of one first-level region so the user can pick one and return it to
 * the caller. onCreate reads the region code from the EXTRA string and finishes at once if
 * SessionManager has no primary location tree or the code is empty. Otherwise populateLocations
 * finds that region among the primary's children and inflates one row per child. Each row carries
 * its LocationItem as a tag, marks the user's current area, and shows an arrow when the child has
 * children of its own. A row tap returns the item's value under EXTRA with RESULT_OK.
 */
package com.melvovex.app.container.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.view.ScreenUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.location.LocationItem;
import com.melvovex.app.manager.location.SessionManager;

import java.util.List;

public class SettingsLocationSecondEditorActivity extends HyBaseActivity implements View.OnClickListener {
    private LinearLayout locationContainer;
    /**
     * Key for both the incoming region code and the returned value.
     */
    public static final String EXTRA = "extra";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_update_location_second_activity);
        // onClick acts only on views with this same ID, so each inflated row's root must carry it
        // for taps to return a result.
        locationContainer = (LinearLayout) findViewById(me.kareluo.ui.R.id.content);
        String code = getIntent().getStringExtra(EXTRA);
        if (SessionManager.getInstance().getPrimary() == null ||TextUtils.isEmpty(code)){
            finish();
            return;
        }
        populateLocations(code);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes without setting a result, so the caller receives RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void populateLocations(String code){
        LocationItem item = findLocationByCode(code);
        // Precondition: the code must match a direct child of the primary tree.
        List<LocationItem> list = item.getChildren();

        // The user's stored area is resolved to a LocationItem to mark the current choice; the
        // match below uses ==, so loadState must return an item from this same tree for the mark
        // to show.
        LocationItem currentLoadItem = SessionManager.getInstance().loadState(LoginManager2.UserInfoWrapper.getUserInfo().getArea());
        int size = list.size();
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        for (int i=0;i<size;i++){
            LocationItem locationItem = list.get(i);
            View itemView = layoutInflater.inflate(R.layout.settings_update_location_item, null);
            // Rows alternate backgrounds by position: rows 0, 2, 4 use color_list_bg, rows 1, 3
            // the light variant.
            if (i%2 == 0){
                itemView.setBackgroundColor(ScreenUtils.UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg));
            }else {
                itemView.setBackgroundColor(ScreenUtils.UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg_light));
            }
            itemView.setTag(locationItem);
            itemView.setOnClickListener(this);

            TextView nameTextView = itemView.findViewById(R.id.location_text);
            TextView chooseTextView = itemView.findViewById(R.id.location_content_text);
            if (currentLoadItem != null && currentLoadItem == locationItem){
                chooseTextView.setVisibility(View.VISIBLE);
                chooseTextView.setText(R.string.setting_update_location_activity_choose);
            }
            // A null child list means a leaf; INVISIBLE rather than GONE keeps the arrow's space
            // so row text lines up.
            if (locationItem.getChildren() != null){
                itemView.findViewById(R.id.arrow).setVisibility(View.VISIBLE);
            }else {
                itemView.findViewById(R.id.arrow).setVisibility(View.INVISIBLE);
            }
            nameTextView.setText(locationItem.getName());
            locationContainer.addView(itemView);
        }
    }

    private LocationItem findLocationByCode(String code){
        List<LocationItem> list = SessionManager.getInstance().getPrimary().getChildren();
        int size = list.size();
        // Linear scan of the primary's direct children; the first exact code match wins, and null
        // means none matched.
        for (int i=0;i<size;i++){
            LocationItem item = list.get(i);
            if (item.getCode().equals(code)){
                return item;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == me.kareluo.ui.R.id.content){
            // The tag set in populateLocations gives back the chosen item.
            LocationItem item = (LocationItem) v.getTag();
            Intent intent = new Intent();
            intent.putExtra(EXTRA, item.getValue());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
