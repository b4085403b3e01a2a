/*
 * Dialog that shows a new version and downloads its APK through the appupdate DownloadManager,
 * with ApkDownloader as the HTTP layer. showUpdateInfo fills in the texts, decides whether the
 * skip checkbox is visible, and sets the button state from what the manager reports. A click asks
 * for storage permission, and only then does downloadUpdate configure the manager and start it
 * with this dialog as the listener. The listener callbacks swap the button and the progress bar:
 * the bar is visible while a download runs, and the button returns on done or error.
 */
package com.melvovex.app.container.update;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.permission.PermissionManager;
import com.melvovex.app.model.UpdateInfo;
import com.melvovex.app.ui.widget.ClickListener;
import com.melvovex.app.ui.widget.NumberProgressBar;
import com.melvovex.app.util.AppPreferences;

import java.io.File;

public class UpdateDialog extends Dialog implements com.azhon.appupdate.listener.OnDownloadListener {

    private Activity activity;
    private TextView actionButton = null;
    private NumberProgressBar progressBar = null;


    public UpdateDialog(Activity activity) {
        super(activity, R.style.Update_Dialog);
        this.activity = activity;
        setContentView(R.layout.update_dialog_layout);
        actionButton = (TextView) findViewById(R.id.install_button);
        progressBar = (NumberProgressBar) findViewById(R.id.progress);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void start() {
        // Starts the bar at 2 of 100 so a sliver is visible before any bytes arrive.
        actionButton.setVisibility(View.INVISIBLE);
        progressBar.setMax(100);
        progressBar.setProgress(2);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void downloading(int total, int progress) {
        // Converts bytes to a percentage. For example, 512 of 2048 gives 25, while 10 of 2048
        // gives 0, which is raised to the floor of 2.
        int newProgress = (int) (progress * 1.0 / total * 100);
        if (newProgress < 2) {
            newProgress = 2;
        }
        progressBar.setMax(100);
        progressBar.setProgress(newProgress);
        progressBar.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void done(File file) {
        // Done and error both bring the button back, so a new tap can start downloadUpdate again.
        actionButton.setText("更新");
        actionButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void error(Exception e) {
        actionButton.setText("立即更新");
        actionButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }

    public void showUpdateInfo(final UpdateInfo info, boolean allowAbort) {
        TextView versionNameTv = (TextView) findViewById(R.id.tv_version);
        TextView desc = (TextView) findViewById(R.id.tv_update_info);
        CheckBox checkBox = (CheckBox) findViewById(com.dl7.tag.R.id.checkbox);
        // A forced update hides both the skip checkbox and the dismiss control. An optional one
        // shows the checkbox only when allowAbort is true, which showUpdate always passes.
        if (info.isForce()) {
            checkBox.setVisibility(View.GONE);
            findViewById(R.id.action_state).setVisibility(View.GONE);
        } else {
            if (allowAbort) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }
        // Set before the listener on this call is attached, so restoring the stored flag does not
        // write it back again.
        checkBox.setChecked(info.isAbort());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The flag is saved with the whole info. Later checks copy it onto a freshly
                // fetched version only when the version names match.
                info.setAbort(b);
                // 更新到持久存储中
                AppPreferences.getInstance().setUpdateInfo(info);
            }
        });
        // For example, versionName 2.3 with buildCode 15 shows v2.3.15, while buildCode 0 shows
        // v2.3.
        String version = "v" + info.getVersionName();
        if(info.getBuildCode() != 0){
            version += "." + info.getBuildCode();
        }
        versionNameTv.setText(version);
        desc.setText(Html.fromHtml(info.getDesc()));
        findViewById(R.id.action_state).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        com.azhon.appupdate.manager.DownloadManager manager = com.azhon.appupdate.manager.DownloadManager.getInstance(HyApplicationProxy.getApplication().getApplicationContext());
        // There are three states. A running download re-attaches this dialog as the listener so
        // progress keeps showing. An APK already saved with a matching MD5 gets the install label.
        // Anything else offers a fresh download.
        if (manager.isDownloading()) {
            actionButton.setText("安装中");
            actionButton.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            manager.getConfiguration().setOnDownloadListener(this);
        } else if (manager.isApkDownloaded(info.getMd5())) {
            actionButton.setText("安装");
            actionButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        } else {
            actionButton.setText("立即更新");
            actionButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
        actionButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The download starts only after storage permission is granted; a denial leaves
                // the dialog as it is.
                PermissionManager.getInstance().requestStorage(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        downloadUpdate(info);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        });
    }

    public void showUpdate(UpdateInfo info) {
        showUpdateInfo(info, true);
    }

    private void downloadUpdate(UpdateInfo info) {
        if (info == null) {
            return;
        }
        com.azhon.appupdate.manager.DownloadManager manager = com.azhon.appupdate.manager.DownloadManager.getInstance(HyApplicationProxy.getApplication().getApplicationContext());
        // ApkDownloader writes into the manager's download path, and setOnDownloadListener(this)
        // routes progress back to this dialog.
        com.azhon.appupdate.config.UpdateConfiguration configuration = new com.azhon.appupdate.config.UpdateConfiguration().setEnableLog(true).setHttpManager(new ApkDownloader(manager.getDownloadPath()))
                .setJumpInstallPage(true)
                .setShowNotification(true).setForcedUpgrade(false).setShowBgdToast(false).setOnDownloadListener(this);
        // The no-argument getInstance relies on the instance created with a context just above, so
        // that call must come first.
        com.azhon.appupdate.manager.DownloadManager.getInstance().setApkUrl(info.getUrl()).setSmallIcon(R.mipmap.ic_launcher)
                .setConfiguration(configuration)
                .setApkVersionCode(info.getVersionCode()).setApkVersionName(info.getVersionName()).setApkDescription(info.getDesc())
                .setApkMD5(info.getMd5())
                .download();
    }
}
