/*
 * Holds five OrderFgt pages behind a tab strip, one page per order filter. Page i gets type "i" (0
 * to 4), and its title sits at the same index in mTabsString: all, awaiting acceptance, awaiting
 * delivery, awaiting receipt, completed. The pager adapter reads pages and titles from these two
 * lists, so they must keep the same length and order.
 */
package com.alsavo.shop.ui.ui.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.and.yzy.frame.util.DensityUtils;
import com.orhanobut.logger.Logger;
import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.ui.BaseFgt;

import java.util.ArrayList;
import java.util.List;

public class OrderTabFgt extends BaseFgt {
	@Bind(R.id.tab)
	TabLayout mTab;
	@Bind(R.id.view_pager)
	ViewPager mViewPager;

	private List<BaseFgt> mFragments;
	private List<String> mTabsString;

	@Override
	public int getLayoutId() {
		return R.layout.order_tab_layout;
	}

	@Override
	public void initData() {
		mFragments = new ArrayList<BaseFgt>();
		mTabsString = new ArrayList<String>();
		mTabsString.add("全部");
		mTabsString.add("待接单");
		mTabsString.add("待配送");
		mTabsString.add("待收货");
		mTabsString.add("已完成");
		OrderFgt fgt0 = new OrderFgt();
		Bundle b0= new Bundle();
		b0.putString("type","0");
		fgt0.setArguments(b0);
		mFragments.add(fgt0);

		OrderFgt fgt1 = new OrderFgt();
		Bundle b1= new Bundle();
		b1.putString("type","1");
		fgt1.setArguments(b1);
		mFragments.add(fgt1);

		OrderFgt fgt2 = new OrderFgt();
		Bundle b2= new Bundle();
		b2.putString("type","2");
		fgt2.setArguments(b2);
		mFragments.add(fgt2);

		OrderFgt fgt3 = new OrderFgt();
		Bundle b3= new Bundle();
		b3.putString("type","3");
		fgt3.setArguments(b3);
		mFragments.add(fgt3);

		OrderFgt fgt4 = new OrderFgt();
		Bundle b4= new Bundle();
		b4.putString("type","4");
		fgt4.setArguments(b4);
		mFragments.add(fgt4);

		pageAdapter pageAdapter = new pageAdapter(getChildFragmentManager());
		// A limit of 5 is more than the four other pages, so no page is destroyed when switching
		// tabs.
		mViewPager.setOffscreenPageLimit(5);
		mViewPager.setAdapter(pageAdapter);
		mTab.setupWithViewPager(mViewPager);

		Logger.v(DensityUtils.getScreenWidth(getActivity())+"");
		// Screens whose width value is 500 or less let the five tabs scroll instead of squeezing
		// them. Wider screens split the width evenly.
		if(DensityUtils.getScreenWidth(getActivity())<=500){
			mTab.setTabMode(TabLayout.MODE_SCROLLABLE);
		}else{
			mTab.setTabMode(TabLayout.MODE_FIXED);
		}
	}

	@Override
	public void requestData() {

	}

		// 不保存状态
		@Override
	  public void onSaveInstanceState(Bundle outState) {

	  }
	class pageAdapter extends FragmentStatePagerAdapter {
		public pageAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Returns the page instances built in initData, with positions 0 to 4.
			return mFragments.get(position);
		}

		@Override
		public int getCount() {
			return mFragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return mTabsString.get(position);
		}
	}
}
