/*
 * Starts a merchant onboarding: the user enters a mobile phone number and a device SN, picks a tab
 * (small-business or merchant), and then presses next. Each tab is a fragment, and the SN that is
 * typed or scanned is forwarded to the fragment of the current tab. The next button checks the
 * phone number and SN, reads the merchant type and the selected product from the active tab's
 * fragment, and asks InsertMerPresenter for service info using the product's bp_id and the phone
 * number. The answer comes back in showServiceInfo, which stores the returned lists and the
 * merchant info in SpUtils and opens CompleteDataAct. currentTab, snValue, mobilePhone, bpId and
 * merchantType are shared between the listeners and callbacks and carry the state from one step to
 * the next.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ActivityUtils;
import com.albeza.common.lib.utils.FileUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout2;
import com.albeza.albeza_v2.bean.InsertMerParams;
import com.albeza.albeza_v2.bean.MerProductInfo;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.mvp.insertmer.InsertMerPresenter;
import com.albeza.albeza_v2.mvp.insertmer.InsertMerView;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.albeza_v2.ui.fragment.MerchantFragment;
import com.albeza.albeza_v2.ui.fragment.PersonalFragemnt;
import com.albeza.albeza_v2_szb.R;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/MerInfoListAct/InsertMerchantAct")
@RequiresPresenter(presenter = InsertMerPresenter.class)
public class InsertMerchantAct extends AbstractCommonTabLayout2 implements EasyPermissions.PermissionCallbacks,
        InsertMerView, View.OnClickListener {

    @Override
    protected int getContentView() {
        return R.layout.activity_insert_merchant;
    }

    @Override
    public void initView() {

    }

    @BindView(R.id.btn_scan_code)
    ImageView btnScanCode;
    @BindView(R.id.let_mobilephone)
    LabelEditText let_mobilephone;
    @BindView(R.id.let_sno)
    LabelEditText let_sno;
    @BindView(R.id.btn_next)
    Button btn_next;


    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getCommonViewPager() {
        return R.id.viewPager;
    }

    /**
     * The index order here must match getFragmentList: 0 is personalFragment and 1 is
     * merchantFragment, and currentTab is compared against these indexes everywhere else.
     */
    private String[] tabTitles = new String[]{"小微", "商户"};
    private PersonalFragemnt personalFragment;
    private MerchantFragment merchantFragment;
    /**
     * Stays 0, the first tab, until getCurrentTab reports a tab change.
     */
    private int currentTab;
    private MerProductInfo.DataBean selectedProduct;
    private ArrayList<Fragment> fragmentList = null;
    private String mobilePhone = "";
    /**
     * The last SN committed from the SN field; an empty value means sendPendingSn forwards
     * nothing.
     */
    private String snValue = "";
    private String bpId = "";
    private final int scanRequestCode = 16;
    private final int permissionRequestCode = 16;
    /**
     * "1" is the type used for tab 0; for tab 1 onClick takes the value from merchantFragment
     * instead.
     */
    private String merchantType = "1";

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    protected ArrayList<Fragment> getFragmentList() {
        fragmentList = new ArrayList(tabTitles.length);
        personalFragment = (PersonalFragemnt)  ARouter.getInstance().build("/InsertMerchantAct/PersonalFragemnt").navigation();
        merchantFragment = (MerchantFragment)  ARouter.getInstance().build("/InsertMerchantAct/MerchantFragment").navigation();
        fragmentList.add(personalFragment);
        fragmentList.add(merchantFragment);
        return fragmentList;
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconSelectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected void getCurrentTab(int tabPosition) {
        this.currentTab = tabPosition;
        sendPendingSn();
    }

    @Override
    protected void initData() {
        setShowBack();
    }

    @Override
    protected String setTitle() {
        return "我要进件";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void eventOnClick() {
        btnScanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScanWithPermission();
            }
        });
        btn_next.setOnClickListener(this);
        // Sets the focus and keyboard listeners that commit the phone number and the SN when the
        // user leaves a field.
        bindListeners();
    }

    private void bindListeners() {
        let_mobilephone.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // mobilePhone is refreshed on every focus change, but the format check runs only
                // when focus is lost and the text is not empty. The pattern needs a leading 1 and
                // at least ten more digits, so 13800138000 passes and a ten-digit number fails.
                mobilePhone = let_mobilephone.getEditContent();
                if(!hasFocus&&!TextUtils.isEmpty(mobilePhone)&&!RegexUtils.match(mobilePhone, "^[1][0-9]+\\d{9}")) {
                    showError("请填写正确的手机号");
                }
            }
        });
        let_sno.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Logger.d("==InsertMerchantAct=========onFocusChange");
                // On losing focus the field text becomes snValue and is forwarded at once; gaining
                // focus only sets snFocused.
                if(!hasFocus) {
                    snFocused = false;
                    Logger.d("==InsertMerchantAct=========onFocusChange  hasFocus == false");
                    snValue = let_sno.getEditContent();
                    sendPendingSn();

                } else {
                    Logger.d("==InsertMerchantAct=========onFocusChange  hasFocus == true");
                    snFocused = true;

                }
            }
        });
        // mContext must be an Activity for this cast to work.
        KeyboardUtils.with(((Activity) mContext)).setListener(new KeyboardUtils.KeyboardListener() {
            @Override
            public void onKeyboardShow() {
                Logger.d("键盘弹出");

            }

            @Override
            public void onKeyboardHide() {

                // Clearing focus fires the SN focus listener with hasFocus false, so hiding the
                // keyboard also commits the typed SN.
                let_sno.getEditText().clearFocus();
            }
        });

    }

    boolean snFocused = false;

    /**
     * 校验SN
     */
    private boolean validateSnInput() {
        if(RegexUtils.match(let_sno.getEditContent(), "([\u4e00-\u9fa5]+)")) {
            showError("机具SN号不包括中文字符,请重新输入");
            return false;
        }
        if(TextUtils.isEmpty(let_sno.getEditContent())) {
            showError("请填写正确的SN号");
            return false;
        }
        return true;
    }

    /**
     * 发送SN
     */
    private void sendPendingSn() {
        if(TextUtils.isEmpty(snValue)) {
            return;
        }
        switch (currentTab) {
            case 0:
                personalFragment.setSn(snValue);
                break;
            case 1:
                merchantFragment.setSn(snValue);
                break;
            default:
                break;
        }
    }

    /**
     * 发送SN
     */
    private void sendSnToFragment(String sn) {
        switch (currentTab) {
            case 0:
                personalFragment.setSn(sn);
                break;
            case 1:
                merchantFragment.setSn(sn);
                break;
            default:
                break;
        }
    }
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};

    /**
     * Without the camera permission the scanner is launched later, from onPermissionsGranted;
     * request code 100 links the scanner's answer to onActivityResult.
     */
    private void startScanWithPermission() {
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), permissionRequestCode, cameraPermissions);
        } else {
            goActivityForResult("/actCode/CaptureActivity", 100);
        }
    }

    /**
     * Shows snReturn in the SN field but stores sn in snValue, so the text on screen and the value
     * forwarded later can differ.
     */
    public void onScanResult(String sn, String snReturn) {
        let_sno.setEditContent(snReturn);
        snValue = sn;
    }

    @InjectPresenter
    private InsertMerPresenter presenter;

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 权限被拒绝时回调，永久拒绝时提示打开设置
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setRationale("此功能需要拍照权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("是")
                    .setNegativeButton("否")
                    .build()
                    .show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        // 同意了权限
        if (requestCode == permissionRequestCode) {
            goActivityForResult("/actCode/CaptureActivity", 100);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful answer to the scanner request is handled; data is read without a null
        // check.
        if (100 == requestCode && RESULT_OK == resultCode) {
            String scanContent = data.getStringExtra("codedContent");
            try {
                // Keeps the text after the last '/': "a/b/SN123" becomes "SN123", and text without
                // '/' stays whole because lastIndexOf gives -1 and the start becomes 0. A missing
                // extra makes substring throw; that exception is swallowed and null is forwarded.
                scanContent = scanContent.substring(scanContent.lastIndexOf("/")+1, scanContent.length());
            } catch (Exception e) {

            }
            // The scanned value reaches only the current tab's fragment; let_sno and snValue are
            // left unchanged.
            sendSnToFragment(scanContent);
        }
    }

    @Override
    public void onClick(View v) {
        mobilePhone = let_mobilephone.getEditContent();
        // Checks the current field text, so a number typed without leaving the field is still
        // checked here.
        if(!RegexUtils.match(let_mobilephone.getEditContent(), "^[1][0-9]+\\d{9}")) {
            showError("请输入正确手机号");
            return;
        }
        if (!validateSnInput()) {
            return;
        }
        if(currentTab == 0) {
            merchantType = "1";
            selectedProduct = personalFragment.getSelectedProduct();
        } else {
            merchantType = merchantFragment.getMerchantType();
            selectedProduct = merchantFragment.getSelectedProduct();
        }
        // With no selected product bpId keeps its previous value, which is the empty string on the
        // first click.
        if(selectedProduct != null) {
            bpId = selectedProduct.getBp_id();
        }
        if(TextUtils.isEmpty(bpId)) {
            showError("请选择业务产品");
        } else {
            // The presenter's answer arrives in showServiceInfo.
            presenter.queryServiceInfo(bpId, mobilePhone);
        }
    }

    @Override
    public void showServiceInfo(ServiceInfo.DataBean serviceInfo) {
        // A null answer returns here and nothing is stored or opened.
        if(serviceInfo==null)
        {
            return;
        }

        // Each list replaces its stored copy only when the answer has entries, so an empty or
        // missing list leaves the earlier stored value in place.
        if(serviceInfo.getAddRequireItem()!=null&&!serviceInfo.getAddRequireItem().isEmpty())
        {
            SpUtils.remove("KEY_PAPERS_FILE");
            SpUtils.putList(serviceInfo.getAddRequireItem(),"KEY_PAPERS_FILE");
        }

        if (serviceInfo.getMerType()!=null&&!serviceInfo.getMerType().isEmpty()) {
            SpUtils.remove("mer_type");
            SpUtils.putList(serviceInfo.getMerType(),"mer_type");
        }

        if(serviceInfo.getServiceRate()!=null&&!serviceInfo.getServiceRate().isEmpty())
        {
            SpUtils.remove("KEY_SERVICE_RATE");
            SpUtils.putList(serviceInfo.getServiceRate(),"KEY_SERVICE_RATE");
        }

        if(serviceInfo.getServiceQuota()!=null&&!serviceInfo.getServiceQuota().isEmpty())
        {
            SpUtils.remove("KEY_SERVICE_QUOTA");
            SpUtils.putList(serviceInfo.getServiceQuota(),"KEY_SERVICE_QUOTA");
        }

        if(serviceInfo.getServiceInfo()!=null&&!serviceInfo.getServiceInfo().isEmpty())
        {
            SpUtils.remove("KEY_SERVICE_INFO");
            SpUtils.putList(serviceInfo.getServiceInfo(),"KEY_SERVICE_INFO");
        }


        // merchantType and mobilePhone come from the last onClick, so they describe the same
        // submission as bpId.
        InsertMerParams.MerInfo merInfo = new InsertMerParams.MerInfo();
        merInfo.setMerchantType(merchantType);
        merInfo.setMobilephone(mobilePhone);
        SpUtils.putObject(merInfo, "KEY_MER_INFO");

        Bundle bundle = new Bundle();
        bundle.putString("intent_flag", "insert_merchant");
        // The SN is read from the field text, not from snValue, so it may differ from what was
        // forwarded to the fragments.
        bundle.putString("sn",let_sno.getEditContent());
        bundle.putString("bp_id", bpId);
        bundle.putSerializable("ServiceInfo",serviceInfo);
        // Registers this activity with ActivityUtils before the next screen is opened.
        ActivityUtils.addActivity(this);

        // Deletes files left under albeza_agentV2 before the new onboarding starts.
        // merchant_ope_type marks this flow as insert_merchant.
        FileUtils.deleteDir(FileUtils.BASE_DIR + "/albeza_agentV2");
        SpUtils.putString("merchant_ope_type", "insert_merchant");
        goActivity("/InsertMerchantAct/CompleteDataAct", bundle);

    }
}
