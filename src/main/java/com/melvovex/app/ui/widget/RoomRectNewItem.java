/*
 * Binds one room list entry into a card. The base class's setDataFor runs first. Then this code
 * sets the cover image, a tag image whose width is scaled to a fixed 16dp height, the nickname and
 * hot degree text, and a set of badge views switched on and off by integer flags on the info. Tag
 * widths are cached per tag URL in tagSizeCache, so a later bind of the same URL sizes the view at
 * once. The first bind of a URL measures the bitmap in a load callback instead. boundInfo records
 * the latest bind so that callback can tell whether the card has since been bound to another
 * entry.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.ScreenUtils;
import com.melvovex.app.model.room.HotRoomListNodeInfo;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.util.ImageUtil;

import java.util.HashMap;
import java.util.Map;

public class RoomRectNewItem extends AbsRoomRectItem {

    private ImageView foregroundBg;
    private ImageView descIcon;
    private ImageView lotteryIcon;
    private ImageView redTag;
    private ImageView fudaiTag;
    private ImageView youzhiTag;

    private ImageView birthdayIcon;

    private TextView nicknameText;
    private ImageView redPacketIcon;
    private TextView hotDegreeText;
    private ImageView typeImage;

    private FrameLayout guideFrame;

    private LinearLayout pkLayout;
    private ImageView pkIcon;

    /**
     * Maps a tag picture URL to the size scaled from its bitmap; entries are added only inside the
     * tag bitmap callback.
     */
    private final Map<String, TagSize> tagSizeCache = new HashMap<>();

    /**
     * The info most recently bound, so a late tag bitmap callback for an earlier bind is ignored.
     */
    private HotRoomListNodeInfo boundInfo;

    public RoomRectNewItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        foregroundBg = findViewById(R.id.fg_bg);
        descIcon = findViewById(R.id.iv_dachongding);
        redPacketIcon = findViewById(R.id.iv_hongbao);
        lotteryIcon = findViewById(R.id.iv_choujiang);
        hotDegreeText = findViewById(R.id.tv_hotdegree);
        typeImage = findViewById(R.id.iv_type);
        redTag = findViewById(R.id.tag_red);
        fudaiTag = findViewById(R.id.tag_fudai);
        birthdayIcon = findViewById(R.id.iv_birthday);
        guideFrame = findViewById(R.id.ll_guide);
        nicknameText = findViewById(R.id.tv_nickname);
        youzhiTag = findViewById(R.id.fg_youzhi);

        pkLayout= findViewById(R.id.ll_pking);
        pkIcon=findViewById(R.id.fg_pking);
    }


    @Override
    public void setDataFor(final HotRoomListNodeInfo info) {
        super.setDataFor(info);
        // Must be set before the tag load starts, so the callback below compares against this bind
        // rather than an earlier one.
        boundInfo = info;
        ImageUtil.loadRounded(getContext(), info.getIcon(), foregroundBg,
                ScreenUtils.UiUtils.dp2px(getContext(), 8));
        //room tag type
        final int imgHeight = ScreenUtils.UiUtils.dp2px(getContext(), 16);
        // A cached URL skips measuring the bitmap: the stored width is applied with the fixed
        // height before the image loads. The cached height field is not read here; imgHeight is
        // used instead.
        if (tagSizeCache.containsKey(info.getTagPic())) {
            ViewGroup.LayoutParams layoutParams = typeImage.getLayoutParams();
            int imgWidth = tagSizeCache.get(info.getTagPic()).width;
            layoutParams.height = imgHeight;
            layoutParams.width = imgWidth;
            ImageUtil.loadWithGlideDefault(getContext(), info.getTagPic(), typeImage);
        } else {
            ImageUtil.loadBitmapCallback(getContext(), info.getTagPic(), (bitmap) -> {
                // The card may have been bound to another entry while the bitmap loaded. Applying
                // this entry's size then would size the wrong tag, so the result is dropped and
                // not cached.
                if (boundInfo != info) {
                    return;
                }
                int bitmapHeight = bitmap.getHeight();
                int bitmapWidth = bitmap.getWidth();
                ViewGroup.LayoutParams layoutParams = typeImage.getLayoutParams();
                // The width keeps the bitmap's aspect ratio at the fixed height: a 120x40 bitmap
                // with imgHeight 48px gives 120*48/40 = 144px. The multiply runs before the
                // integer divide so the fraction is not lost first, and a zero bitmap height would
                // throw ArithmeticException.
                int imgWidth = bitmapWidth * imgHeight / bitmapHeight;
                layoutParams.height = imgHeight;
                layoutParams.width = imgWidth;
                tagSizeCache.put(info.getTagPic(), new TagSize(imgWidth, imgHeight));
                ImageUtil.loadWithGlideDefault(getContext(), info.getTagPic(), typeImage);
            });
        }

        nicknameText.setText(info.getNickname());
        hotDegreeText.setTypeface(FontManager.getInstance().getFuturaFont(getContext()));
        // Concatenating with an empty string turns the hot degree value into its text form.
        hotDegreeText.setText(info.getHotdegree() + "");

        if (TextUtils.isEmpty(info.getDesc())) {
            descIcon.setVisibility(GONE);
        } else
            descIcon.setVisibility(VISIBLE);

        // This flag and the ones below count as set only when exactly 1; any other value hides the
        // view.
        if (info.getHasScreen() == 1) {
            lotteryIcon.setVisibility(VISIBLE);
        } else {
            lotteryIcon.setVisibility(GONE);
        }


        if (info.getIsBirthdaying() == 1) {
            birthdayIcon.setVisibility(VISIBLE);
        } else {
            birthdayIcon.setVisibility(GONE);
        }


        if (info.getIsPk() == 1) {
            pkLayout.setVisibility(VISIBLE);
            pkIcon.setVisibility(VISIBLE);
        } else {
            pkLayout.setVisibility(GONE);
            pkIcon.setVisibility(GONE);
        }


        // getCustomTagUrl must not return null here, because isEmpty is called on it directly.
        if(info.getCustomTagUrl().isEmpty()){
            youzhiTag.setVisibility(GONE);
        }else {
            youzhiTag.setVisibility(VISIBLE);
            ImageUtil.loadWithGlideDefault(getContext(), info.getCustomTagUrl(), youzhiTag);
        }

        // activeType shows at most one of the three activity views. A value outside 0 to 3 matches
        // no case and leaves these views as an earlier bind set them, which matters when the same
        // card is bound again.
        switch (info.getActiveType()) {
            case 0:
                redPacketIcon.setVisibility(GONE);
                fudaiTag.setVisibility(GONE);
                redTag.setVisibility(GONE);
                break;
            case 1:
                redPacketIcon.setVisibility(GONE);
                fudaiTag.setVisibility(GONE);
                redTag.setVisibility(VISIBLE);
                break;
            case 2:
                redPacketIcon.setVisibility(VISIBLE);
                redPacketIcon.setImageResource(R.mipmap.room_redpacket_icon);
                fudaiTag.setVisibility(GONE);
                redTag.setVisibility(GONE);
                break;
            case 3:
                redPacketIcon.setVisibility(GONE);
                fudaiTag.setVisibility(VISIBLE);
                redTag.setVisibility(GONE);
                break;
        }
    }

    /**
     * Does the same binding as setDataFor, then removes the guide frame's background so that frame
     * draws no backdrop.
     */
    public void setDataForGuide(final HotRoomListNodeInfo info) {
        setDataFor(info);
        guideFrame.setBackgroundDrawable(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_list_rect_new_item;
    }

    /**
     * A scaled tag size. Its height is always the fixed 16dp tag height in pixels that was in use
     * when it was stored.
     */
    static class TagSize {
        private int width;
        private int height;

        TagSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

}
