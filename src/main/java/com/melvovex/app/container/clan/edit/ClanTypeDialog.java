/*
 * Bottom sheet that lets the user pick one clan type from a tag list and returns the choice
 * through OnTypeSelectedListener. The types given to setFamilyTypes become IDValue entries whose
 * indexes match the tag positions. Tapping a tag stores the matching entry, and refreshButtonState
 * keeps the confirm button disabled until a selection exists. setFamilyTypes must be called before
 * the view is built, because initView reads the list only there.
 */
package com.melvovex.app.container.clan.edit;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dl7.tag.TagLayout;
import com.dl7.tag.TagView;
import com.melvovex.app.R;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.proto.FamilyType;
import com.melvovex.app.ui.widget.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class ClanTypeDialog extends BaseBottomDialog {

    private List<FamilyType> familyTypes = null;
    private TextView confirmButton = null;
    private TagLayout tagLayout = null;
    /**
     * Id -1 means nothing is selected yet, and refreshButtonState treats it as disabled.
     */
    private IDValue selectedValue = new IDValue(-1, "");
    /**
     * Runs parallel to the tags: index i holds the id and text of tag i.
     */
    private List<IDValue> idValues = new ArrayList<>();

    private OnTypeSelectedListener listener = null;

    public interface OnTypeSelectedListener {
        void onTypeSelected(IDValue value);
    }

    public ClanTypeDialog setFamilyTypes(List<FamilyType> familyTypes) {
        this.familyTypes = familyTypes;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.clan_setting_type_dialog;
    }

    @Override
    public void initView(View view) {
        tagLayout = (TagLayout) view.findViewById(R.id.tag_layout);
        // Allows only one checked tag at a time.
        tagLayout.setCheckMaxCount(1);
        confirmButton = view.findViewById(R.id.btnConfirm);
        confirmButton.setText("Finish");
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onTypeSelected(selectedValue);
                }
            }
        });
        // This runs before any tags exist, so the button starts disabled while selectedValue still
        // has id -1.
        refreshButtonState();

        // With a null list, no tags and no tag listener are set up, so selectedValue keeps id -1
        // and the button stays disabled.
        if (familyTypes != null) {
            idValues.clear();

            if (familyTypes.size() > 0) {
                tagLayout.cleanTags();
                for (int i = 0; i < familyTypes.size(); i++) {
                    IDValue idValue = new IDValue(familyTypes.get(i).Id, familyTypes.get(i).Val);
                    idValues.add(idValue);
                    tagLayout.addTag(familyTypes.get(i).Val);
                }
                tagLayout.setVisibility(View.VISIBLE);
            } else {
                tagLayout.setVisibility(View.GONE);
            }

            tagLayout.setTagClickListener(new TagView.OnTagClickListener() {
                @Override
                public void onTagClick(int position, String text, int type) {
                    // position indexes idValues, so tapping the third tag stores the third
                    // FamilyType's Id and Val.
                    selectedValue = idValues.get(position);
                    refreshButtonState();
                }
            });
        }
    }

    private void refreshButtonState() {
        if (selectedValue.getId() != -1) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }

        // Second check: even after a tap has set selectedValue, the button is disabled whenever
        // the layout reports no checked tag.
        if (tagLayout.getCheckedTags().size() < 1) {
            confirmButton.setEnabled(false);
        }
    }

    public void showDialog(FragmentManager fragmentManager, OnTypeSelectedListener listener) {
        super.show2(fragmentManager);
        // The click handler reads the field when it is clicked, so setting it right after showing
        // is enough.
        this.listener = listener;
    }
}
