/*
 * Shows a room's gift history. start trims the list to at most 100 entries and sends the room name
 * and the list in the intent. onCreate reads both back, uses the name as the toolbar title, and
 * fills a vertical, divided RecyclerView through RoomGiftAdapter2.
 */
package com.melvovex.app.container.room.gift;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.ui.widget.recycler.DrawableDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class RoomGiftListActivity extends HyBaseActivity {

    public static final String EXTRA_ROOM_NAME = "room_name";
    public static final String EXTRA_GIFT_LIST = "giftList";

    /**
     * modelList must not be null and must be an ArrayList, because it is cast for the intent; it
     * is trimmed in place, so the caller's list also loses the extra entries.
     */
    public static void start(Context context , String roomName , List<PushGift> modelList) {

        //最多显示100个木哟

        final int count = modelList.size();
        if (count > 100) {
            // Clearing the subList removes indexes 100 to count-1 from the backing list; for
            // example, 150 entries leave the first 100.
            modelList.subList(100 , count).clear();
        }

        Intent intent = new Intent(context, RoomGiftListActivity.class);
        intent.putExtra(EXTRA_ROOM_NAME, roomName);
        // Read back in onCreate with getParcelableArrayListExtra under the same key.
        intent.putExtra(EXTRA_GIFT_LIST, (ArrayList) modelList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.room_gift_list_activity);

        //标题
        final Toolbar toolbar = findViewById(R.id.toolbar);
        final String roomName = getIntent().getStringExtra(EXTRA_ROOM_NAME);
        toolbar.setTitle(roomName);


        // Null when the extra is missing; RoomGiftAdapter2 treats null as an empty list.
        ArrayList<PushGift> giftList = getIntent().getParcelableArrayListExtra(EXTRA_GIFT_LIST);

        RecyclerView recyclerView = findViewById(2131233103);
        //分割线
        Drawable drawable = getResources().getDrawable(R.drawable.z_line_vertical_separator);
        DrawableDividerDecoration dividerDecoration = new DrawableDividerDecoration(drawable);
        recyclerView.addItemDecoration(dividerDecoration);

        RoomGiftAdapter2 adapter = new RoomGiftAdapter2(giftList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Rows are stacked top to bottom, with the drawable divider added between them.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }
}
