/*
 * Hosts the app's three-tab screen by building three fragments and handing them, with the tab
 * titles, icons and colors, to the bottom navigation bar in initView. The BaseActivity hooks
 * getScreenMode, getLayoutId, initView and events supply the layout and the setup steps. Back
 * handling keeps the activity alive: onBackPressed sends the task to the background, and onKeyDown
 * asks for a second Back press within one second before doing the same, using the press time kept
 * in timeOut.
 */
package com.example.dsjjapp.activity;

import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.custom.DialogUtils;
import com.example.dsjjapp.databinding.ActivityMainBinding;
import com.example.dsjjapp.fragment.HomeFragment;
import com.example.dsjjapp.fragment.MineFragment;
import com.example.dsjjapp.fragment.PaiMingFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    //记录第一次点击退出按钮的时间
    private Long timeOut = 0L;
    private DialogUtils sexDialog;
    /**
     * Index-aligned with both icon arrays and with fragmentList, so entry i of each describes the
     * same tab.
     */
    private String[] tabTitles = {"首页", "发布", "我的"};
    private int[] mIconSelectIds = {
            R.drawable.shouye, R.drawable.paiming, R.drawable.wode,
    };

    private int[] mIconUnselectIds = {
            R.drawable.shouyehui, R.drawable.paiminghui, R.drawable.wodehui,
    };
    /**
     * Filled in initView before build hands it to the navigation bar, so the fragment order must
     * match tabTitles.
     */
    List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected void initView() {

        // Order matters: position 0 is the first tab, then 1, then 2, matching the titles and
        // icons.
        fragmentList.add(HomeFragment.newInstance());
        fragmentList.add(PaiMingFragment.newInstance());
        fragmentList.add(MineFragment.newInstance());

        // onTabClickListener returns false for every position, and canScroll(false) is passed
        // along with the support fragment manager that the bar uses to show each fragment.
        binding.navigationBar.titleItems(tabTitles)
                .normalTextColor(Color.parseColor("#858585"))
                .selectTextColor(Color.parseColor("#FF4C39"))
                .navigationBackground(Color.parseColor("#00000000"))
                .lineColor(Color.parseColor("#00000000"))
                .selectIconItems(mIconSelectIds)
                .normalIconItems(mIconUnselectIds)
                .addLayoutHeight(90)
                .iconSize(24)
                .addIconSize(50)
                .addTextTopMargin(10)
                .onTabClickListener((view, position) -> false)
                .fragmentList(fragmentList)
                .fragmentManager(getSupportFragmentManager()).canScroll(false)
                .build();
    }


    @Override
    protected void events() {
    }

    @Override
    public void onBackPressed() {
        // Moves the whole task behind other apps instead of finishing, so this activity and its
        // fragments stay in memory.
        moveTaskToBack(true);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK，同时没有重复
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            //距上次点击超过一秒，提示再点一次
            if (System.currentTimeMillis() - timeOut > 1 * 1000) {
                // Since timeOut starts at 0, the first press always lands here. Example: a press
                // at 5000 ms shows the toast and stores 5000; a press at 5800 differs by 800, not
                // over 1000, so the task goes back; a press at 6200 would differ by 1200 and show
                // the toast again.
                Toast.makeText(MainActivity.this, "再点一次退出", Toast.LENGTH_SHORT).show();
                //更新点击时间
                timeOut = System.currentTimeMillis();
            } else {
                //后台运行，不实际关闭
                moveTaskToBack(true);
            }
            // Back presses are handled here without calling super; repeated key events and every
            // other key go to super below.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
