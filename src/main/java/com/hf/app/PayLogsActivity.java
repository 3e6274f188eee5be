/*
 * Shows payment logs on two swipeable pages kept in step with a two-button radio group. initPager
 * builds two list fragments, one with status 0 that loads its data by itself and one with status 9
 * that does not, and gives them to a fragment pager adapter. A swipe checks the matching radio
 * button and asks that page to load once, while a radio tap moves the pager to its page, so each
 * control drives the other. initPager needs radioGroup and pager to be set before it runs.
 */
package com.hf.app;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.hf.exchange.adapter.FragmentListPagerAdapter;
import com.hf.zqsq.R;

import java.util.ArrayList;
import java.util.List;

public class PayLogsActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    RadioButton firstRadio;
    RadioButton secondRadio;
    ViewPager pager;
    RadioGroup radioGroup;

    private FragmentListPagerAdapter<PayLogListFragment> pagerAdapter;
    private List<PayLogListFragment> fragments;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 maps to the first button and any other position to the second, which fits the
        // two pages built in initPager.
        radioGroup.check(position == 0 ? R.id.radio_first : R.id.radio_second);
        fragments.get(position).autoLoadOnce();
    }

    void initPager() {
        radioGroup.setOnCheckedChangeListener(this);

        fragments = new ArrayList<>();
        fragments.add(PayLogFragment.builder()
                .setStatus(0)
                .setAutoLoadData(true)
                .build());
        fragments.add(PayLogFragment.builder()
                .setStatus(9)
                .setAutoLoadData(false)
                .build());

        pagerAdapter = new FragmentListPagerAdapter<>(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        // A limit equal to the page count keeps every page attached, so swiping back does not
        // rebuild a page's list.
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radio_first:
                pager.setCurrentItem(0);
                break;
            case R.id.radio_second:
                pager.setCurrentItem(1);
                break;
        }
    }
}
