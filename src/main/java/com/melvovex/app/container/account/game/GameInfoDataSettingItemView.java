/*
 * Builds one row of a game-info form in code, choosing its layout from a type code. Codes 1 and 3
 * inflate two different edit-text layouts, 2 inflates a choice row and 4 a switch row, both backed
 * by GameInfoSettingItem, and any other code hides the view. Only the references for the chosen
 * layout are filled in and the rest stay null, so each setter and getter is meant for the matching
 * type, and only a few check inputType first. getIdData and getValueData turn whichever widget is
 * present into strings for the caller.
 */
package com.melvovex.app.container.account.game;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.BEditText;

public class GameInfoDataSettingItemView extends FrameLayout{

    /**
     * Stays 0 when the XML constructor is used, so for such a view the type-guarded methods do
     * nothing and both data getters return "".
     */
    private int inputType = 0;

    private TextView idText ;
    private BEditText valueEdit ;
    private RelativeLayout editNameLayout ;
    private GameInfoSettingItem chooseItem ;
    private GameInfoSettingItem switchItem ;


    /**
     * canChange goes to setEnabled of the edit text or item; for choice and switch rows
     * GameInfoSettingItem.setEnabled also shows or hides its arrow where one exists, so a
     * read-only row loses the arrow.
     */
    public GameInfoDataSettingItemView(Context context, int inputType,int mark, boolean canChange) {
        super(context , null);
        this.inputType = inputType ;

        View root ;
        switch (inputType){
            case 1: //自填输入
                 root = LayoutInflater.from(getContext()).inflate(R.layout.game_info_setting_edit , this);
                 idText = root.findViewById(R.id.tv_id) ;
                 valueEdit = root.findViewById(R.id.edit_value) ;
                 editNameLayout = root.findViewById(R.id.edit_name_layout) ;
                 valueEdit.setEnabled(canChange);
                break;

            case 2: //选择
                root = LayoutInflater.from(getContext()).inflate(R.layout.game_info_setting_chooes , this);
                chooseItem = root.findViewById(R.id.set_item) ;
                chooseItem.setEnabled(canChange);
                break;

            case 3: //自填输入框
                root = LayoutInflater.from(getContext()).inflate(R.layout.game_setting_edit , this);
                idText = root.findViewById(R.id.tv_id) ;
                valueEdit = root.findViewById(R.id.edit_value) ;
                editNameLayout = root.findViewById(R.id.edit_name_layout) ;
                valueEdit.setEnabled(canChange);
                break;
            case 4:
                root = LayoutInflater.from(getContext()).inflate(R.layout.game_setting_switch , this);
                switchItem = root.findViewById(R.id.set_item) ;
                switchItem.setEnabled(canChange);
                break;
            default:
                // Unknown codes inflate nothing, so every widget reference stays null and only the
                // type-checked methods are usable.
                setVisibility(View.GONE);

        }

    }


    public GameInfoDataSettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BEditText getBEditText(){
        return valueEdit ;
    }

    public void setEditOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener){
        if(inputType == 1 || inputType == 3)
            valueEdit.setOnFocusChangeListener(onFocusChangeListener);
    }

    public void setMaxLengs(int length){
        if(inputType == 1 || inputType == 3)
            valueEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});

    }

    /**
     * Changes the input type of the edit text only; the row type kept in the inputType field is
     * left as it is.
     */
    public void setInputType(int type){
        valueEdit.setInputType(type);
    }


    public void addTextWatcher(TextWatcher textWatcher){
        valueEdit.addTextChangedListener(textWatcher);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener){
        switchItem.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public void setChecked(boolean checked){
        switchItem.setChecked(checked);
    }


    public int getInputType() {
        return inputType;
    }


    public void setChooesTitle(String s){
        chooseItem.setTitle(s);
    }

    public void setChooesContent(String s){
        chooseItem.setContent(s);
    }

    public void setSwitchTitle(String s){
        switchItem.setTitle(s);
    }


    /**
     * Swaps the reference used by the choice methods and by the data getters without changing what
     * is inflated, so afterwards they read the supplied item instead of the one inside this view.
     */
    public void setSettingChooes(GameInfoSettingItem gameInfoSettingItem){
        chooseItem = gameInfoSettingItem ;
    }

    public GameInfoSettingItem getSettingChooes(){
        return chooseItem ;
    }

    public void setIdText(String s){
        idText.setText(s);
    }

    public void setDataHint(String s){
        valueEdit.setHint(s);
    }

    public String getIdData(){
        if(inputType == 2){
            return chooseItem.getTitle();
        }else if(inputType == 4){
            return switchItem.getTitle();
        }else if(inputType == 1){
            return idText.getText().toString();
        }else {
            return "";
        }
    }

    public String getValueData(){
        if(inputType == 2){
            return chooseItem.getContentView().getText().toString();
        }else if(inputType == 4){
            // Switch state is encoded as "1" when checked and "0" otherwise.
            return switchItem.isChecked()?"1":"0";
        }else if(inputType == 1){
            return valueEdit.getText().toString();
        }else {
            return "";
        }
    }

    public String getValueDataTrim(){
       return valueEdit.getText().toString().trim();
    }
}
