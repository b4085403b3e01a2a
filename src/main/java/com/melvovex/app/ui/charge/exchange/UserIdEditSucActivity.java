/*
 * Confirmation screen shown after identity details are submitted. start passes a name and an id as
 * extras. onCreate looks up the views and then fills them: the two texts come from the extras, and
 * the image shows the logged-in user's icon, loaded through ImageUtil at a 300 by 300 size. The
 * jump button only closes the screen.
 */
package com.melvovex.app.ui.charge.exchange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.util.ImageUtil;


public class UserIdEditSucActivity extends HyBaseActivity {

    private TextView nameView,idView;
    private ImageView qrImageView;
    private BTextView jumpButton;

    public static void start(Context context, String name, String id) {
        Intent intent = new Intent(context, UserIdEditSucActivity.class);
        intent.putExtra("EDIT_ID_EDIT_SUC_NAME", name);
        intent.putExtra("EDIT_ID_EDIT_SUC_ID", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_id_edit_suc_activity);
        // initViews must run first, because bindData writes into the views it looks up.
        initViews();
        bindData();
    }

    private void bindData() {
        // Without an intent nothing is filled, not even the image.
        if (getIntent()==null) return;
        String nameStr = getIntent().getStringExtra("EDIT_ID_EDIT_SUC_NAME");
        String idStr = getIntent().getStringExtra("EDIT_ID_EDIT_SUC_ID");

        // An empty or missing extra leaves that TextView with its layout text instead of blanking
        // it.
        if (!TextUtils.isEmpty(nameStr)) nameView.setText(nameStr);
        if (!TextUtils.isEmpty(idStr)) idView.setText(idStr);

        // The picture comes from LoginManager2's current icon, not from the extras, and is
        // requested resized to 300 by 300.
        ImageUtil.loadPicResized(this, LoginManager2.getInstance().getIcon(),
                qrImageView, 300,300);
    }

    private void initViews() {
        nameView = (TextView) findViewById(R.id.username);
        idView = (TextView) findViewById(R.id.phone_edit);
        qrImageView = (ImageView) findViewById(R.id.qrImg);
        jumpButton = (BTextView) findViewById(R.id.jumpto);

        jumpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does nothing except finish, returning the user to the previous screen
                // in the back stack.
                finish();
            }
        });
    }
}
