/*
 * Lets the user choose who may comment on their album from three fixed options and sends that
 * choice to AllowCommentViewModel. The current choice arrives as a role name inside an
 * "extra_info" bundle. onCreate matches it against roleNames to decide which row shows its check
 * image. Tapping a row moves the mark and maps the row's position to an allow type.
 */
package com.melvovex.app.container.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.ui.widget.BToolBar;

public class SettingCommentActivity extends HyBaseActivity2 {

    private ListView listView;

    private String role;

    /**
     * Row labels. A label's index is also its index in roleVisibility and decides the allow type
     * sent on tap.
     */
    private String[] roleNames = {"所有人", "我关注的人", "我的粉丝"};

    /**
     * Visibility of each row's check image; rebuilt from role in onCreate and rewritten on each
     * tap.
     */
    private int[] roleVisibility = {View.INVISIBLE, View.INVISIBLE, View.INVISIBLE};


    /**
     * Stores role under "comment_role" in a nested bundle kept as the "extra_info" extra, the same
     * keys onCreate reads; start does the same without a request code.
     */
    public static void startForResult(Activity context, int code, String role) {
        Intent intent = new Intent(context, SettingCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("comment_role", role);
        intent.putExtra("extra_info", bundle);
        context.startActivityForResult(intent, code);
    }

    public static void start(Activity context, String role) {
        Intent intent = new Intent(context, SettingCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("comment_role", role);
        intent.putExtra("extra_info", bundle);
        context.startActivity(intent);
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // Lists the view model class this screen later fetches with getViewModel.
        return new Class[]{AllowCommentViewModel.class};
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_set);
        Bundle bundle = getIntent().getBundleExtra("extra_info");
        // Without the bundle, role stays null, so no label matches below and no check image is
        // shown.
        if (bundle != null) {
            role = bundle.getString("comment_role");
        }

        getViewModel(AllowCommentViewModel.class).getResult().observe(this, new BaseViewModel.ResultObserver<Boolean>(){
            @Override
            public void onSuccess(Boolean obj) {

            }
        });

        BToolBar bToolBar = findViewById(R.id.toolbar);
        bToolBar.setTitle("谁可以评论我的相册");
        bToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // A row is marked only when role equals its label exactly; for example, role "我的粉丝" marks
        // index 2 and leaves the other two invisible.
        for (int i = 0; i < roleNames.length; i++) {
            if (roleNames[i].equals(role)) {
                roleVisibility[i] = View.VISIBLE;
            } else {
                roleVisibility[i] = View.INVISIBLE;
            }
        }


        listView = (ListView) findViewById(R.id.listview);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return roleNames.length;
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Inflates a fresh row on every call instead of reusing convertView, so each row
                // reads its state straight from roleVisibility.
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_set_adapter_item, parent, false);

                TextView commentRole = rootView.findViewById(R.id.comment_role);
                ImageView imageview = rootView.findViewById(R.id.image_view);
                commentRole.setText(roleNames[position]);
                imageview.setVisibility(roleVisibility[position]);

                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without network the tap does nothing: the mark stays where it was and no
                        // request is sent.
                        if (NetworkUtils.isNetworkAvailable()) {
                            // Clears every mark before setting the tapped one, so at most one row
                            // is checked.
                            for (int i = 0; i < roleVisibility.length; i++) {
                                roleVisibility[i] = View.INVISIBLE;
                            }
                            roleVisibility[position] = View.VISIBLE;

                            // The allow type is the position plus one: 0 gives 1, 1 gives 2 and 2
                            // gives 3. The initial 1 covers any other position.
                            int allowType = 1;
                            switch (position) {
                                case 0: {
                                    allowType = 1;
                                    break;
                                }
                                case 1: {
                                    allowType = 2;
                                    break;
                                }
                                case 2: {
                                    allowType = 3;
                                    break;
                                }
                            }
                            getViewModel(AllowCommentViewModel.class).setAllowComment(allowType);
                            // The tapped row's image updates at once; notifyDataSetChanged then
                            // redraws every row, so the row checked before loses its image.
                            imageview.setVisibility(roleVisibility[position]);
                            notifyDataSetChanged();
                        }

                    }
                });


                return rootView;
            }
        });


    }


}
