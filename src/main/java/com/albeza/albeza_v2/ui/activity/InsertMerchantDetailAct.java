/*
 * Read-only details screen with three tabs (service rate, service quota and basic info), each a
 * fragment fetched from ARouter by path. The phone and SN fields are filled from the inherited
 * bundle and locked against editing. Tab changes and permission callbacks are accepted but do
 * nothing here.
 */
package com.albeza.albeza_v2.ui.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout;
import com.albeza.albeza_v2_szb.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/MerInfoListAct/InsertMerchantDetailAct")
public class InsertMerchantDetailAct extends AbstractCommonTabLayout {

    @Override
    public int getLayoutId() {
        return R.layout.activity_insert_merchant_detail;
    }

    @Override
    public void initView() {

    }

    @BindView(R.id.let_mobilephone)
    LabelEditText let_mobilephone;
    @BindView(R.id.let_sno)
    LabelEditText let_sno;


    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getCommonViewPager() {
        return R.id.viewPager;
    }

    /**
     * Index order must match getFragmentList: rate, quota, then basic info.
     */
    private String[] tabTitles = new String[]{"服务费率", "服务限额","基本信息"};

    private ArrayList<Fragment> fragmentList = null;

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    protected int getBarColorId() {
        return 0;
    }

    @Override
    protected ArrayList<Fragment> getFragmentList() {
        fragmentList = new ArrayList(tabTitles.length);
        Fragment serviceRateFragment = (Fragment) ARouter.getInstance().build("/InsertMerchantDetailAct/ServiceRateFragment").navigation();
        Fragment serviceQuotaFragment = (Fragment) ARouter.getInstance().build("/InsertMerchantDetailAct/ServiceQuotaFragment").navigation();
        Fragment basicInfoFragment = (Fragment) ARouter.getInstance().build("/InsertMerchantDetailAct/BasicInfoFragment").navigation();
        fragmentList.add(serviceRateFragment);
        fragmentList.add(serviceQuotaFragment);
        fragmentList.add(basicInfoFragment);
        return fragmentList;
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[3];
    }

    @Override
    protected int[] getIconSelectIds() {
        return new int[3];
    }

    @Override
    protected void getCurrentTab(int tabPosition) {
    }

    @Override
    protected void initData() {
        // super.initData runs before setShowBack.
        super.initData();
        setShowBack();
    }

    @Override
    protected String setTitle() {
        return "资料详情";
    }


    @Override
    public void eventOnClick() {
        let_mobilephone.setEditContent(bundle.getString("mobilePhone"));
        let_mobilephone.setEnableEdit(false);
        let_sno.setEditContent(bundle.getString("sn"));
        let_sno.setEnableEdit(false);
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

}
