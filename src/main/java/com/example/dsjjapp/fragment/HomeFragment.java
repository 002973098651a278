/*
 * Runs a home screen showing an image banner and a paged, filterable list of entries from the
 * server; tapping a row opens a detail screen with its id. A set of string fields holds the
 * current query: sort flags, search text, city, school and filter values. Each change to them
 * resets page to 1 and calls getHomeData, which sends them all. The city comes from a one-shot
 * AMap location fix, started once storage and location permissions are granted, or from an
 * EventBus city event. School and filter choices also arrive as EventBus events from other
 * screens, so the fragment registers in initView and unregisters in onDestroy.
 */
package com.example.dsjjapp.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dsjjapp.R;
import com.example.dsjjapp.activity.home.JJDetialActivity;
import com.example.dsjjapp.activity.home.PositioningActivity;
import com.example.dsjjapp.activity.home.SelectSchoolActivity;
import com.example.dsjjapp.activity.home.ShuaiXuanActivity;
import com.example.dsjjapp.base.BaseFragment;
import com.example.dsjjapp.custom.DialogUtils;
import com.example.dsjjapp.databinding.FragmentHomeBinding;
import com.example.dsjjapp.entry.BannerBean;
import com.example.dsjjapp.entry.EBCityBean;
import com.example.dsjjapp.entry.HomeListBean;
import com.example.dsjjapp.entry.ShaiXuanMessage;
import com.example.dsjjapp.entry.schoolMsg;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.GlideUtil;
import com.example.dsjjapp.utils.LocationUtil;
import com.example.dsjjapp.utils.SpUtils;
import com.lzj.gallery.library.views.BannerViewPager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页fragment
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements LocationSource, AMapLocationListener {

    /**
     * Kept in a field so the option handlers built inside showUpDown can dismiss it; a new dialog
     * replaces it on each call.
     */
    private DialogUtils sureDialog;
    /**
     * Image URLs for the banner, replaced by a new list on each banner response and read by
     * initBanner.
     */
    private List<String> urlList;//banner集合
    /**
     * Backing list handed directly to madapter, so rows change only by mutating this list and
     * notifying; the item click handler indexes it by adapter position.
     */
    private List<HomeListBean.DataBeanX.GoodBean.DataBean> list = new ArrayList<>();
    /**
     * mChildAdapter is reassigned for every row bound, so it only refers to the most recently
     * bound row's tag adapter.
     */
    private BaseQuickAdapter madapter,mChildAdapter;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * Filled from each successful location fix.
     */
    private Double latitude, longitude;
    /**
     * Set to "1" after a real location fix and to "0" when the city comes from a city-selection
     * event.
     */
    private String isReal = "1";// 获取真实城市区域
    /**
     * Page numbers start at 1; each request asks for limit rows of the given page.
     */
    private int page = 1;
    private int limit = 10;
    private String cityName;//获取的城市
    /**
     * Sort flags: near, is_new, visit, score, is_name and vip. Each sort handler sets exactly one
     * of them to "1" and clears the rest to "", and the list starts sorted by near.
     */
    private String near = "1";//1 最近
    private String is_new = "";
    private String visit = "";
    private String score = "";
    private String is_name = "";//1 实名
    private String vip = "";//1首选
    /**
     * An empty string sends no keyword.
     */
    private String search = "";//關鍵詞
    /**
     * Mirrors cityName, set by both the location fix and the city event, so the list is limited to
     * the chosen city.
     */
    private String area_name = "";//位置
    private String school_id = "";//学校id

    /**
     * Filter values stay empty until the filter screen posts a ShaiXuanMessage.
     */
    private String price = "";//筛选
    private String cate_id = "";
    private String service = "";
    private String class_id = "";
    private String week = "";
    private String time = "";
    private String sex = "";
    /**
     * Reassigned to a fresh list for each row in the list adapter's convert.
     */
    private List<String> subject = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        baseAdapter();
        rxPermissions();
    }

    /**
     * 筛选
     * 获取首页数据
     */
    private void getHomeData() {
        // The wait indicator is closed in both the success and the failure callback.
        showWait();
        // All query fields are passed by position, so their order here must match the parameter
        // order of homes.
        retrofitApi.homes(GetUserInfo.getToken(getContext()), near, is_new, visit, score, is_name, vip, search, page,
                limit, area_name, school_id,price,cate_id,service,class_id,week,time,sex)
                .enqueue(new BaseCallBack<HomeListBean>(getContext()) {
                    @Override
                    public void onSuccess(HomeListBean bean) {
                        dismissWait();
                        // Both the refresh and the load-more animations are finished, because this
                        // callback does not know which gesture started the request.
                        binding.smartRefresh.finishRefresh();
                        binding.smartRefresh.finishLoadMore();
                        // Page 1 means a new query, so old rows are dropped. For example, after
                        // loading 30 rows, a refresh sets page to 1 and the response replaces all
                        // of them.
                        if (page == 1) {
                            list.clear();
                            madapter.notifyDataSetChanged();
                        }
                        // Rows are appended only when the response carries a non-empty page. An
                        // empty load-more page changes nothing, and an empty page-1 result leaves
                        // the list cleared.
                        if (bean.getData() != null && bean.getData().getGood() != null && bean.getData().getGood().getData().size()>0) {
                            list.addAll(bean.getData().getGood().getData());
                        }
                        madapter.notifyDataSetChanged();
                    }


                    @Override
                    public void onFail(String s) {
                        dismissWait();
                        super.onFail(s);
                        binding.smartRefresh.finishRefresh();
                        binding.smartRefresh.finishLoadMore();
                        // A failed load-more is asked for again by the next one.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 获取Banner
     */
    private void getBanaer() {
        retrofitApi.slide(GetUserInfo.getToken(getContext()))
                .enqueue(new BaseCallBack<BannerBean>(getContext()) {
                    @Override
                    public void onSuccess(BannerBean bean) {
                        // A new list is built on every response, so the banner is re-initialised
                        // with exactly this response's URLs.
                        urlList = new ArrayList<>();
                        urlList.clear();
                        // One URL per banner item, kept in server order.
                        for (int i = 0; i < bean.getData().size(); i++) {
                            urlList.add(bean.getData().get(i).getAttachment_url());
                        }
                        initBanner();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is fetched again every time the fragment resumes, such as when the user
        // returns from another screen.
        getBanaer();
    }

    /**
     * 动态请求权限
     */
    private void rxPermissions() {
        // Location starts only from onGranted. When permission is denied, no fix arrives, so no
        // list load is triggered by this path.
        PermissionUtils.permission(PermissionConstants.STORAGE, PermissionConstants.LOCATION)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        getLocation();
                        // The refresh animation is finished in both branches, so it does not keep
                        // spinning.
                        binding.smartRefresh.finishRefresh();
                    }

                    @Override
                    public void onDenied() {
                        toast("部分权限不足");
                        binding.smartRefresh.finishRefresh();
                    }
                }).request();

    }

    /**
     * 开启定位对话框
     */
    private void initDialog() {
        // A prompt that cannot be cancelled; its confirm button hands the activity to
        // LocationUtil.toLocation.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("请开启定位");
        builder.setCancelable(false);
        builder.setNegativeButton("", null);
        builder.setPositiveButton("确定", (dialog, which) -> {
            LocationUtil.toLocation(getActivity());
        });
        builder.show();
    }


    /**
     * 开始获取定位
     */
    public void getLocation() {
        // The client is created only once, so repeated calls do nothing while a client exists.
        // deactivate sets it back to null, so a later call builds a new one.
        if (mLocationClient == null) {
            //地图定位
            mLocationClient = new AMapLocationClient(getContext());
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //单次定位
            mLocationOption.setOnceLocation(true);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }
    }

    private void initBanner() {
        // Reads urlList, so it is only called from the banner success callback after that list is
        // filled.
        binding.banner.initBanner(urlList, true).addPageMargin(5, 0)//page间间距和左右間距
                .addPointMargin(6)//point间间距
                .addStartTimer(8)//设置自动播放
                .addPointBottom(7)
                .addRoundCorners(20)//圆角
                .finishConfig().addBannerListener(new BannerViewPager.OnClickBannerListener() {
            @Override
            public void onBannerClick(int position) {

            }
        });
    }

    private void baseAdapter() {
        // The adapter wraps the shared list itself, so getHomeData's list mutations plus
        // notifyDataSetChanged are what redraw the rows.
        binding.rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        madapter = new BaseQuickAdapter<HomeListBean.DataBeanX.GoodBean.DataBean, BaseViewHolder>(R.layout.item_home, list) {
            @Override
            protected void convert(BaseViewHolder holder, HomeListBean.DataBeanX.GoodBean.DataBean bean) {
                GlideUtil.getInstance().setPic(mContext, bean.getAttachment1(), holder.getView(R.id.img_header));
                // is_named 0 hides the verified badge and 1 shows it. Any other value leaves the
                // recycled view's visibility as it was.
                switch (bean.getIs_named()) {
                    //未认证
                    case 0:
                        holder.getView(R.id.img_is_name).setVisibility(View.GONE);
                        break;
                    case 1:
                        holder.getView(R.id.img_is_name).setVisibility(View.VISIBLE);
                        break;
                }
                holder.setText(R.id.tv_name, bean.getName() + "私教");
                holder.setText(R.id.tv_number_peo, "共" + bean.getVisit() + "人评价");
                RatingBar ratingBar = holder.getView(R.id.my_rat_yiyuan);
                // The item's mark goes straight into the RatingBar as its star value.
                ratingBar.setRating(bean.getMark());
                holder.setText(R.id.tv_school_name, bean.getSchool_name());
                holder.setText(R.id.tv_price, bean.getPrice() + "元");

                // 每行使用独立的标签列表
                subject = new ArrayList<>();
                // Tags are built in a fixed order: the grade label for cate_id 1 to 4, with no
                // label for other values, then the sex label, then the item's own subjects. For
                // example, cate_id 2, sex "1" and subjects [a, b] give ["大学二年级", "性别：男", a, b].
                switch (bean.getCate_id()){
                    case 1:
                        subject.add("大学一年级");
                        break;
                    case 2:
                        subject.add("大学二年级");
                        break;
                    case 3:
                        subject.add("大学三年级");
                        break;
                    case 4:
                        subject.add("大学四年级");
                        break;
                }

                String sex = bean.getSex();
                // Only "0" and "1" add a sex label; any other value, including null, adds none.
                if ("0".equals(sex)) {
                    subject.add("性别：女");
                } else if ("1".equals(sex)) {
                    subject.add("性别：男");
                }
                subject.addAll(bean.getSubject());
                RecyclerView recyclerView = holder.getView(R.id.rv_views);
                // Each bind gives the row's nested list a new horizontal layout manager and a new
                // adapter over that row's tags.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                mChildAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_child, subject) {
                    @Override
                    protected void convert(BaseViewHolder holder, String bean) {
                        Log.e("aaaaaaaaaaaaaaaa", "convert: "+bean );
                        holder.setText(R.id.tv_data, bean);
                    }
                };
                recyclerView.setAdapter(mChildAdapter);

            }
        };
        binding.rvView.setAdapter(madapter);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request; if it fails, onFail lowers it again.
                page++;
                getBanaer();
                getHomeData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess clear the list before adding the new rows.
                page = 1;
                getBanaer();
                getHomeData();
            }
        });

        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), JJDetialActivity.class);
                // The clicked row's id is passed under the "id" extra; position indexes the same
                // list the adapter displays.
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
    }


    @Override
    public void event() {
        binding.etHomeSeach.setOnEditorActionListener((view, actionId, event) -> {
            // Only the IME search action is handled and consumed with true; other actions return
            // false so default handling goes on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Non-empty text becomes the keyword and empty text clears it. Either way the
                // query restarts at page 1.
                if (binding.etHomeSeach.getText().toString().length()>0){
                    search = binding.etHomeSeach.getText().toString();
                }else {
                    search = "";
                }
                page = 1;
                getHomeData();
                return true;
            } else {
                return false;
            }
        });

        //选择学校
        binding.llSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A city is required because SelectSchoolActivity is given cityName. cityName
                // stays null until a location fix or a city event sets it.
                if (stringIsEmpty(cityName)) {
                    toast("请选择城市");
                    return;
                }
                Intent intent = new Intent(getContext(), SelectSchoolActivity.class);
                intent.putExtra("cityName", cityName);
                startActivity(intent);
            }
        });

        //定位
        binding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PositioningActivity.class);
                // Passes the current city, which may still be null.
                intent.putExtra("city", cityName);
                startActivity(intent);
            }
        });

        //最近
        binding.llZuijin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the near flag is set. setShowUI then moves the tab indicator and reloads
                // from page 1.
                near = "1";
                is_new = "";
                visit = "";
                score = "";
                is_name = "";
                vip = "";
                setShowUI(1);
            }
        });

        //最新
        binding.llNewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                near = "";
                is_new = "1";
                visit = "";
                score = "";
                is_name = "";
                vip = "";
                setShowUI(2);
            }
        });

        //最多
        binding.llMores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                near = "";
                is_new = "";
                visit = "1";
                score = "";
                is_name = "";
                vip = "";
                setShowUI(3);
            }
        });

        //综合
        binding.llZonghe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The indicator's visibility doubles as the selection state. The first tap on this
                // tab selects score sorting; a tap while it is already selected opens the
                // sub-option dialog instead.
                if (binding.tvLine4.getVisibility() != View.VISIBLE) {
                    near = "";
                    is_new = "";
                    visit = "";
                    score = "1";
                    is_name = "";
                    vip = "";
                    setShowUI(4);
                } else {
                    showUpDown();
                }
            }
        });

        //筛选
        binding.llShuaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), ShuaiXuanActivity.class));

            }
        });
    }


    /**
     * 展示综合回调
     */
    private void showUpDown() {
        // The dialog offers three sub-sorts of this tab: score, vip and is_name. Each option sets
        // only its flag to "1", keeps tab 4 highlighted, reloads and dismisses the dialog.
        sureDialog = new DialogUtils.Builder(getContext())
                .view(R.layout.dialog_updown_zh)
                .gravity(Gravity.CENTER)
                .cancelTouchout(true)
                .style(R.style.dialog)
                .addViewOnclick(R.id.tv_visvit, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        near = "";
                        is_new = "";
                        visit = "";
                        score = "1";
                        is_name = "";
                        vip = "";
                        setShowUI(4);
                        sureDialog.dismiss();
                    }
                })
                .addViewOnclick(R.id.tv_vip_first, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 首选
                        near = "";
                        is_new = "";
                        visit = "";
                        score = "";
                        is_name = "";
                        vip = "1";
                        setShowUI(4);
                        sureDialog.dismiss();

                    }
                })
                .addViewOnclick(R.id.tv_is_named, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //实名认证
                        near = "";
                        is_new = "";
                        visit = "";
                        score = "";
                        is_name = "1";
                        vip = "";
                        setShowUI(4);
                        sureDialog.dismiss();
                    }
                })
                .build();
        sureDialog.setCancelable(false);
        sureDialog.show();
    }

    /**
     * 修改信息状态
     */
    private void setShowUI(int type) {
        // Types 1 to 4 each show one indicator and hide the others with INVISIBLE, which keeps
        // their layout space, then reload from page 1. Any other type does nothing and sends no
        // request.
        switch (type) {
            case 1:
                binding.tvLine1.setVisibility(View.VISIBLE);
                binding.tvLine2.setVisibility(View.INVISIBLE);
                binding.tvLine3.setVisibility(View.INVISIBLE);
                binding.tvLine4.setVisibility(View.INVISIBLE);
                page = 1;
                getHomeData();
                break;
            case 2:
                binding.tvLine1.setVisibility(View.INVISIBLE);
                binding.tvLine2.setVisibility(View.VISIBLE);
                binding.tvLine3.setVisibility(View.INVISIBLE);
                binding.tvLine4.setVisibility(View.INVISIBLE);
                page = 1;
                getHomeData();
                break;
            case 3:
                binding.tvLine1.setVisibility(View.INVISIBLE);
                binding.tvLine2.setVisibility(View.INVISIBLE);
                binding.tvLine3.setVisibility(View.VISIBLE);
                binding.tvLine4.setVisibility(View.INVISIBLE);
                page = 1;
                getHomeData();
                break;
            case 4:
                binding.tvLine1.setVisibility(View.INVISIBLE);
                binding.tvLine2.setVisibility(View.INVISIBLE);
                binding.tvLine3.setVisibility(View.INVISIBLE);
                binding.tvLine4.setVisibility(View.VISIBLE);
                page = 1;
                getHomeData();
                break;
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener mListener) {
        // Part of the LocationSource contract; the listener is stored here and cleared in
        // deactivate.
        this.mListener = mListener;
    }

    @Override
    public void deactivate() {
        // Stops and destroys the client and nulls it, so a later getLocation builds a new one.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onDestroy() {
        // Releases the location client and removes the EventBus registration made in initView.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 定位回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 means a successful fix; other codes are only logged and trigger
            // no list load.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();//获取当前定位结果来源
                latitude = amapLocation.getLatitude();//获取纬度
                longitude = amapLocation.getLongitude();//获取经度
                cityName = amapLocation.getCity();//城市信息
                binding.tvCityName.setText(cityName);
                amapLocation.getAccuracy();//获取精度信息
                if (longitude != null && latitude != null) {
                    isReal = "1";
                }
                // The city is saved under the "cityName" key and also used as area_name. The list
                // then reloads from page 1 filtered by that city.
                SpUtils.putString(getContext(), "cityName", cityName);
                area_name = cityName;
                page = 1;
                getHomeData();
                Log.e("location","城市："+cityName+" 经纬度："+longitude+","+latitude);
            } else {
                //显示错误信息
                Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
            }
        }
    }


    /**
     * 城市选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyBtn(EBCityBean bean) {
        // Events whose isHome flag is false are ignored, so only city choices meant for this
        // screen change the query.
        if (!bean.isHome()) {
            return;
        }
        // Marks the city as chosen by hand rather than located.
        isReal = "0";
        binding.tvCityName.setText(bean.getCityName());
        cityName = bean.getCityName();
        SpUtils.putString(getContext(), "cityName", cityName);
        area_name = cityName;
        page = 1;
        getHomeData();
    }


    /**
     * 选择学校回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void school(schoolMsg msg) {
        // The school id is added to the query, with city and filters kept as they are, and the
        // list reloads from page 1.
        school_id = msg.getSchoolid();
        page = 1;
        getHomeData();
    }

    /**
     * 筛选回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shaiXuanMsg(ShaiXuanMessage message) {
        // Mind the field mapping: getGradeDXStr fills cate_id, getServiceTypeStr fills class_id
        // and getSjTypeStr fills service. Every filter field is overwritten, then the list reloads
        // from page 1.
        cate_id = message.getGradeDXStr();
        price = message.getPriceStr();
        class_id = message.getServiceTypeStr();
        sex = message.getSexStr();
        service = message.getSjTypeStr();
        time = message.getTimeDuanStr();
        week = message.getWeekStr();
        page = 1;
        getHomeData();
    }
}
