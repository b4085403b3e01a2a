/*
 * A centred, cancelable dialog that shows a title, a content line, a description and a horizontal
 * row of award entries. The constructor sets the window flags and inflates the views. showMessage
 * opens the dialog and fills in the texts, while addItem and setItems feed AwardItem entries into
 * a list adapter whose holders draw each entry's icon and label. Full width, centre gravity and a
 * small upward offset are applied to the window each time it opens.
 */
package com.melvovex.app.container.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

import java.util.Collection;
import java.util.List;

public class AwardDialog extends Dialog {

    private TextView titleText;

    private TextView contentText;

    private TextView descText;

    private RecyclerView recycler;

    /**
     * The adapter is created with the field, before the constructor calls initViews, so the
     * recycler can be bound to it there. Only the AwardItem class is registered.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {{
        register(AwardItem.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new AwardItemViewHolder<>(parent);
            }
        });
    }};

    public AwardDialog(Context context) {
        this(context, R.style.Level_Dialog);
    }

    /**
     * Tapping outside the dialog or pressing back closes it.
     */
    public AwardDialog(Context context, int themeResId) {
        super(context, themeResId);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setGravity(Gravity.CENTER);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    @Override
    public void show() {
        // Calling show again while the dialog is open returns early, so the window attributes are
        // not applied a second time.
        if (isShowing()) {
            return;
        }
        super.show();
        Window window = getWindow();
        final WindowManager.LayoutParams attrsParams = window.getAttributes();
        // Attributes are changed after super.show. Clearing the decor view's padding lets the
        // MATCH_PARENT width reach the screen edges, and y of -20 dp, converted to pixels, lifts
        // the dialog above centre.
        window.getDecorView().setPadding(0, 0, 0, 0);
        attrsParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrsParams.gravity = Gravity.CENTER;
        attrsParams.y = ScreenUtils.dp2px(getContext(), -20.0);
        window.setAttributes(attrsParams);
    }

    private void initViews(){
        FrameLayout root = (FrameLayout)
                LayoutInflater.from(getContext()).inflate(R.layout.award_result_layout,null);
        titleText = root.findViewById(R.id.award_title);
        contentText = root.findViewById(R.id.award_content);
        descText = root.findViewById(R.id.award_desc);
        recycler = root.findViewById(R.id.recycler);
        setContentView(root);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL,false));
        recycler.setAdapter(adapter);
    }

    /**
     * show runs before the texts are set, so calling this on an open dialog only updates the three
     * texts.
     */
    public AwardDialog showMessage(String title,String content, String desc){
        show();
        if(titleText != null) titleText.setText(title);
        if(contentText != null) contentText.setText(content);
        if(descText != null) descText.setText(desc);
        return this;
    }

    /**
     * Builds an entry from a drawable resource id. iconUrl stays null, so bind uses the resource.
     */
    public AwardDialog addItem(int res,String text){
        AwardItem item = new AwardItem();
        item.iconRes = res;
        item.text = text;
        if(adapter != null){
            adapter.add(item);
        }
        return this;
    }

    /**
     * The raw Collection cast lets the typed list pass to the adapter's addAll.
     */
    public AwardDialog setItems(List<AwardItem> items){
        if(adapter != null){
            adapter.addAll((Collection) items);
        }
        return this;
    }

    class AwardItemViewHolder <T extends AwardItem> extends RecyclerListAdapter.BaseViewHolder<T>{

        private ImageView icon;

        private TextView label;

        public AwardItemViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.award_result_layout_list_item,parent,false));
            icon = itemView.findViewById(R.id.item_icon);
            label = itemView.findViewById(R.id.item_text);
        }

        @Override
        public void bind(T item, int position) {
            // A non-empty iconUrl wins and is loaded through Glide; otherwise a positive iconRes
            // is used. With neither, the icon keeps whatever the recycled view last showed.
            if(!TextUtils.isEmpty(item.iconUrl)){
                ImageUtil.loadWithGlideDefault(AwardDialog.this.getContext(),item.iconUrl,icon);
            }else if(item.iconRes > 0){
                icon.setImageResource(item.iconRes);
            }
            label.setText(item.text);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * Plain data for one award entry; bind needs either a non-empty iconUrl or a positive iconRes
     * to show an icon.
     */
    public static class AwardItem{

        public int iconRes;

        public String iconUrl;

        public String text;
    }
}
