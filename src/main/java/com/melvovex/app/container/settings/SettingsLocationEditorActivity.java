/*
 * Lets the user pick a location from the first level of SessionManager's primary location tree, or
 * take the device's current location, and returns the choice as a string extra under EXTRA. Each
 * child becomes a row tagged with its LocationItem. A row with children opens
 * SettingsLocationSecondEditorActivity with request code 100 and relays its result, and a leaf row
 * returns its value directly. Location lookup starts once permission is granted, with this
 * activity registered as a SessionManager listener from then until onDestroy.
 */
package com.melvovex.app.container.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.PermissionUtils;
import com.melvovex.app.lib.permission.PermissionManager;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.location.LocationInfo;
import com.melvovex.app.manager.location.LocationItem;
import com.melvovex.app.manager.location.SessionManager;

import java.util.List;

public class SettingsLocationEditorActivity extends HyBaseActivity implements View.OnClickListener, SessionManager.Listener {

    /**
     * Extra key for the returned value, and also for the item key passed to the second-level
     * screen.
     */
    public static final String EXTRA = "extra";
    private LinearLayout contentLayout;
    private TextView locationText;
    /**
     * Null until the first onLocationSucc, so the auto row does nothing before then.
     * onLocationFailed does not clear it, so an earlier location can still be returned.
     */
    private LocationInfo currentLocation = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_update_location_activity);

        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        locationText = (TextView) findViewById(R.id.location_text);

        findViewById(R.id.auto).setOnClickListener(this);

        // Must come before showLocations, which reads getPrimary() without a null check.
        if (SessionManager.getInstance().getPrimary() == null) {
            finish();
            return;
        }

        showLocations();

        // Placeholder text shown until a location callback or a permission result replaces it.
        locationText.setText(R.string.setting_update_location_activity_startlocation);

        PermissionManager.getInstance().requestLocation(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                // The listener is added before release() is called, and onDestroy removes it
                // again.
                SessionManager.getInstance().addListener(SettingsLocationEditorActivity.this);
                SessionManager.getInstance().release();
            }

            @Override
            public void onDenied() {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SessionManager.getInstance().removeListener(this);
    }

    private void showLocations() {
        List<LocationItem> list = SessionManager.getInstance().getPrimary().getChildren();
        // The user's stored area, looked up as a LocationItem; when it is null, no row is marked.
        LocationItem state = SessionManager.getInstance().loadState(LoginManager2.getInstance().getUserInfo().getArea());

        final int count = list.size();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < count; ++i) {
            LocationItem item = list.get(i);

            View itemView = inflater.inflate(R.layout.settings_update_location_item, null);
            // onClick reads the item back from this tag.
            itemView.setTag(item);
            itemView.setOnClickListener(this);

            TextView text = (TextView) itemView.findViewById(R.id.location_text);
            TextView selected = (TextView) itemView.findViewById(R.id.location_content_text);

            // A row is marked chosen when the stored item is the row itself or a child of it.
            // Example: if the stored area is a second-level item whose parent is this row, this
            // row shows the chosen text.
            if (state != null && (state == item || item == state.getParent())) {
                selected.setVisibility(View.VISIBLE);
                selected.setText(R.string.setting_update_location_activity_choose);
            }
            // Any non-null child list, even an empty one, shows the arrow and makes a click open
            // the second-level screen.
            if (item.getChildren() != null) {
                itemView.findViewById(R.id.arrow).setVisibility(View.VISIBLE);
            } else {
                itemView.findViewById(R.id.arrow).setVisibility(View.INVISIBLE);
            }
            text.setText(item.getName());
            contentLayout.addView(itemView);
        }
    }

    @Override
    public void onLocationSucc(LocationInfo info) {
        currentLocation = info;
        locationText.setText(info.getDescription());
    }

    @Override
    public void onLocationFailed(int code, String msg) {
        locationText.setText("定位失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relays the second-level screen's choice under the same EXTRA key and closes this screen
        // too; a cancelled result leaves it open.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            final Intent result = new Intent();
            result.putExtra(EXTRA, data.getStringExtra(EXTRA));
            setResult(Activity.RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the coarse location permission whatever the request code: if granted it calls
        // release(), and if not the status shows the failure text.
        if (PermissionUtils.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            SessionManager.getInstance().release();
        } else {
            locationText.setText("定位失败");
        }
    }

    @Override
    public void onClick(View v) {
        final int vid = v.getId();
        if (vid == R.id.auto) {
            if (currentLocation != null) {
                final Intent intent = new Intent();
                intent.putExtra(EXTRA, currentLocation.getValue());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else if (vid == me.kareluo.ui.R.id.content) {
            final LocationItem item = (LocationItem) v.getTag();
            // A row with children opens the second level with its key; a leaf returns its value
            // and closes this screen.
            if (item.getChildren() != null) {
                final Intent intent = new Intent(SettingsLocationEditorActivity.this, SettingsLocationSecondEditorActivity.class);
                intent.putExtra(EXTRA, item.getKey());
                startActivityForResult(intent, 100);
            } else {
                final Intent intent = new Intent();
                intent.putExtra(EXTRA, item.getValue());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }
}
