/*
 * Hosts a paged grid of voice effects with a page indicator, built from the keyboard library's
 * page-set adapter and VoiceEffectAdapter cells. A tapped effect reports its id and content to the
 * registered callback. updateSelection then sets event type 1 on the matching entity and 0 on all
 * others, and rebuilds the whole adapter so the cells restyle. The page callbacks keep currentPage
 * up to date, which lets a rebuild return to the page the user was on. Detaching from the window
 * drops both the indicator listener and the callback.
 */
package com.melvovex.app.container.room.controler;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melvovex.app.R;
import com.keyboard.lib.adpater.PageSetAdapter;
import com.keyboard.lib.data.EmoticonEntity;
import com.keyboard.lib.data.EmoticonPageEntity;
import com.keyboard.lib.data.EmoticonPageSetEntity;
import com.keyboard.lib.data.PageSetEntity;
import com.keyboard.lib.interfaces.EmoticonClickListener;
import com.keyboard.lib.widget.EmoticonsFuncView;
import com.keyboard.lib.widget.EmoticonsIndicatorView;
import com.keyboard.userdef.KeyboardUtils;

import java.util.ArrayList;

public class VoiceEffectContainer extends FrameLayout implements EmoticonsFuncView.OnEmoticonsPageViewListener {

    public interface OnEffectSelectedListener {

        public void onEffectSelected(int id,String name);
    }

    private OnEffectSelectedListener callback;
    private EmoticonsFuncView funcView;
    private EmoticonsIndicatorView indicatorView;

    /**
     * addAll copies references, so the entity objects are shared with the caller's list, and
     * setEventType changes are visible there too.
     */
    private ArrayList<EmoticonEntity> emoticonEntities;
    /**
     * Updated by playTo and playBy, and read after each adapter rebuild to restore the visible
     * page.
     */
    private int currentPage;


    public VoiceEffectContainer(Context context,ArrayList<EmoticonEntity> entitys) {
        super(context);
        this.currentPage = 0;
        emoticonEntities = new ArrayList<>();
        emoticonEntities.clear();
        emoticonEntities.addAll(entitys);
        initView(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        // Unhooking here stops page events and effect selections from reaching a view that has
        // left the window.
        funcView.setOnIndicatorListener(null);
        callback = null;
        super.onDetachedFromWindow();
    }

    public void setCallBack(OnEffectSelectedListener callback) {
        this.callback = callback;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.room_controler_voice_effect_laytou,this);
        funcView = findViewById(R.id.view_epv);
        indicatorView =  findViewById(R.id.view_eiv);

        funcView.setOnIndicatorListener(this);
        PageSetAdapter pageSetAdapter = getPageSetAdapter();
        funcView.setAdapter(pageSetAdapter);
        funcView.setCurrentItem(currentPage);
        indicatorView.reset();
    }

    private PageSetAdapter getPageSetAdapter() {
        // Builds one page set from the entity list, with line set to 2 and row set to 4 and the
        // delete button hidden. Each page's cells are created as VoiceEffectAdapter instances that
        // share the click handler below.
        EmoticonPageSetEntity<EmoticonEntity> onlyEmotionSet = new EmoticonPageSetEntity.Builder<EmoticonEntity>()
                .setLine(2)
                .setRow(4)
                .setEmoticonList(emoticonEntities)
                .setIPageViewInstantiateItem(KeyboardUtils.getEmoticonPageViewInstantiateItem(VoiceEffectAdapter.class, new EmoticonClickListener() {
                    @Override
                    public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
                        // The instanceof check also filters out a null entity, so a click on an
                        // empty cell does nothing.
                        if (o instanceof EmoticonEntity) {
                            EmoticonEntity emoticon = (EmoticonEntity) o;
                            int id = emoticon.getId();
                            String name = emoticon.getContent();
                            if(callback != null){
                                callback.onEffectSelected(id,name);
                            }
                            // The selection is refreshed even when no callback is set, so the
                            // highlight always follows the last tap.
                            updateSelection(id);
                        }
                    }
                }))
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.GONE)
                .build();

        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        pageSetAdapter.add(onlyEmotionSet);
        return pageSetAdapter;
    }

    private void updateSelection(int selectedId){
        // Exactly one entity ends up selected when the id matches one of them. If no id matches,
        // all are cleared, and duplicate ids would all be selected.
        for (EmoticonEntity entitiy :
                emoticonEntities){
            if(entitiy.getId() == selectedId){
                entitiy.setEventType(1);
            }else{
                entitiy.setEventType(0);
            }
        }

        // The indicator listener is removed while the adapter is swapped, so any page callback
        // fired by setAdapter cannot overwrite currentPage before setCurrentItem restores it.
        funcView.setOnIndicatorListener(null);
        PageSetAdapter pageSetAdapter = getPageSetAdapter();
        funcView.setAdapter(pageSetAdapter);
        funcView.setCurrentItem(currentPage);
        funcView.setOnIndicatorListener(this);
    }


    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        // Records the page so that a later rebuild in updateSelection can return to it.
        currentPage = position;
        indicatorView.playTo(position, pageSetEntity);
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        currentPage = newPosition;
        indicatorView.playBy(oldPosition, newPosition, pageSetEntity);
    }

    @Override

    public void emoticonSetChanged(PageSetEntity pageSetEntity) {

    }

    public void clearCallBack() {
        callback = null;
    }

}
