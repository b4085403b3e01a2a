/*
 * HorizontalScrollView that refuses children: every addView overload throws a RuntimeException, so
 * views cannot be added through these methods, including children declared in XML. The constructor
 * also builds a horizontal ContainerLayout held in a field, and maxViews holds a settable limit
 * that starts at 9.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public final class HorizontalCloseAddView  extends HorizontalScrollView {


	private ContainerLayout container =null;

	private int maxViews = 9;

	public HorizontalCloseAddView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HorizontalCloseAddView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		// Runs in the constructor, so the container exists before any caller can reach the
		// instance.
		initContainer();
	}


	private void initContainer() {
		container = new ContainerLayout(getContext());
		container.setOrientation(LinearLayout.HORIZONTAL);
	}


	public void setMaxViews(int maxViews) {
		this.maxViews = maxViews;
	}

	@Override
	public void addView(View child) {
		rejectAddView();
	}

	private void rejectAddView() {
		throwNotSupported(null);
	}

	private void throwNotSupported(String methodName) {
		// methodName is appended only when it is non-empty; rejectAddView passes null, so the
		// message is always "not support method".
		String errorInfo = !TextUtils.isEmpty(methodName)?("not support method"+methodName):"not support method";
		throw new RuntimeException(errorInfo);
	}

	@Override
	public void addView(View child, int index) {
		rejectAddView();
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		rejectAddView();
	}

	@Override
	public void addView(View child, ViewGroup.LayoutParams params) {
		rejectAddView();
	}

	@Override
	public void addView(View child, int width, int height) {
		rejectAddView();
	}


	private static class ContainerLayout extends LinearLayout{

		public ContainerLayout(Context context) {
			super(context);
		}
	}
}
