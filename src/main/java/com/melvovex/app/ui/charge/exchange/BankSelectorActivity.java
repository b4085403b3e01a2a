/*
 * Lets the user pick a bank and returns the choice to the activity that started this screen for a
 * result. The caller passes the currently selected id, which is shown as a check mark in a list
 * built from BankCatalog. Tapping a row returns that bank's id under EXTRA with RESULT_OK and
 * closes the screen.
 */
package com.melvovex.app.ui.charge.exchange;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.lang.ref.SoftReference;

public class BankSelectorActivity extends HyBaseActivity {
    public static final String EXTRA = "extra";

    /**
     * The id given here is the one marked with a check. The result later arrives in the caller's
     * onActivityResult with the code req.
     */
    public static void start(Activity activity, int id, int req) {
        Intent intent = new Intent(activity, BankSelectorActivity.class);
        intent.putExtra(EXTRA, id);
        activity.startActivityForResult(intent, req);
    }

    int getSelectedBankId() {
        // When the extra is missing, the method returns -2. In that case a check appears only if
        // some bank has the id -2.
        return getIntent().getIntExtra(EXTRA, -2);
    }

    /**
     * The result uses the same EXTRA key as the request, so the caller reads the returned id under
     * that key.
     */
    void finishWithResult(int id) {
        Intent data = new Intent();
        data.putExtra(EXTRA, id);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bank_selector_activity);
        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(BankSelectorActivity.this, RecyclerView.VERTICAL, false));

        // Rows are added once at creation, in the order getBanks returns them.
        adapter.addAll(BankCatalog.getInstance().getBanks());
    }

    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            Class<BankCatalog.BankItem> modelCls = BankCatalog.BankItem.class;
            register(modelCls, new ViewHolderCreator<BaseViewHolder>() {

                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new BankViewHolder(parent, BankSelectorActivity.this);
                }
            });
        }
    };

    static class BankViewHolder extends RecyclerListAdapter.BaseViewHolder<BankCatalog.BankItem> {
        private TextView nameText;
        private View checkView;
        private ImageView iconView;
        /**
         * The holder refers to the activity only through a SoftReference. Once that reference is
         * cleared, rows hide their check mark and ignore taps.
         */
        private SoftReference<BankSelectorActivity> activityRef;

        public BankViewHolder(ViewGroup parent, BankSelectorActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_item, parent, false));
            activityRef = new SoftReference<>(activity);
            nameText = itemView.findViewById(R.id.name);
            checkView = itemView.findViewById(R.id.check);
            iconView = itemView.findViewById(R.id.icon);
        }

        @Override
        public void bind(BankCatalog.BankItem bank, int position) {
            // Rows alternate background colors by position parity: even positions use
            // color_list_bg and odd positions use color_list_bg_light.
            if (position % 2 == 0) {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg));
            } else {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg_light));
            }
            iconView.setImageResource(bank.getIconRes());
            nameText.setText(bank.getName());
            BankSelectorActivity activity = activityRef == null ? null : activityRef.get();
            if (activity == null) {
                checkView.setVisibility(View.GONE);
            } else {
                if (bank.getId() == activity.getSelectedBankId()) {
                    checkView.setVisibility(View.VISIBLE);
                } else {
                    checkView.setVisibility(View.GONE);
                }
            }

            // The listener is replaced on every bind, so a recycled row returns the id of the bank
            // it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activityRef == null || activityRef.get() == null) {
                        return;
                    }
                    activityRef.get().finishWithResult(bank.getId());
                }
            });
        }
    }
}
