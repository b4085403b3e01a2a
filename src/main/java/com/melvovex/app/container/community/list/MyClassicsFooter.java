/*
 * Configures the SmartRefresh library's classic load-more footer. The loading text is the given
 * non-empty string or a fixed default, and initDefaults clears the finish text and applies a white
 * accent, a 12 title size and a zero drawable margin.
 */
package com.melvovex.app.container.community.list;

import android.content.Context;
import android.text.TextUtils;

import com.melvovex.app.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public class MyClassicsFooter extends ClassicsFooter {

    String loadingText = "加载中...";

    public MyClassicsFooter(Context context) {
        super(context);
        this.mTextLoading = "加载中...";
        initDefaults();
    }

    public MyClassicsFooter(Context context, String loadingText) {
        super(context);
        if (!TextUtils.isEmpty(loadingText)) {
            this.mTextLoading = loadingText;
        } else {
            this.mTextLoading = this.loadingText;
        }
        initDefaults();
    }

    private void initDefaults() {
        mTextFinish = null;
        setAccentColorId(R.color.white);
        setTextSizeTitle(12.0F);
        setDrawableMarginRight(0.0F);
    }

    /**
     * Null or empty input is ignored, which keeps the previous finish text.
     */
    public void setFinishText(String finishText) {
        if (!TextUtils.isEmpty(finishText)) {
            mTextFinish = finishText;
        }
    }
}
