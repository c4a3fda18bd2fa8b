/*
 * Places each item at the middle plus the drag offset mMoveLen plus its index distance from
 * mCurrentSelected times mItemHeight; touch moves feed mMoveLen and trade each half item passed
 * for a whole selection step, and release zeroes the offset before reporting.
 */
package com.RalveTra;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the selected item is drawn in the middle, its neighbours above
 * and below. A drag moves the items; on release the nearest item is selected and reported.
 */
public class PickerView extends View {
	private List<String> mDataList = new ArrayList<String>();
	private int mCurrentSelected;
	private float mMoveLen;
	private float mLastY;
	private float mMaxTextSize;
	private float mItemHeight;
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private onSelectListener mSelectListener;

	public PickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 24 dp of text, so an item is 48 dp high: 48 px at density 1, 96 px at density 2.
		mMaxTextSize = 24 * getResources().getDisplayMetrics().density;
		mItemHeight = 2 * mMaxTextSize;
		mPaint.setTextAlign(Paint.Align.CENTER);
		mPaint.setColor(Color.BLACK);
	}

	public interface onSelectListener {
		void onSelect(String text);
	}

	public void setOnSelectListener(onSelectListener listener) {
		mSelectListener = listener;
	}

	public void setData(List<String> datas) {
		mDataList = datas;
		// Selects the middle item: 5 items give index 2, 4 items also index 2, and an empty list
		// 0.
		mCurrentSelected = datas.size() / 2;
		mMoveLen = 0;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float middle = getHeight() / 2f;
		for (int i = 0; i < mDataList.size(); i++) {
			float y = middle + mMoveLen + (i - mCurrentSelected) * mItemHeight;
			// Items shrink and fade with their distance from the middle.
			float scale = Math.max(0, 1 - Math.abs(y - middle) / (2 * mItemHeight));
			// Scale is 1 at the middle, 0.5 one item away (text at 75% size and alpha 127), and 0
			// from two items on, where drawing is skipped.
			if (scale == 0) {
				continue;
			}
			mPaint.setTextSize(mMaxTextSize * (0.5f + 0.5f * scale));
			mPaint.setAlpha((int) (255 * scale));
			Paint.FontMetrics fm = mPaint.getFontMetrics();
			canvas.drawText(mDataList.get(i), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			mMoveLen += event.getY() - mLastY;
			mLastY = event.getY();
			// With 48 px items a 50 px pull down gives offset 50, past 24, so the previous item is
			// selected and the offset drops to 2; at index 0 the offset just keeps growing.
			while (mMoveLen > mItemHeight / 2 && mCurrentSelected > 0) {
				mCurrentSelected--;
				mMoveLen -= mItemHeight;
			}
			while (mMoveLen < -mItemHeight / 2 && mCurrentSelected < mDataList.size() - 1) {
				mCurrentSelected++;
				mMoveLen += mItemHeight;
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mMoveLen = 0;
			invalidate();
			if (mSelectListener != null && !mDataList.isEmpty()) {
				mSelectListener.onSelect(mDataList.get(mCurrentSelected));
			}
			break;
		}
		return true;
	}
}
