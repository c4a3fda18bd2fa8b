/*
 * Popup for editing one integer setting in the "globalvariable" SharedPreferences, chosen by the
 * type string: MonitorRefreshTime, TrackingRefreshTime or FenceRadius. The constructor fills the
 * matching PickerView, shows its row and seeds a Current* draft key. Each picker selection
 * overwrites that draft, Confirm copies it to the real key, and Cancel keeps the real keys at
 * their stored values. Drafts and real values share one preferences file, so the real key of an
 * already-set setting changes only on Confirm.
 */
package com.RalveTra;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import com.carscop.NextechGPS.R;

import java.util.ArrayList;
import java.util.List;

public class DataSelection_PopView extends PopupWindow{
	private View mMenuView;
	private Activity mContext;
	private Button Confirm,Cancel;
	/**
	 * If type matches none of the three names, no row is shown and no picker is filled; Confirm
	 * then only dismisses.
	 */
	private String type="";
	private ViewFlipper viewfipper;
	private SharedPreferences globalVariablesp;
	private LinearLayout MonitorRefreshTime_LinearLayout,TrackingRefreshTime_LinearLayout,
	                     FenceRadius_LinearLayout;
	private PickerView MonitorRefreshTime_Pv,TrackingRefreshTime_Pv,FenceRadius_Pv;
	public DataSelection_PopView(Activity context,String type) {
		super();
		mContext=context;
		globalVariablesp=mContext.getSharedPreferences("globalvariable", Context.MODE_PRIVATE);
		this.type=type;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.dataselection_popview, null);
		
		viewfipper = new ViewFlipper(context);
		viewfipper.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		
		Confirm = mMenuView.findViewById(R.id.Ok_Btn);
		Cancel = mMenuView.findViewById(R.id.Cancel_Btn);
		
		MonitorRefreshTime_LinearLayout=mMenuView.findViewById(R.id.MonitorRefreshTime_LinearLayout);
		MonitorRefreshTime_Pv=mMenuView.findViewById(R.id.MonitorRefreshTime_Pv);
		// Each listener parses the picked text as an int. If parsing fails, the error is printed
		// and the draft key keeps its previous value.
		MonitorRefreshTime_Pv.setOnSelectListener(new PickerView.onSelectListener() {

			@Override
			public void onSelect(String text) {
				try {
					globalVariablesp.edit().putInt("CurrentMonitorRefreshTime", Integer.parseInt(text)).commit();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		});
		
		TrackingRefreshTime_LinearLayout=mMenuView.findViewById(R.id.TrackingRefreshTime_LinearLayout);
		TrackingRefreshTime_Pv=mMenuView.findViewById(R.id.TrackingRefreshTime_Pv);
		TrackingRefreshTime_Pv.setOnSelectListener(new PickerView.onSelectListener() {

			@Override
			public void onSelect(String text) {
				try {
					globalVariablesp.edit().putInt("CurrentTrackingRefreshTime", Integer.parseInt(text)).commit();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		});
		
		FenceRadius_LinearLayout=mMenuView.findViewById(R.id.FenceRadius_LinearLayout);
		FenceRadius_Pv=mMenuView.findViewById(R.id.FenceRadius_Pv);
		FenceRadius_Pv.setOnSelectListener(new PickerView.onSelectListener() {

			@Override
			public void onSelect(String text) {
				try {
					globalVariablesp.edit().putInt("CurrentFenceRadius", Integer.parseInt(text)).commit();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		});
		
		Confirm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Confirm copies only the Current* value of the setting being edited. A key never set
				// falls back to 10, 10 or 500.
				if("MonitorRefreshTime".equals(type))
					globalVariablesp.edit().putInt("MonitorRefreshTime", globalVariablesp.getInt("CurrentMonitorRefreshTime", 10)).commit();
				if("TrackingRefreshTime".equals(type))
					globalVariablesp.edit().putInt("TrackingRefreshTime", globalVariablesp.getInt("CurrentTrackingRefreshTime", 10)).commit();
				if("FenceRadius".equals(type))
					globalVariablesp.edit().putInt("FenceRadius", globalVariablesp.getInt("CurrentFenceRadius", 500)).commit();
				DataSelection_PopView.this.dismiss();
			}
		});
		Cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each key is rewritten with its own value, so stored values survive. A key that
				// was never set is written with 10, 10 or 500.
				globalVariablesp.edit().putInt("MonitorRefreshTime", globalVariablesp.getInt("MonitorRefreshTime", 10)).commit();
				globalVariablesp.edit().putInt("TrackingRefreshTime", globalVariablesp.getInt("TrackingRefreshTime", 10)).commit();
				globalVariablesp.edit().putInt("FenceRadius", globalVariablesp.getInt("FenceRadius", 500)).commit();
				DataSelection_PopView.this.dismiss();
				
			}
		});
		// setData fills the picker and showView then seeds the draft. Confirm with no pick
		// therefore saves 20 for either refresh time or 1500 for the radius, not Confirm's
		// fallback.
		setData();
		showView();
		viewfipper.addView(mMenuView);
		// 100 * 60000 ms is 6,000,000 ms, or 100 minutes between flips. Flipping starts only in
		// showAtLocation.
		viewfipper.setFlipInterval(100 * 60000);
		setContentView(viewfipper);
		// 设置弹出窗体的宽
		this.setWidth(LayoutParams.FILL_PARENT);
		// 设置弹出窗体的高
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		this.update();
	}
	/**
	 * Flipping is started here, once the popup is shown. Other show methods are not overridden and
	 * do not start it.
	 */
	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		// 启动flipping
		viewfipper.startFlipping();
	}
	/**
	 * Makes only the row for type visible and writes its starting draft value, overwriting any
	 * draft left by an earlier popup.
	 */
	private void showView(){
		if("MonitorRefreshTime".equals(type)){
			MonitorRefreshTime_LinearLayout.setVisibility(View.VISIBLE);
			globalVariablesp.edit().putInt("CurrentMonitorRefreshTime", 20).commit();
		}else if("TrackingRefreshTime".equals(type)){
			TrackingRefreshTime_LinearLayout.setVisibility(View.VISIBLE);
			globalVariablesp.edit().putInt("CurrentTrackingRefreshTime", 20).commit();
		}else if("FenceRadius".equals(type)){
			FenceRadius_LinearLayout.setVisibility(View.VISIBLE);
			globalVariablesp.edit().putInt("CurrentFenceRadius", 1500).commit();
		}
	}
	/**
	 * Builds the choices as strings. Stepping 10 up to below 40 gives 10, 20, 30; stepping 500 up
	 * to below 2500 gives 500, 1000, 1500, 2000.
	 */
	private void setData(){
		if("MonitorRefreshTime".equals(type)){
			List<String> MonitorRefreshTime_List = new ArrayList<String>();
			for(int i=10;i<40;i+=10){
				MonitorRefreshTime_List.add(i+"");					
			}
			MonitorRefreshTime_Pv.setData(MonitorRefreshTime_List);
		}else if("TrackingRefreshTime".equals(type)){
			List<String> TrackingRefreshTime_List = new ArrayList<String>();
			for(int i=10;i<40;i+=10){
				TrackingRefreshTime_List.add(i+"");					
			}
			TrackingRefreshTime_Pv.setData(TrackingRefreshTime_List);
		}else if("FenceRadius".equals(type)){
			List<String> FenceRadius_List = new ArrayList<String>();
			for(int i=500;i<2500;i+=500){
				FenceRadius_List.add(i+"");					
			}
			FenceRadius_Pv.setData(FenceRadius_List);
		}
	}
}
