/*
 * Replaces the stock toolbar content with an inflated custom layout and keeps references to its
 * back button, titles, menu icons and text, and tool and user labels. Most setters write one child
 * view and switch it between VISIBLE and GONE, or INVISIBLE, which keeps its space. The Toolbar
 * title and navigation methods are overridden to target these views. Menu icons, the menu label
 * and their listeners are kept in fields and rendered together by refreshMenus. A progress value
 * from 0 to 1 blends the menu text colour and the background between an opaque and a transparent
 * look.
 */
package com.melvovex.app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;

import com.melvovex.app.R;
import com.melvovex.app.util.ImageUtil;

public class BToolBar extends Toolbar{

    private TextView toolDetail,userDetail;
    private TextView userName;
    private TextView toolSummary;
    private TextView leftTitle;
    private TextView centerTitle;
    private TextView menuText;
    private ImageView menuIcon;
    private ImageView menu2Icon;
    private ImageView toolIcon;
    private ImageView backButton;
    private ImageView summaryIcon;
    private TextView toolbarTitle;
	private View rootView;

    private int reservedA = 0;
    private int reservedB = 0;

    private View.OnClickListener menuListener;
    private View.OnClickListener menuTextListener;

	private int menuIconRes = 0;
	private View.OnClickListener menu2Listener;
	private int menu2IconRes = 0;

	private String menuLabel = null;

    public BToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

	/**
	 * Field initializers run right after the superclass constructor and before initViews, so
	 * initViews always sees true here; setTitleEnabled only affects titles set later.
	 */
	private boolean titleEnabled = true;

