/*
 * Full-screen media preview host. The static starters wrap one path or a list of paths into
 * PreviewMedia of a single type and put them in the intent with a start index; the result variants
 * also carry a moment and its list index. onCreate sets up the title bar and the swipe-to-close
 * layout, then attaches a PreviewPagerFragment built from the intent and registers itself as its
 * click listener. A doubleClick callback stores the liked moment and index, and finish returns
 * them as RESULT_OK. A singleClick toggles the title bar.
 */
package com.melvovex.app.arepository.media.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.BaseFragmentPagerActivity;
import com.melvovex.app.container.room.TouchLinearLayout;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.model.moment.MomentNewItem;

import java.util.ArrayList;

public class PreviewMediaActivity extends BaseFragmentPagerActivity implements MediaClickListener {

    /**
     * Opens a single file at page 0.
     */
    public static void start(Context context, int mediaType, String file) {
        start(context, mediaType, file, 0);
    }

    public static void start(Context context, int mediaType, ArrayList<String> fileList) {
        start(context, mediaType, fileList, 0);
    }

    /**
     * Without the moment and fromIndex extras the pager gets a null moment and fromIndex -1, so a
     * double tap only animates, no like is sent and no result is set.
     */
    public static void start(Context context, int mediaType, String file, int index) {
        ArrayList<PreviewMedia> list = new ArrayList<>();
        list.add(new PreviewMedia(mediaType, file));
        Intent intent = new Intent(context, PreviewMediaActivity.class);
        intent.putParcelableArrayListExtra("extra", list);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /**
     * Request code is always 0; the result intent carries fromIndex and moment only after a like
     * has succeeded.
     */
    public static void startActivityForResult(Activity context, int mediaType, String file, int index,MomentNewItem moment,int fromIndex) {
        ArrayList<PreviewMedia> list = new ArrayList<>();
        list.add(new PreviewMedia(mediaType, file));
        Intent intent = new Intent(context, PreviewMediaActivity.class);
        intent.putParcelableArrayListExtra("extra", list);
        intent.putExtra("index", index);
        intent.putExtra("fromIndex", fromIndex);
        intent.putExtra("moment", moment);
        context.startActivityForResult(intent, 0);
    }

    /**
     * Same as the Activity variant, but the result is delivered to the fragment's
     * onActivityResult.
     */
    public static void startActivityForResult(Fragment fragment, int mediaType, String file, int index,MomentNewItem moment,int fromIndex) {
        ArrayList<PreviewMedia> list = new ArrayList<>();
        list.add(new PreviewMedia(mediaType, file));
        Intent intent = new Intent(fragment.getContext(), PreviewMediaActivity.class);
        intent.putParcelableArrayListExtra("extra", list);
        intent.putExtra("index", index);
        intent.putExtra("fromIndex", fromIndex);
        intent.putExtra("moment", moment);
        fragment.startActivityForResult(intent, 0);
    }

    /**
     * An empty fileList reaches addPagerFragment as an empty list, so no pager fragment is attached.
     */
    public static void start(Context context, int mediaType, ArrayList<String> fileList, int index) {
        ArrayList<PreviewMedia> list = new ArrayList<>();
        for (String file : fileList) {
            list.add(new PreviewMedia(mediaType, file));
        }
        Intent intent = new Intent(context, PreviewMediaActivity.class);
        intent.putParcelableArrayListExtra("extra", list);
        // index must be below fileList.size(): with 3 files and index 3,
        // PreviewPagerFragment.newInstance throws when the activity builds the pager.
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /**
     * List form of the result-returning start; each file gets the same media type, and one moment
     * is shared by every page.
     */
    public static void startActivityForResult(Activity context, int mediaType, ArrayList<String> fileList, int index, MomentNewItem moment,int fromIndex) {
        ArrayList<PreviewMedia> list = new ArrayList<>();
        for (String file : fileList) {
            list.add(new PreviewMedia(mediaType, file));
        }
        Intent intent = new Intent(context, PreviewMediaActivity.class);
        intent.putParcelableArrayListExtra("extra", list);
        intent.putExtra("index", index);
        intent.putExtra("fromIndex", fromIndex);
        intent.putExtra("moment", moment);
        context.startActivityForResult(intent, 0);
    }

    public static void startActivityForResult(Fragment fragment, int mediaType, ArrayList<String> fileList, int index, MomentNewItem moment,int fromIndex) {
        ArrayList<PreviewMedia> list = new ArrayList<>();
        for (String file : fileList) {
            list.add(new PreviewMedia(mediaType, file));
        }
        Intent intent = new Intent(fragment.getContext(), PreviewMediaActivity.class);
        intent.putParcelableArrayListExtra("extra", list);
        intent.putExtra("index", index);
        intent.putExtra("fromIndex", fromIndex);
        intent.putExtra("moment", moment);
        fragment.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar; the shadow sized below takes the status bar's height.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //全透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        setContentView(R.layout.meida_preview_activity);
        initViews();
        addPagerFragment();

    }

    private ConstraintLayout titleLayout;

    private void initViews() {
        titleLayout = findViewById(R.id.cl_title);
        ImageView imgShadow = findViewById(R.id.img_shadow_top);
        ViewGroup.LayoutParams layoutParams = imgShadow.getLayoutParams();
        // The top shadow is exactly as tall as the status bar.
        int statusBarHeight = com.luck.picture.lib.utils.DensityUtil.getStatusBarHeight();
        layoutParams.height = statusBarHeight;
        imgShadow.setLayoutParams(layoutParams);

        findViewById(R.id.icon_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View childView = findViewById(R.id.fl_container);
        TouchLinearLayout touchLinearLayout = (TouchLinearLayout) findViewById(R.id.touch_layout);
        // The touch layout drags fl_container; settling open calls finish, which goes through the
        // override below, so a stored like is still returned when the user swipes the preview
        // away.
        touchLinearLayout.setView(childView);
        touchLinearLayout.setOnMoveListener(new TouchLinearLayout.OnMoveListener() {
            @Override
            public void onSettleOpen() {
                finish();
            }

            @Override
            public void onSettleClosed() {

            }

            @Override
            public void onMoveStart() {

            }
        });
    }

    private void addPagerFragment() {
        // Defaults match the plain start calls: page 0, fromIndex -1 and a null moment.
        int index = getIntent().getIntExtra("index", 0);
        int fromIndex = getIntent().getIntExtra("fromIndex",-1);
        MomentNewItem item = getIntent().getParcelableExtra("moment");
        ArrayList<PreviewMedia> mediaList = getIntent().getParcelableArrayListExtra("extra");
        // A missing or empty list returns before PreviewPagerFragment.newInstance, whose bounds
        // check would throw for any index on an empty list; the activity then shows only its title
        // bar.
        if (mediaList == null || mediaList.isEmpty()) return;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        PreviewPagerFragment fragment = PreviewPagerFragment.newInstance(mediaList, index,item,fromIndex);
        fragment.setClickListener(this);
        fragmentTransaction.add(com.keyboard.view.R.id.container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.log("PreviewMediaActivity","PreviewMediaActivity..........onDestroy");
    }


    /**
     * moment stays null and clickedIndex 0 until a doubleClick arrives; the latest call overwrites
     * both.
     */
    private MomentNewItem moment;
    private int clickedIndex;
    @Override
    public void finish() {
        // If no like succeeded, no result is set, so the caller receives RESULT_CANCELED with no
        // data.
        if (moment!=null){
            LogUtil.log("PreviewMediaActivity","PreviewMediaActivity..........finish" + moment.isHasLike());
            Intent intent = new Intent();
            // clickedIndex is the fromIndex the caller supplied, returned under the same key.
            intent.putExtra("fromIndex",clickedIndex);
            intent.putExtra("moment", moment);
            this.setResult(Activity.RESULT_OK,intent);
        }
        super.finish();

    }

    @Override
    public void doubleClick(MomentNewItem item, int index) {
        this.moment = item;
        this.clickedIndex = index;
    }

    @Override
    public void singleClick(MomentNewItem item, int index) {
        // Flips the title bar each time; the pager fragment flips its page counter on the same
        // tap.
        if (titleLayout.isShown()){
            titleLayout.setVisibility(View.GONE);
        }else {
            titleLayout.setVisibility(View.VISIBLE);
        }
    }
}
