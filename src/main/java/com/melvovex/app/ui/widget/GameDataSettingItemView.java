/*
 * One row of a game-data settings form whose shape is fixed by the type passed to the constructor.
 * Types 1 and 3 inflate the same edit layout, 2 a chooser SettingItem and 4 a switch SettingItem;
 * any other type hides the row and inflates nothing. Only the fields for that layout are set, so
 * edit-text accessors need type 1 or 3, chooser ones type 2 and switch ones type 4. getIdData and
 * getValueData turn the row into a name and a string value. The XML constructor inflates nothing
 * and leaves the type at 0.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.settings.SettingItem;

public class GameDataSettingItemView extends FrameLayout {

    private TextView idText;
    private BEditText valueEdit;
    private RelativeLayout nameLayout;
    private SettingItem switchItem;
    private SettingItem chooesItem;
    /**
     * Fixed at construction and separate from the editor's keyboard input type that setInputType
     * sets.
     */
    private int inputType = 0; //1、3 输入  2 选择  4 开关  其他隐藏
    public GameDataSettingItemView(Context context, int intType,  int height, boolean enable) {
        // Programmatic construction passes no attributes; enable goes to the edit field or the
        // SettingItem of the chosen layout.
        super(context,null);
        inputType = intType;
        switch (intType) {
            case 1:
                LayoutInflater.from(context).inflate(R.layout.game_setting_edit, this);
                idText = (TextView) findViewById(R.id.tv_id);
                valueEdit = (BEditText) findViewById(R.id.edit_value);
                nameLayout = (RelativeLayout) findViewById(R.id.edit_name_layout);
                valueEdit.setEnabled(enable);
                break;
            case 2:
                LayoutInflater.from(context).inflate(R.layout.game_setting_chooes,this);
                chooesItem = (SettingItem) findViewById(R.id.set_item);
                chooesItem.setEnabled(enable);
            break;
            case 3:
                LayoutInflater.from(context).inflate(R.layout.game_setting_edit,this);
                idText = (TextView) findViewById(R.id.tv_id);
                valueEdit = (BEditText) findViewById(R.id.edit_value);
                nameLayout = (RelativeLayout) findViewById(R.id.edit_name_layout);
                valueEdit.setEnabled(enable);
                break;
            case 4:
                LayoutInflater.from(context).inflate(R.layout.game_setting_switch,this);
                switchItem = (SettingItem) findViewById(R.id.set_item);
                switchItem.setEnabled(enable);
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }

    public GameDataSettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BEditText getBEditText(){
        return valueEdit;
    }

    public void moveCursorToEnd(){
            if (inputType == 1|| inputType ==3){
                // Puts the caret after the last character; the type guard skips rows without an
                // edit field.
                valueEdit.setSelection(valueEdit.getText().length());
            }

    }

    public void setEditOnFocusChangeListener(OnFocusChangeListener FocusChange){
        if(inputType ==1 ||inputType==3)
        valueEdit.setOnFocusChangeListener(FocusChange);
    }

    /**
     * Replaces any existing filters with one length filter.
     */
    public void setMaxLengs(int MaxLengs){
        if(inputType ==1 ||inputType==3)
        valueEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MaxLengs)});
    }

    public void setInputType(int Inputtype){
        // Sets the EditText's input type; getInputType still returns the layout type. Needs type 1
        // or 3.
        valueEdit.setInputType(Inputtype);
    }

    public void addTextWatcher(TextWatcher ced){
        valueEdit.addTextChangedListener(ced);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener Change){
        // Valid only for type 4; switchItem is null otherwise.
        switchItem.setOnCheckedChangeListener(Change);
    }

    public void setChecked(boolean vale){
        switchItem.setChecked(vale);
    }

    public int getInputType() {
        return inputType;
    }

    public void setChooesTitle(String title){
        chooesItem.setTitle(title);
    }

    public void setChooesContent(String content){
        chooesItem.setContent(content);
    }
    public void setSwitchTitle(String title){
        switchItem.setTitle(title);
    }

    public void setSettingChooes(SettingItem settingChooes) {
        // Replaces the reference only; getIdData, getValueData and the chooser setters then act on
        // the given item.
        this.chooesItem = settingChooes;
    }

    public SettingItem getSettingChooes() {
        return chooesItem;
    }

    public void setIdText(String text){
        idText.setText(text);
    }
    public void setDataHint(String text){
        valueEdit.setHint(text);
    }

    public String getIdData(){
        // Type 3 falls through to "", although it shows the same edit fields as type 1.
        if (inputType == 2){
            return chooesItem.getTitle();
        }else if(inputType == 4) {
            return switchItem.getTitle();
        }else if (inputType == 1){
            return idText.getText().toString();
        }else return "";
    }

    public String getValueData(){
        if (inputType == 2){
            return chooesItem.getContentView().getText().toString();
        }else if(inputType == 4) {
            // The switch state is reported as "1" or "0".
            return switchItem.isChecked() ? "1" : "0";
        }else if (inputType == 1){
            return valueEdit.getText().toString();
        }else return "";
        }

    public String getValueDataTrim(){
        // Trimmed edit text; needs type 1 or 3.
        return valueEdit.getText().toString().trim();
    }

}
