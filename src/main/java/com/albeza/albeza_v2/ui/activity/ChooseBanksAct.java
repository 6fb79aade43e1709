/*
 * Lets the user pick a bank from a paged, searchable list and returns the choice to the caller.
 * Requests go through ChooseBanksPresenter with the current page and a bankName filter. Results
 * arrive in showListChooseBanksSuccess, which replaces the list on page 1, appends on later pages,
 * and records in loadedPage whether the next load-more should advance or retry. Tapping a row
 * returns its bean as the "DATA_BEAN" serializable extra with result code 100 and finishes without
 * an exit animation.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.BankAdapter;
import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.albeza_v2.mvp.banks.ChooseBanksPresenter;
import com.albeza.albeza_v2.mvp.banks.ChooseBanksView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_szb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = ChooseBanksPresenter.class)
@Route(path = "/actCode/ChooseBanksAct")
public class ChooseBanksAct extends BaseMvpActivity implements ChooseBanksView {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sv_searchview)
    SearchView svSearchview;

    @InjectPresenter
    ChooseBanksPresenter presenter;

    /**
     * Status overlay attached to the list in initView. It switches between showing the list and an
     * empty layout.
     */
    private me.bakumon.statuslayoutmanager.library.StatusLayoutManager loadingView;

    private BankAdapter adapter;
    /**
     * Starts empty, so initData sets up the adapter with no rows before the first response
     * arrives.
     */
    private List<ChooseBanksRsBean.DataBean> banks = new ArrayList<>();

    /**
     * Kept so that load-more requests for later pages stay filtered by the same keyword; an empty
     * value means no filter.
     */
    private String searchKeyword = "";
    private int pageIndex = 1;   // 当前请求的页码
    private int loadedPage = 1;   // 为-1时加载更多请求下一页，否则为需要重新请求的页码

    /**
     * Reused for every request and cleared each time, so bankName is the only parameter sent.
     */
    private Map<String, Object> requestParams = new HashMap<>();




    @Override
    protected String setTitle() {
        return "请选择银行";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_choosebanks_act;
    }

    /**
     * Queries whatever pageIndex currently holds, so callers must update pageIndex before calling
     * this.
     */
    private void requestBanks(String inputData) {
        requestParams.clear();
        requestParams.put("bankName", inputData);

        presenter.getBanksList(pageIndex, requestParams);
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is disabled, so only the load-more gesture is active.
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setEnableLoadMore(true);


        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                adapter.clear();
                pageIndex = 1;
                requestBanks(searchKeyword);
                // finishRefresh(1000) closes the header after one second, regardless of when the
                // response arrives.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Example: after page 2 returned rows, loadedPage is -1, so this requests page 3.
                // If page 3 then came back empty, loadedPage is 3 and the next load-more requests
                // page 3 again.
                if (loadedPage == -1) {
                    pageIndex++;
                } else {
                    pageIndex = loadedPage;
                }
                requestBanks(searchKeyword);
                refreshLayout.finishLoadMore(1000);
            }
        });

    }

    private void initSearchView() {
        svSearchview.setQueryHint("");
        svSearchview.setIconifiedByDefault(false);
        svSearchview.setImeOptions(EditorInfo.IME_ACTION_SEARCH); // 设置输入法的回车按钮键值
        svSearchview.setIconified(false);  // 是否折叠,true:折叠
        // 修改输入框的字号
        EditText textView = svSearchview.findViewById(R.id.search_src_text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setHintTextColor(ContextCompat.getColor(this, R.color.unify_text_color6));   // 设置输入文本的颜色和提示文本的颜色
        textView.setTextColor(ContextCompat.getColor(this, R.color.unify_text_color4));

        svSearchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override  // 输入框文字变化回调
            public boolean onQueryTextChange(String newText) {
                // Clearing the box reloads page 1 unfiltered; a non-empty first page replaces the
                // adapter data via replaceAll.
                if (TextUtils.isEmpty(newText)) {
                    searchKeyword = "";
                    pageIndex = 1;
                    requestBanks(searchKeyword);
                }
                return false;
            }

            @Override  // 点击搜索时的回调
            public boolean onQueryTextSubmit(String query) {
                // An empty submit only shows an error and keeps the current list and keyword.
                if (TextUtils.isEmpty(query)) {
                    showError("请输入关键字查找");
                } else {
                    searchKeyword = query;
                    // The adapter is cleared at once, so the old results disappear while the new
                    // search loads. Focus then leaves the search box.
                    adapter.clear();
                    pageIndex = 1;
                    requestBanks(searchKeyword);
                    svSearchview.clearFocus();
                }
                return true;
            }
        });

        removeSearchPlateBackground(svSearchview);
    }

    // 去除SearchView的背景
    private void removeSearchPlateBackground(SearchView searchView) {
        try {
            // Reaches the private "mSearchPlate" field by reflection. If the field is missing or
            // not accessible, the exception is only printed and the default background stays.
            Field field = searchView.getClass().getDeclaredField("mSearchPlate");
            field.setAccessible(true);
            View mSearchPlate = (View) field.get(searchView);
            mSearchPlate.setBackgroundColor(Color.TRANSPARENT);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void eventOnClick() {
        initRefreshLayout();
    }

    @Override
    protected void initData() {
        // The adapter is created and set on the list before the first request is sent, because the
        // success callback writes into it.
        adapter = new BankAdapter(mContext);
        adapter.replaceAll(banks);

        lvData.setAdapter(adapter);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the tapped row from the list's current adapter, which holds the loaded
                // rows in display order.
                ChooseBanksRsBean.DataBean dataBean = (ChooseBanksRsBean.DataBean) lvData.getAdapter().getItem(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA_BEAN", dataBean);
                intent.putExtras(bundle);
                // The caller receives result code 100, not RESULT_OK.
                setResult(100, intent);
                finish();
                overridePendingTransition(0, 0);
            }
        });

        requestBanks(searchKeyword);
    }

    @Override
    protected void initView() {
        // 为ListView添加缺省页面
        loadingView = EmptyViewHelper.attachStatusView(lvData);

        initSearchView();

    }

    @Override
    public void showListChooseBanksSuccess(List<ChooseBanksRsBean.DataBean> rsBeans) {
        Logger.d("======ShowListChooseBanksSuccess" + new Gson().toJson(rsBeans));


        // A null response and an empty one are handled the same way.
        if (rsBeans != null && !rsBeans.isEmpty()) {   // 数据加载成功
            loadingView.showSuccessLayout();
            // Setting -1 lets the next load-more move on to pageIndex + 1.
            loadedPage = -1;

            if (pageIndex == 1) {
                adapter.replaceAll(rsBeans);
                lvData.setAdapter(adapter);
            } else {
                adapter.addAll(rsBeans);
            }
        } else {
            // Recording this page lets load-more retry it. On page 1 the list is cleared and the
            // empty layout shown; on later pages the adapter is told there is no more data.
            loadedPage = pageIndex;
            if (loadedPage == 1) {
                adapter.clear();
                loadingView.showEmptyLayout();
            } else{
                EmptyViewHelper.notifyNoMoreData(adapter);
            }
        }
    }
}
