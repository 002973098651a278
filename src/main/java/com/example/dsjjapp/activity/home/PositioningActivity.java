/*
 * Lets the user pick a city, either from a three-column grid of hot cities or from a full city
 * list sorted by pinyin, with a letter index beside it. Each onResume reloads both lists from the
 * server into listHot and listCity, which back the two adapters in place. A tap on either list
 * does one of two things, chosen by the isHome extra. At home it posts an EBCityBean over EventBus
 * and closes. Otherwise it sends the city name to modifyAddresss and closes once that succeeds.
 * Touching the letter index shows that letter briefly and jumps the list to the first city under
 * it.
 */
package com.example.dsjjapp.activity.home;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivityPositioningBinding;
import com.example.dsjjapp.entry.ArealBean;
import com.example.dsjjapp.entry.EBCityBean;
import com.example.dsjjapp.entry.HotCityBean;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.net.BaseData;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.IndexView;
import com.example.dsjjapp.utils.PinYinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PositioningActivity extends BaseActivity<ActivityPositioningBinding> {

    String cityNow;
    /**
     * Built in initHotAdapter over listHot; getHotCity refills that same list object and then
     * notifies this adapter.
     */
    BaseQuickAdapter hotAdapter;
    List<String> listHot = new ArrayList<>();
    /**
     * Backs IndexAdapter by reference, so getCity clears and refills it rather than replacing it.
     */
    List<ArealBean.DataBean> listCity = new ArrayList<>();
    /**
     * Read once in initView, defaulting to true when the extra is absent; every click handler
     * branches on it.
     */
    private boolean isHome;
    private String city;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_positioning;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void initView() {

        isHome = getIntent().getBooleanExtra("isHome", true);
        initHotAdapter();
        initCityAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume, so an empty or missing "city" extra shows the location-failed
        // text in place of a name.
        city = getIntent().getStringExtra("city");
        if (stringIsEmpty(city)) {
            binding.tvLocation.setText("定位失败,重新定位！");
        } else {
            binding.tvLocation.setText(city);
        }
        // Both requests run on every resume, including a return from the search screen.
        getCity();
        getHotCity();
    }

    private void getHotCity() {

        retrofitApi.hotCtiy(GetUserInfo.getToken(this)).enqueue(new BaseCallBack<HotCityBean>(this) {
            @Override
            public void onSuccess(HotCityBean bean) {
                // A null data object or an empty list keeps the hot cities already shown, but the
                // adapter is still notified.
                if (bean.getData() != null) {
                    if (bean.getData().getList().size() > 0) {
                        listHot.clear();
                        listHot.addAll(bean.getData().getList());
                    }
                }
                hotAdapter.notifyDataSetChanged();
            }
        });

    }

    private void getCity() {

        // Same call the search screen makes with its typed keyword, here with an empty keyword.
        retrofitApi.arealist(GetUserInfo.getToken(this), "").enqueue(new BaseCallBack<ArealBean>(this) {
            @Override
            public void onSuccess(ArealBean bean) {
                if (bean.getData() != null) {
                    if (bean.getData().size() > 0) {
                        listCity.clear();
                        listCity.addAll(bean.getData());
                    }
                }

                // Pinyin is set on every row after each load because the sort, the row letter
                // headers and updateListView all read getPinyin.
                for (int i = 0; i < listCity.size(); i++) {
                    //拼音转换
                    listCity.get(i).setPinyin(PinYinUtils.getPinYin(listCity.get(i).getArea_name()));
                }
                //排序
                Collections.sort(listCity, new Comparator<ArealBean.DataBean>() {
                    @Override
                    public int compare(ArealBean.DataBean o1, ArealBean.DataBean o2) {
                        return o1.getPinyin().compareTo(o2.getPinyin());
                    }
                });
                // The adapter field is assigned in initCityAdapter during initView, before
                // onResume starts this request.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initHotAdapter() {
        hotAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.positioning_activity_item, listHot) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_location, item);
            }
        };

        // The lambda's adapter parameter hides the field of the same name; listHot is indexed by
        // position directly.
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isHome) {
                // The screen closes only from onSuccess, so a failed request leaves the user on
                // this list.
                retrofitApi.modifyAddresss(GetUserInfo.getToken(this), listHot.get(position)).enqueue(new BaseCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData bean) {
                        toast("修改成功！");
                        finish();
                    }
                });
            } else {
                // Hot cities are plain names with no area id, so 0 is sent as the id.
                EBCityBean eb = new EBCityBean(listHot.get(position), 0, isHome);
                EventBus.getDefault().post(eb);
                finish();
            }
        });
        binding.recyclerViewCityList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerViewCityList.setAdapter(hotAdapter);
    }

    private void initCityAdapter() {
        adapter = new PositioningActivity.IndexAdapter();
        binding.recyclerViewKaitongCityList.setAdapter(adapter);

        // Position maps straight onto listCity, since IndexAdapter's getCount and getView index
        // that list one to one.
        binding.recyclerViewKaitongCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!isHome) {
                    retrofitApi.modifyAddresss(GetUserInfo.getToken(PositioningActivity.this), listCity.get(position).getArea_name()).enqueue(new BaseCallBack<BaseData>(PositioningActivity.this) {
                        @Override
                        public void onSuccess(BaseData bean) {
                            toast("修改成功！");
                            finish();
                        }
                    });
                } else {
                    // Unlike a hot-city tap, this sends the real area id along with the name.
                    EBCityBean eb = new EBCityBean(listCity.get(position).getArea_name(), listCity.get(position).getArea_id(), isHome);
                    EventBus.getDefault().post(eb);
                    finish();
                }
            }
        });
    }

    @Override
    protected void events() {
        binding.leftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The search screen gets the same isHome, so its picks follow the same two branches.
        binding.tvSearch.setOnClickListener(view -> PositioningSearchActivity.start(this, isHome));

        binding.ivWords.setOnIndexChangeListener(new IndexView.OnIndexChangeListener() {
            @Override
            public void OnIndexChange(String s) {
                // The overlay letter and the list jump both use the letter the index reports.
                updateWord(s);
                updateListView(s);
            }
        });
    }

    //实现联动
    private void updateListView(String s) {
        // Scans for the first city whose pinyin starts with s; after the sort that is the top of
        // its group. String.equals is case-sensitive, and with no match the list stays where it
        // is.
        for (int i = 0; i < listCity.size(); i++) {
            // Needs a pinyin of at least one character on every row scanned.
            String letter = listCity.get(i).getPinyin().substring(0, 1);
            if (s.equals(letter)) {
                binding.recyclerViewKaitongCityList.setSelection(i);
                return;
            }
        }
    }

    private void updateWord(String s) {
        binding.tvWord.setVisibility(View.VISIBLE);
        binding.tvWord.setText(s);
        // Clearing pending callbacks restarts the 500 ms timer, so while the finger moves across
        // letters the overlay stays up until 500 ms after the last change.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tvWord.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Created during construction on the main thread, so the hide runnable runs on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Assigned in initCityAdapter; getCity notifies it after each load.
     */
    private PositioningActivity.IndexAdapter adapter;

    //listview的数据适配器
    class IndexAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return listCity.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null and 0 for every position; the click handler reads listCity itself
            // instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            PositioningActivity.ViewHolder holder;
            // A fresh row is inflated and tagged once; a recycled row reuses its cached holder.
            if (convertView == null) {
                convertView = View.inflate(
                        PositioningActivity.this,
                        R.layout.recycler_kaitong_item, null);
                holder = new PositioningActivity.ViewHolder();
                holder.tv_word = convertView.findViewById(R.id.tv_word);
                holder.tv_name = convertView.findViewById(R.id.tv_name);

                convertView.setTag(holder);
            } else {
                holder = (PositioningActivity.ViewHolder) convertView.getTag();
            }

            String cityName = listCity.get(position).getArea_name();
            String word = listCity.get(position).getPinyin().substring(0, 1);
            holder.tv_word.setText(word);
            holder.tv_name.setText(cityName);

            // A letter header shows on row 0 and wherever the first letter differs from the row
            // above. With "baoding", "beijing", "changsha", rows 0 and 2 show it. Both branches
            // set visibility because recycled rows keep their old state.
            if (position == 0) {
                holder.tv_word.setVisibility(View.VISIBLE);
            } else {
                String lastWord = listCity.get(position - 1).getPinyin().substring(0, 1);
                if (word.equals(lastWord)) {
                    holder.tv_word.setVisibility(View.GONE);
                } else {
                    holder.tv_word.setVisibility(View.VISIBLE);
                }
            }

            return convertView;
        }
    }

    /**
     * Static, so a holder keeps no reference to the activity.
     */
    static class ViewHolder {
        TextView tv_word;
        TextView tv_name;
    }

}