    private void initViews() {
        LayoutInflater factory = LayoutInflater.from(getContext());
        // Inflated without attaching and then added explicitly, so the inflated root becomes a
        // direct child of this toolbar.
        View v = factory.inflate(R.layout.z_toolbar_layout2, this, false);
        addView(v);
        backButton = (ImageView) v.findViewById(R.id.toolbar_back);
        menuIcon = (ImageView) v.findViewById(R.id.tool_menu_icon);
        menu2Icon = (ImageView) v.findViewById(R.id.menu2_icon);
        menuText = (TextView) v.findViewById(R.id.toolbar_menu_text);

        toolIcon = (ImageView) v.findViewById(R.id.tool_icon);
        toolSummary = (TextView) v.findViewById(R.id.tool_summary);
        toolDetail = (TextView) v.findViewById(R.id.tool_detail);

        userName = (TextView) v.findViewById(R.id.user_name);
        userDetail = (TextView) v.findViewById(R.id.user_detail);
        summaryIcon = (ImageView) v.findViewById(R.id.tool_summary_icon);

        toolbarTitle = (TextView) v.findViewById(R.id.toolbar_title);
        centerTitle = (TextView) v.findViewById(R.id.toolbar_title_center);
        leftTitle = (TextView) v.findViewById(R.id.toolbar_left_menu_text);
		rootView = v.findViewById(R.id.toolbar_root);

        if(getContext() instanceof Activity){
            Activity activity = (Activity)getContext();
            if(activity.getTitle() != "" && titleEnabled){
                centerTitle.setText(activity.getTitle());
                centerTitle.setVisibility(VISIBLE);
            }else{
                centerTitle.setVisibility(GONE);
            }
        }

        // With an Activity context, the back button gets a default icon and finishes that activity
        // on click; setNavigationOnClickListener replaces this listener.
        if(getContext() instanceof Activity){
            backButton.setImageResource(R.mipmap.toolsbar_back);
            backButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(getContext() instanceof Activity){
                        ((Activity)getContext()).finish();
                    }
                }
            });
        }
    }

    /**
     * Tints the back button, both menu icons, the menu text and the centre title with one colour;
     * the left title and the tool and user labels keep theirs.
     */
    public void setTintColor(int color){
		backButton.setImageTintList(ColorStateList.valueOf(color));
        menuText.setTextColor(color);
        centerTitle.setTextColor(color);

		menuIcon.setImageTintList(ColorStateList.valueOf(color));
		menu2Icon.setImageTintList(ColorStateList.valueOf(color));
    }

    @Override
    public void setNavigationIcon(Drawable drawable){
        if(drawable != null){
            backButton.setImageDrawable(drawable);
            backButton.setVisibility(VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            backButton.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setNavigationIcon(int resId){
        if(resId != 0){
            backButton.setImageResource(resId);
            backButton.setVisibility(VISIBLE);
        }else {
            backButton.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setNavigationOnClickListener(View.OnClickListener listener){
        backButton.setOnClickListener(listener);
    }

	public void setMenuAction(int menuResId, View.OnClickListener listener) {
		// Listeners are compared by reference, so passing the same id and listener again skips the
		// refresh.
		if (menuIconRes != menuResId || listener != menuListener) {
			menuIconRes = menuResId;
			menuListener = listener;
			refreshMenus();
		}
	}

	public void setBackVisibility(boolean visibility){
		if (visibility){
			backButton.setVisibility(VISIBLE);
		}else {
			backButton.setVisibility(INVISIBLE);
		}
	}

	public void setCentTitleVisibility(boolean visibility){
		if (visibility){
			centerTitle.setVisibility(VISIBLE);
		}else {
			centerTitle.setVisibility(INVISIBLE);
		}
	}

	public void setMenuVisibility(boolean visibility){
		if (visibility){
			menuIcon.setVisibility(VISIBLE);
		}else {
			menuIcon.setVisibility(INVISIBLE);
		}
	}

    public void setMenuActionWithSize(int menuResId,int width,int height,View.OnClickListener listener) {
        if (menuIconRes != menuResId || listener != menuListener) {
            menuIconRes = menuResId;
            menuListener = listener;

            // The cast requires the icon's parent in the inflated layout to be a ConstraintLayout.
            // The new size is applied only when the id or listener also changed.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) menuIcon.getLayoutParams();
            params.height = height;
            params.width= width;
            menuIcon.setLayoutParams(params);
            refreshMenus();
        }
    }

	public void setMenu2Action(int menu2ResId, View.OnClickListener listener) {
		if (menu2IconRes != menu2ResId || listener != menu2Listener) {
			menu2IconRes = menu2ResId;
			menu2Listener = listener;
			refreshMenus();
		}
	}

	public void setMenuTextById(int textid, View.OnClickListener listener) {
        // Because && binds tighter than ||, this proceeds for a positive id, or for any non-null
        // listener different from the current one.
        if (textid > 0 || listener != menuTextListener && listener != null) {
            setMenuTextAction(getResources().getString(textid), listener);
        }
    }

	public void setMenuTextAction(String menuText, View.OnClickListener listener) {
		// Returns early only when there is no text and the listener is unchanged. Empty text with
		// a new listener still stores both, and refreshMenus then hides the text view.
		if (TextUtils.isEmpty(menuText) && listener == menuTextListener) {
			return;
		}

		this.menuLabel = menuText;
		menuTextListener = listener;

		refreshMenus();
	}

    /**
     * A null url hides the icon; any other string, empty included, is handed to ImageUtil and the
     * icon is shown.
     */
    public void setToolIcon(String url){
        if(url != null){
            ImageUtil.loadCenterCropped(getContext(), url, toolIcon);
            toolIcon.setVisibility(VISIBLE);
        }else{
            toolIcon.setVisibility(GONE);
        }
    }

	public ImageView getToolIcon() {
		return toolIcon;
	}

	public void setToolSummary(CharSequence summary){
        if(summary != null){
            toolSummary.setText(summary);
            toolSummary.setVisibility(VISIBLE);
        }else{
            toolSummary.setVisibility(GONE);
        }
    }

    public void setUserName(CharSequence name){
        if(name != null){
            userName.setText(name);
            userName.setVisibility(VISIBLE);
        }else{
            userName.setVisibility(GONE);
        }
    }

    public void setUserDetail(CharSequence detail){
        if(detail != null){
            userDetail.setText(detail);
            userDetail.setVisibility(VISIBLE);
        }else{
            userDetail.setVisibility(GONE);
        }
    }

    public void setToolSummary(int summary){
        if(summary != 0){
            toolSummary.setText(summary);
            toolSummary.setVisibility(VISIBLE);
        }else{
            toolSummary.setVisibility(GONE);
        }
    }

	public TextView getToolSummary() {
		return toolSummary;
	}

    public TextView getUserName() {
        return userName;
    }

    public TextView getUserDetail() {
        return userDetail;
    }

    public void setToolDetail(CharSequence details){
        if(details != null){
            toolDetail.setText(details);
            toolDetail.setVisibility(VISIBLE);
        }else{
            toolDetail.setVisibility(GONE);
        }
    }

    public void setToolDetail(int detail){
        if(detail != 0){
            toolDetail.setText(detail);
            toolDetail.setVisibility(VISIBLE);
        }else{
            toolDetail.setVisibility(GONE);
        }
    }

	public TextView getToolDetail() {
		return toolDetail;
	}

	public void setTitleEnabled(boolean enabled) {
		titleEnabled = enabled;
	}

    @Override
    public void setTitle(CharSequence title) {
    	// A null or empty title, or titles turned off by setTitleEnabled, hides the centre title
    	// with GONE instead of clearing its text.
    	if (!TextUtils.isEmpty(title) && titleEnabled) {
    		centerTitle.setVisibility(VISIBLE);
    		centerTitle.setText(title);
		} else {
    		centerTitle.setVisibility(GONE);
		}
    }

    @Override
    public void setTitle(int title) {
    	if (title != 0 && titleEnabled) {
    		centerTitle.setVisibility(VISIBLE);
    		centerTitle.setText(title);
		} else {
    		centerTitle.setVisibility(GONE);
		}
    }

	/**
	 * The icon goes on the right of the centre title and is cleared for a non-positive id or when
	 * titles are disabled.
	 */
	public void setTitleWithIcon(CharSequence title, int drawable) {
		setTitle(title);
		if (drawable > 0 && titleEnabled) {
			centerTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
		} else {
			centerTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
	}

	/**
	 * Shows the left title in place of the back button. With empty text it hides the title and
	 * brings the back button back, overriding any earlier setBackVisibility(false).
	 */
	public void setLeftTitle(CharSequence title) {
		if (!TextUtils.isEmpty(title)) {
			leftTitle.setVisibility(VISIBLE);
			backButton.setVisibility(INVISIBLE);
			leftTitle.setText(title);
		} else {
			leftTitle.setVisibility(GONE);
			backButton.setVisibility(VISIBLE);
		}
    }

	public void setLeftTitle(int title) {
		if (title != 0) {
			leftTitle.setVisibility(VISIBLE);
			backButton.setVisibility(INVISIBLE);
			leftTitle.setText(title);
		} else {
			leftTitle.setVisibility(GONE);
			backButton.setVisibility(VISIBLE);
		}
    }

	public void setLeftTitleTypeFace(Typeface typeFace) {
        leftTitle.setTypeface(typeFace);
    }
    public void setLeftTitleTextSize(float size) {
        leftTitle.setTextSize(size);
    }

    public TextView getToolTitle() {
        return centerTitle;
    }

	public void setSummaryIcon(int icon) {
		if (icon != 0) {
			summaryIcon.setVisibility(VISIBLE);
			summaryIcon.setImageResource(icon);
		} else {
			summaryIcon.setVisibility(GONE);
		}
	}

	/**
	 * Writes the text view directly without touching menuLabel, so the next refreshMenus call
	 * replaces this text with menuLabel or hides the view.
	 */
	public void setMenuText(String menu) {
		if (!TextUtils.isEmpty(menu)) {
			menuText.setVisibility(VISIBLE);
			menuText.setText(menu);
		} else {
			menuText.setVisibility(GONE);
		}
	}

	public TextView getMenuText() {
		return menuText;
	}

	public ImageView getSummaryIcon() {
		return summaryIcon;
	}

	public ImageView getMemuView() {
		return menuIcon;
	}

	/**
	 * Renders the menu state from fields: each item is shown with its listener and content when
	 * set (non-zero id or non-empty label) and made GONE otherwise. Listeners are only set on the
	 * visible branch, so a hidden item keeps its old listener.
	 */
	private void refreshMenus() {
		if (menuIconRes != 0) {
			menuIcon.setVisibility(VISIBLE);
			menuIcon.setOnClickListener(menuListener);
			menuIcon.setImageResource(menuIconRes);
		} else {
			menuIcon.setVisibility(GONE);
		}

		if (!TextUtils.isEmpty(menuLabel)) {
			menuText.setVisibility(VISIBLE);
			menuText.setOnClickListener(menuTextListener);
			menuText.setText(menuLabel);
		} else {
			menuText.setVisibility(GONE);
		}

		if (menu2IconRes != 0) {
			menu2Icon.setVisibility(VISIBLE);
			menu2Icon.setOnClickListener(menu2Listener);
			menu2Icon.setImageResource(menu2IconRes);
		} else {
			menu2Icon.setVisibility(GONE);
		}
	}

	private ToolBarTheme transparentTheme = new ToolBarTheme();
	private float transparentProgress = 0;

	public static class ToolBarTheme {

		/**
		 * Read by applyTransparentTheme; 0 means use the center_color resource instead.
		 */
		private int color = 0;
		private boolean transparent = false;

		public ToolBarTheme(boolean transparent) {
			this.transparent = transparent;
		}

		/**
		 * This private no-argument constructor gives the default theme held by the
		 * transparentTheme field.
		 */
		private ToolBarTheme() {

		}

		public ToolBarTheme(int color) {
			this.color = color;
		}
	}

	public void setTransparentThemeProgress(float progress) {
		// Equal values are skipped; since progress starts at 0, a first setTransparentTheme(false)
		// applies nothing and leaves the background as it was.
		if (transparentProgress != progress) {
			transparentProgress = progress;
			applyTransparentTheme();
		}
	}

	public void setTransparentTheme(boolean transparent) {
		setTransparentThemeProgress(transparent ? 1f : 0f);
	}

	public void setTransparentTheme(ToolBarTheme theme) {
		// Compared by reference; the same instance passed again is not re-applied.
		if (transparentTheme != theme) {
			transparentTheme = theme;
			applyTransparentTheme();
		}
	}

	private void applyTransparentTheme() {
		int whiteColor = getResources().getColor(R.color.white);
		int themeColor = transparentTheme.color != 0 ? transparentTheme.color : getResources().getColor(R.color.center_color);
		int centerColor = getResources().getColor(R.color.center_color);
		// The menu text goes from white at progress 0 to the theme colour at 1, e.g. halfway
		// between them at 0.5.
		int color = ColorUtils.blendARGB(whiteColor, themeColor, transparentProgress);

		if (menuText != null) {
			menuText.setTextColor(color);
		}

		// The background fades from center_color at progress 0 to fully transparent black (0) at
		// 1, so at 0.5 each channel, alpha included, is halfway.
		setBackgroundColor(ColorUtils.blendARGB(centerColor, 0, transparentProgress));
		}
}
