/*
 * Lets the user report a tutor listing by picking one reason from a server-loaded list or typing a
 * custom one, then submits it with the listing id from the intent. The field content holds the
 * current reason; item clicks, the other-reason button and the text watcher all write to it, and
 * the latest write wins. The adapter checks the row whose text equals content. The title bar's
 * submit button opens a confirmation dialog, and confirming calls jubao, which rejects an empty
 * reason and closes the screen after a successful submit.
 */
package com.example.dsjjapp.activity.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.custom.DialogUtils;
import com.example.dsjjapp.databinding.ActivityJuBaoBinding;
import com.example.dsjjapp.entry.HotCityBean;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.net.BaseData;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

public class JuBaoActivity extends BaseActivity<ActivityJuBaoBinding> {

    /**
     * Built in baseAdapter from initView; getList's callback calls notifyDataSetChanged on it.
     */
    private BaseQuickAdapter mAdapter;

    private List<String> list = new ArrayList<>();
    private DialogUtils sureDialog;
    /**
     * Currently chosen or typed reason; a null or empty value blocks submission.
     */
    private String content;
    /**
     * Listing id from the intent extra, 0 if it is missing; it is sent with the report.
     */
    private int id;

    @Override
    protected void initView() {
        new TitleBuilder(this)
                .setLeftIco(R.drawable.fanhui).setLeftIcoListening(view -> finish())
                .setRightTextnobac("提交").setRightTvnobacListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showUpDown();
                    }
                })
                .setTitleText("举报原因");
        baseAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        getList();
    }

    private void getList() {
        retrofitApi.jubao(GetUserInfo.getToken(JuBaoActivity.this))
                .enqueue(new BaseCallBack<HotCityBean>(this){
                    @Override
                    public void onSuccess(HotCityBean hotCityBean) {
                        // An empty or missing list keeps the earlier reasons instead of clearing
                        // them, and the adapter is refreshed either way.
                        if (hotCityBean.getData() != null && hotCityBean.getData().getList().size() > 0){
                            list.clear();
                            list.addAll(hotCityBean.getData().getList());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ju_bao;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    private void baseAdapter() {
        binding.rvView.setLayoutManager(new LinearLayoutManager(JuBaoActivity.this));
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_jubao, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.tv_jubao_content, s);
                CheckBox cb_select = baseViewHolder.getView(R.id.cb_select);
                // Only a row whose text equals content is checked, so a typed custom reason
                // unchecks every row unless it matches a listed reason exactly.
                cb_select.setChecked(s.equals(content));
            }
        };
        binding.rvView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a listed reason hides the custom input and replaces content; the redraw
                // moves the check mark to this row.
                binding.tvOther.setVisibility(View.GONE);
                binding. relView.setVisibility(View.GONE);
                content = list.get(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void showUpDown() {
        sureDialog = new DialogUtils.Builder(this)
                .view(R.layout.dialog_updown_jia)//设置dialog布局
                .gravity(Gravity.CENTER)//显示的位置
                .cancelTouchout(false)//点击外部不消失
                .style(R.style.dialog)//设置主题样式
                .addViewOnclick(R.id.tv_cancle, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureDialog.dismiss();
                    }
                })
                .addViewOnclick(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // jubao checks for an empty reason itself, so the dialog closes either way
                        // and the user gets a toast instead.
                        jubao();
                        sureDialog.dismiss();
                    }
                })
                .build();
        View view = sureDialog.getView();
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText("确定举报该私教吗？");
        sureDialog.setCancelable(false);
        sureDialog.show();
    }

    private void jubao() {
        // A missing reason shows a prompt and sends no request.
        if (stringIsEmpty(content)) {
            toast("请选择举报原因");
            return;
        }
        retrofitApi.jubaoSubimt(GetUserInfo.getToken(JuBaoActivity.this),content,id)
                .enqueue(new BaseCallBack<BaseData>(this){
                    @Override
                    public void onSuccess(BaseData baseData) {
                        toast("举报成功");
                        // The screen closes only after the server reports success.
                        finish();
                    }
                });
    }

    @Override
    protected void events() {
        binding.tvOtherYuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to a custom reason shows the input and takes whatever text it already
                // holds, which also clears the row check marks.
                binding.tvOther.setVisibility(View.VISIBLE);
                binding.relView.setVisibility(View.VISIBLE);
                content = binding.etOther.getText().toString();
                mAdapter.notifyDataSetChanged();
            }
        });

        binding.etOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the typed length against 150, such as "12/150", and each edit replaces
                // content with the current text.
                binding.tvShengyu.setText(s.length()+"/150");
                content = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
