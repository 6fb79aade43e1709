/*
 * Collects and submits a settlement bank card for either a company account ("1") or a personal
 * account ("2"), guarded by an image captcha and an SMS code. Requests go out through the injected
 * presenters, and view callbacks such as showBankName, showBankAndCnapInfo, onAgentIdCardChecked
 * and onOcrResult store their answers in fields that the whole flow shares. The card number yields
 * a bank name. The picked area plus the card number yields a branch list, and the chosen branch
 * sets subBankName and cnapsNo. The ID number decides whether ID photos are required, and those
 * photos are compressed, sent for OCR and matched against the typed name and ID. Confirm validates
 * by account type and sends one parameter map.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CityPickerUtils;
import com.albeza.common.lib.utils.FileUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.ValidateUtils;
import com.albeza.common.lib.view.CustomRoundAngleImageView;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.SettleCardCheckAgentIdCardInfo;
import com.albeza.albeza_v2.bean.UploadImageOcrInfo;
import com.albeza.albeza_v2.mvp.bank.BankAndCnapView;
import com.albeza.albeza_v2.mvp.bank.BankBranchPresenter;
import com.albeza.albeza_v2.mvp.bank.BankNamePresenter;
import com.albeza.albeza_v2.mvp.bank.BankNameView;
import com.albeza.albeza_v2.mvp.imagecode.ImageCodePresenter;
import com.albeza.albeza_v2.mvp.imagecode.ImageCodeView;
import com.albeza.albeza_v2.mvp.settlecard.BankListView;
import com.albeza.albeza_v2.mvp.settlecard.BindSettleCardPresenter;
import com.albeza.albeza_v2.mvp.settlecard.BindSettleCardView;
import com.albeza.albeza_v2.mvp.settlecard.OcrUploadPresenter;
import com.albeza.albeza_v2.mvp.settlecard.SafeCheckView;
import com.albeza.albeza_v2.mvp.settlecard.WithdrawSubmitPresenter;
import com.albeza.albeza_v2.mvp.smscode.SmsCodePresenter;
import com.albeza.albeza_v2.mvp.smscode.SmsCodeView;
import com.albeza.albeza_v2.session.AgentSessionManager;
import com.albeza.albeza_v2.widget.SelectItemPopup;
import com.albeza.albeza_v2_szb.R;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.LogUtils;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The seven presenter classes listed here match the seven InjectPresenter fields below, one field
 * per class.
 */
@Route(path = "/my/BindNewSettleCardAct")
@RequiresPresenter(presenter = {
        ImageCodePresenter.class,
        SmsCodePresenter.class,
        BindSettleCardPresenter.class,
        BankNamePresenter.class,
        BankBranchPresenter.class,
        WithdrawSubmitPresenter.class,
        OcrUploadPresenter.class})
public class BindNewSettleCardAct extends BaseMvpActivity implements View.OnClickListener, ImageCodeView,
        SmsCodeView, BindSettleCardView, BankAndCnapView,
        BankNameView, BankListView, SafeCheckView, View.OnFocusChangeListener,
        EasyPermissions.PermissionCallbacks {

    @InjectPresenter
    ImageCodePresenter imageCodePresenter;
    @InjectPresenter
    SmsCodePresenter smsCodePresenter;
    @InjectPresenter
    BindSettleCardPresenter bindCardPresenter;
    // Used for the bank-name lookup from a card number, both when the card field loses focus and
    // when the bank row is tapped.
    @InjectPresenter
    BankNamePresenter cardBinPresenter;
    // Used only for the branch lookup that starts when the branch field is tapped for a personal
    // account.
    @InjectPresenter
    BankBranchPresenter bankCnapPresenter;
    // Used only by checkAgentIdCard, which asks whether ID photos are needed for the entered ID
    // number.
    @InjectPresenter
    WithdrawSubmitPresenter agentIdCardPresenter;
    @InjectPresenter
    OcrUploadPresenter ocrUploadPresenter;

    @BindView(R.id.hiv_account_type)
    HorizontalItemView hiv_account_type; //  账户类型
    @BindView(R.id.hiv_open_bank)
    HorizontalItemView hiv_open_bank;    //  开户银行
    @BindView(R.id.hiv_open_area)
    HorizontalItemView hiv_open_area;    //  开户地区
    @BindView(R.id.hiv_login_mobile)
    HorizontalItemView hiv_login_mobile; //  登录手机号码

    // A plain EditText whose role depends on the account type: company accounts type the branch
    // here, while personal accounts tap it to pick from a list.
    @BindView(R.id.let_open_zh)
    EditText let_open_zh;                 //  开户支行
    @BindView(R.id.let_imagecode)
    LabelEditText let_imagecode;          //  图形验证码
    @BindView(R.id.let_card_no)
    LabelEditText let_card_no;            //  银行卡号
    @BindView(R.id.let_name)
    LabelEditText let_name;               //  开户姓名
    @BindView(R.id.let_id_number)
    LabelEditText let_id_number;          //  身份证号
    @BindView(R.id.let_open_phone)
    LabelEditText let_open_phone;         //  开户手机
    // Full bank name typed for company accounts; it is visible only when the company type is
    // selected.
    @BindView(R.id.let_open_bank_public)
    LabelEditText letOpenBankPublic;
    @BindView(R.id.let_interbank_number)
    LabelEditText let_interbank_number; //  联行号

    @BindView(R.id.iv_imagecode)
    ImageView iv_imagecode;               //  图形验证码
    @BindView(R.id.iv_open_zh)
    ImageView iv_open_zh;                 //  开户支行

    // Section for the ID photos. onAgentIdCardChecked sets its visibility, and checkDatas reads
    // that visibility to decide whether photo names are required and submitted.
    @BindView(R.id.ll_real_info_root)
    LinearLayout ll_real_info_root;
    @BindView(R.id.iv_idcard_zm)
    CustomRoundAngleImageView iv_idcard_zm; //  身份证正面
    @BindView(R.id.iv_idcard_fm)
    CustomRoundAngleImageView iv_idcard_fm; //  身份证反面
    @BindView(R.id.iv_idcard_zm_tig)
    ImageView iv_idcard_zm_tig;          // 身份证正面提示
    @BindView(R.id.iv_idcard_fm_tig)
    ImageView iv_idcard_fm_tig;          // 身份证反面提示
    @BindView(R.id.rl_idcard_zm)
    RelativeLayout rl_idcard_zm;         //  身份证正面上传
    @BindView(R.id.rl_idcard_fm)
    RelativeLayout rl_idcard_fm;         //  身份证反面上传

    @BindView(R.id.tv_changeimagecode)
    TextView tv_changeimagecode;          //  更换图形验证码
    @BindView(R.id.tv_getsmscode)
    TextView tv_getsmscode;               //  获取短信验证码
    @BindView(R.id.let_smsCode)
    LabelEditText let_smsCode;            //  短信验证码
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @BindView(R.id.tv_bottom_desc)
    TextView tvBottomDesc;
    private PopupWindow popupWindow;
    private View popupView;
    private TranslateAnimation popupAnimation;
    // Cleared and rebuilt on every confirm, so keys from an earlier attempt do not linger.
    private Map<String, Object> submitParams = new HashMap<>();

    private CountDownTimer smsCountDownTimer;

    // Holds at most one path per upload, the image for the side currently being processed.
    private List<String> ocrImagePaths = new ArrayList<>();

    private String len;

    private Map<String, Object> smsParams = new HashMap<>();

    //    1-对公，2-对私
    private String accountType = "2";
    // When non-empty, it is submitted as accountName in place of the name field's text.
    private String customAccountName;
    private String idCardNumber;
    // Re-read from the card field before each lookup and on confirm, so it reflects the field at
    // that moment rather than at the first entry.
    private String cardNo;
    private String mobilePhone;
    // province and city are always set together by the area picker; city also feeds the branch
    // lookup.
    private String province;
    private String city;
    private String district;
    // cnapsNo and subBankName are filled together from the branch picker result (request 101) and
    // cleared when the account type changes through request 100 or resetInputs.
    private String cnapsNo;
    // For personal accounts this comes from the card-bin lookup; for company accounts checkDatas
    // overwrites it from letOpenBankPublic.
    private String bankName;
    private String subBankName;

    // Branch rows handed to the picker screen as a Serializable; it is refilled on each lookup.
    private List<BankInfo> bankInfoList = new ArrayList<>();
    // Comparison values for accountType: "1" is a company account and "2" is a personal account.
    private final String publicAccountType = "1";
    private final String privateAccountType = "2";

    private String pendingText;
    // Shared by the ID check and the OCR upload. Each of them clears it first, so keys from one
    // request never reach the other.
    private Map<String, Object> ocrParams = new HashMap<>();
    // The album path requests this same set of three permissions as the camera path does.
    private final static String[] cameraPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    // Each code is used both for the permission request and for startActivityForResult, so one
    // value routes the permission result and also the returned image.
    private final int cameraRequestCode = 10;
    private final int albumRequestCode = 20;
    // Created in initView. It holds camera photos, album copies and the compressed output.
    private File cacheDir = null;
    private File tempPhotoFile = null;
    // Set afresh for each pick in selectImageSource. When it is empty, the file falls back to a
    // timestamp name.
    private String photoNamePrefix = "";   //拍照存的图片的名字的前缀
    // Side tags stored in currentOcrType and later compared by reference. This matches because
    // currentOcrType is only ever assigned these same two objects or its initial empty string.
    private static String idCardPortraitType = "9";
    private static String idCardEmblemType = "10";

    // Records which side the pending photo belongs to. It is set when a side is tapped and read
    // after compression and after OCR; the empty string matches neither side.
    private String currentOcrType = "";

    // The file and bitmap are kept for each side. The bitmap is shown only after OCR accepts that
    // side.
    private File idCardPortraitFile = null;
    private Bitmap idCardPortraitBitmap = null;

    private File idCardEmblemFile = null;
    private Bitmap idCardEmblemBitmap = null;

    private String ocrName = "";
    private String ocrIdCardNo = "";
    // Server file names from accepted OCR results; a non-empty value means that side has passed.
    private String portraitFileName = "";
    private String emblemFileName = "";
    private String validityPeriodFlag = "";
    // Expiry date taken from the emblem-side OCR result and submitted together with the photo
    // names.
    private String validityDate = "";
    private List<SelectItem> accountTypeItems = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_new_settle_card;
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    protected String setTitle() {
        return "添加结算卡信息";
    }

    @Override
    protected void eventOnClick() {
        hiv_account_type.setOnClickListener(this);
        hiv_open_bank.setOnClickListener(this);
        hiv_open_area.setOnClickListener(this);
        let_open_zh.setOnClickListener(this);

        btn_confirm.setOnClickListener(this);
        iv_imagecode.setOnClickListener(this);
        tv_changeimagecode.setOnClickListener(this);
        tv_getsmscode.setOnClickListener(this);

        let_id_number.getEditText().setOnFocusChangeListener(this);
        rl_idcard_zm.setOnClickListener(this);
        rl_idcard_fm.setOnClickListener(this);

        //校验身份证号码
        let_id_number.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点
                    verifyIdCardNumber();
                }
            }
        });
        //校验银行卡号
        let_card_no.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the card field runs the same bank-name lookup as tapping the bank row.
                // An invalid number stops before any request is sent.
                if (!hasFocus) {
                    //失去焦点
                    cardNo = let_card_no.getEditContent();
                    if (!ValidateUtils.getInstance().isBankCardNo(cardNo)) {
                        showError("请输入银行卡号");
                        return;
                    }
                    cardBinPresenter.getBankName(cardNo);
                    showLoading();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The captcha image is loaded at start because an SMS code cannot be requested without a
        // typed captcha.
        refreshImageCode();
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // Restricts the interbank number field to a numeric keyboard.
        let_interbank_number.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Shows the session's login mobile number, which the user cannot edit.
        hiv_login_mobile.setRightText(AgentSessionManager.getInstance().getLoginMobile());
        tvBottomDesc.setVisibility(View.GONE);

        // The cache directory under FileUtils.BASE_DIR is created up front so that the camera and
        // the compressor both have somewhere to write.
        cacheDir = new File(FileUtils.BASE_DIR, "albeza_v2");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_imagecode:
            case R.id.tv_changeimagecode:
                refreshImageCode();
                break;
            case R.id.btn_confirm:
                checkDatas();
                break;
            case R.id.tv_getsmscode:
                sendSmsCode();
                break;
            // Company accounts type the branch name directly, so the tap is ignored for them.
            case R.id.let_open_zh:
                if (TextUtils.equals(publicAccountType, accountType)) {
                    return;
                }

                cardNo = let_card_no.getEditContent();
                if (!ValidateUtils.getInstance().isBankCardNo(cardNo)) {
                    showError("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    showError("请选择开户地区");
                    return;
                }

                // The city is sent without the "市" character, so "X市" becomes "X" (replace removes
                // every occurrence). "1" and the two empty strings are fixed arguments.
                bankCnapPresenter.getBankAndCnapInfo(city.replace("市", ""), cardNo, "1", "", "");
                showLoading();
                break;
            case R.id.hiv_account_type:
                showAccountTypePicker(hiv_account_type);
                break;
            // Tapping the bank row repeats the bank-name lookup with whatever card number is in
            // the field now.
            case R.id.hiv_open_bank:
                cardNo = let_card_no.getEditContent();
                if (!ValidateUtils.getInstance().isBankCardNo(cardNo)) {
                    showError("请输入银行卡号");
                    return;
                }
                cardBinPresenter.getBankName(cardNo);
                showLoading();
                break;
            case R.id.hiv_open_area:
                showPopWindow();
                break;
            // The side is tagged before the source popup opens, so the compression and OCR
            // callbacks know where the image belongs.
            case R.id.rl_idcard_zm:        //身份证正面上传
                currentOcrType = idCardPortraitType;
                showImagePopup();
                break;
            case R.id.rl_idcard_fm:        //身份证反面上传
                currentOcrType = idCardEmblemType;
                showImagePopup();
                break;
            default:
        }
    }

    // Empty input is skipped silently. An invalid number shows an error and leaves idCardNumber at
    // its last valid value. OCR matching uses idCardNumber; submit sends the field's text.
    private void verifyIdCardNumber() {
        if (TextUtils.isEmpty(let_id_number.getEditContent())) {
            return;
        }
        if (ValidateUtils.getInstance().isInvalidIdCard(let_id_number.getEditContent())) {
            showError("请输入有效的持卡人身份证号码");
            return;
        }
        idCardNumber = let_id_number.getEditContent();
        checkAgentIdCard();
    }

    // Sends the current account type together with the last ID number that passed validation.
    private void checkAgentIdCard() {
        ocrParams.clear();
        ocrParams.put("accountType", accountType);
        ocrParams.put("idCardNo", idCardNumber);
        agentIdCardPresenter.checkAgentIdCard(ocrParams);
    }

    // The photo section is shown only when uploaded is exactly the string "false". Any other
    // value, including null, hides it and removes the photo requirement at confirm.
    @Override
    public void onAgentIdCardChecked(SettleCardCheckAgentIdCardInfo dataBean) {
        if (dataBean == null) {
            return;
        }
        if (TextUtils.equals("false", dataBean.getData().getUploaded())) {
            ll_real_info_root.setVisibility(View.VISIBLE);
        } else {
            ll_real_info_root.setVisibility(View.GONE);
        }
    }

    // Validates the fields for the current account type, then checks the SMS code (required for
    // both types), then builds submitParams and sends it. Each failure shows one message and
    // stops, so the user sees only the first problem.
    private void checkDatas() {
        if (TextUtils.equals(publicAccountType, accountType)) {
            if (TextUtils.isEmpty(let_name.getEditContent())) {
                showError("请输入开户名称");
                return;
            }
            String accountName = let_name.getEditContent();
            // A company name must have at least three characters and end in "公司". For example,
            // "ABC公司" has length 5, so substring(3,5) is "公司" and it passes; "公司" on its own fails
            // the length check.
            if (accountName.length() < 3) {
                showError("请绑定对公账户，请检查信息是否有误");
                return;
            }
            String substring = accountName.substring(accountName.length() - 2, accountName.length());
            if (!"公司".equals(substring)) {
                showError("请绑定对公账户，请检查信息是否有误");
                return;
            }
            if (TextUtils.isEmpty(accountType)) {
                showError("请选择账户类型");
                return;
            }
            cardNo = let_card_no.getEditContent();
            if (TextUtils.isEmpty(cardNo)) {
                showError("请输入银行卡号");
                return;
            }
            // The length must be between 9 and 30 inclusive: an 8-digit number fails and a
            // 30-digit number passes.
            if (cardNo.length() < 9 || cardNo.length() > 30) {
                showError("请检查对公账户，信息是否有误：长度9~30位");
                return;
            }
            bankName = "" + letOpenBankPublic.getEditContent();
            if (TextUtils.isEmpty(bankName)) {
                showError("请输入开户银行全称");
                return;
            }
            if (TextUtils.isEmpty(accountType)) {
                showError("请选择账户类型");
                return;
            }
            if (TextUtils.isEmpty(province)) {
                showError("请选择开户行地区");
                return;
            }
            // Company accounts read the branch straight from the typed field; no cnaps number is
            // required here.
            subBankName = let_open_zh.getText().toString();
            if (TextUtils.isEmpty(subBankName)) {
                showError("请输入开户支行全称");
                return;
            }

        } else {
            if (TextUtils.isEmpty(let_name.getEditContent())) {
                showError("请输入真实姓名");
                return;
            }
            if (ValidateUtils.getInstance().isInvalidIdCard(let_id_number.getEditContent())) {
                showError("请输入有效的身份证号码");
                return;
            }
            if (TextUtils.isEmpty(accountType)) {
                showError("请选择账户类型");
                return;
            }
            cardNo = let_card_no.getEditContent();
            if (TextUtils.isEmpty(cardNo)) {
                showError("请输入银行卡号");
                return;
            }
            if (cardNo.length() < 9 || cardNo.length() > 30) {
                showError("请检查对私账户，信息是否有误：长度9~30位");
                return;
            }

            mobilePhone = let_open_phone.getEditContent();
            // This branch runs for any accountType other than "1", so the phone number is required
            // only when the type is exactly "2".
            if (TextUtils.equals(privateAccountType, accountType) && TextUtils.isEmpty(mobilePhone)) {
                showError("请输入预留手机号码");
                return;
            }
            if (TextUtils.isEmpty(province)) {
                showError("请选择开户行地区");
                return;
            }
            // subBankName and cnapsNo are filled only by picking a branch (request 101), so a
            // personal account cannot pass without that pick.
            if (TextUtils.isEmpty(subBankName)) {
                showError("请选择开户支行");
                return;
            }
            if (TextUtils.isEmpty(cnapsNo)) {
                showError("请重新选择银行，再尝试提交");
                return;
            }
            // Photo names are required only while the photo section is visible.
            if (ll_real_info_root.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(portraitFileName)) {
                    showError("请上传身份证人像面");
                    return;
                }
                if (TextUtils.isEmpty(emblemFileName)) {
                    showError("请上传身份证国徽面");
                    return;
                }
            }
        }
        String smsCode = let_smsCode.getEditContent();
        if (TextUtils.isEmpty(smsCode)) {
            showError("请输入短信验证码");
            return;
        }

        submitParams.clear();
        submitParams.put("accountType", accountType);
        // Falls back to the typed name when customAccountName is empty or null.
        submitParams.put("accountName", TextUtils.isEmpty(customAccountName) ? let_name.getEditContent() : customAccountName);
        submitParams.put("mobilephone", mobilePhone);
        submitParams.put("idCardNo", let_id_number.getEditContent());
        submitParams.put("accountNo", cardNo);
        submitParams.put("subBank", subBankName);
        submitParams.put("accountProvince", province);
        submitParams.put("accountCity", city);
        submitParams.put("bankName", bankName);
        submitParams.put("cnapsNo", cnapsNo);
        submitParams.put("verifyCode", smsCode);

        // Photo names and the validity date are added only when the photo section is shown,
        // matching the checks above.
        if (ll_real_info_root.getVisibility() == View.VISIBLE) {
            submitParams.put("idCardHead", portraitFileName);
            submitParams.put("idCardCountry", emblemFileName);
            submitParams.put("validityDate", validityDate);
        }

        bindCardPresenter.bindSettleCard(submitParams);
    }

    // showError is used here to display the server's message. RESULT_OK tells the calling screen
    // that the card was bound before this screen closes.
    @Override
    public void onBindSuccess(String data) {
        showError(data);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    // The SMS goes to the agent's safe phone from the session, not to the phone number typed in
    // the form. Only the captcha is checked here; type "2" and the template code are fixed values.
    private void sendSmsCode() {
        String agent_safe_phone = AgentSessionManager.getInstance().getUserInfo().getAgent_safe_phone();
        String imageCode = let_imagecode.getEditContent();
        if (TextUtils.isEmpty(imageCode)) {
            showError("图形验证码不能为空！");
            return;
        }

        smsParams.clear();
        smsParams.put("captcha", imageCode);
        smsParams.put("mobileNo", agent_safe_phone);
        smsParams.put("type", "2");
        smsParams.put("templateCode", "SAVE_SETTLE_CARD");

        smsCodePresenter.sendSmsCode(smsParams);
    }

    // The timer is created on the first successful send and reused afterwards; start() begins a
    // new 60-second run each time.
    @Override
    public void onSmsCodeSent(String message) {
        if (smsCountDownTimer == null) {
            createSmsCountDownTimer();
        }
        smsCountDownTimer.start();
        showError(message);
    }

    // An expired captcha gets a new image, and the old typed text is cleared.
    @Override
    public void onImageCodeExpired() {
        refreshImageCode();
    }

    // DiskCacheStrategy.NONE keeps each captcha image out of Glide's disk cache, so a refreshed
    // captcha is not served from an earlier copy.
    @Override
    public void showImageCode(byte[] bytes) {
        Glide.with(mContext)
                .load(bytes).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv_imagecode);
    }

    // The list is cleared before the empty check, so an empty answer leaves no rows from an
    // earlier lookup. Each row's cnaps number is converted to a String, and the list opens the
    // picker with request code 101.
    @Override
    public void showBankAndCnapInfo(BankAndCnapInfo.DataBean bankAndCnapInfoBean) {
        bankInfoList.clear();
        List<BankAndCnapInfo.DataBean.ObjectMapBean> objectList = bankAndCnapInfoBean.getObjectMap();
        if (objectList.isEmpty()) {
            return;
        }
        for (int i = 0; i < objectList.size(); i++) {
            BankAndCnapInfo.DataBean.ObjectMapBean objectMapBean = objectList.get(i);
            BankInfo bankInfo = new BankInfo(objectMapBean.getBank_name(), String.valueOf(objectMapBean.getCnaps_no()));
            bankInfoList.add(bankInfo);
        }

        Bundle branchListBundle = new Bundle();
        branchListBundle.putSerializable("list", (Serializable) bankInfoList);
        goActivityForResult("/bank/SelectBankActivity", branchListBundle, 101);
    }

    // Stores the name for submission and shows it on the bank row.
    @Override
    public void showBankName(String bankName) {
        this.bankName = bankName;
        hiv_open_bank.setRightText(this.bankName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The camera writes into tempPhotoFile through EXTRA_OUTPUT, so the returned intent is
            // not read; the file set in openCamera is compressed instead.
            case cameraRequestCode://相机返回
                if (resultCode != RESULT_OK) {
                    return;
                }
                LogUtils.d("tempPhotoPzFile返回结果");
                if (tempPhotoFile != null) {
                    try {
                        compressImage(tempPhotoFile, tempPhotoFile.getName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // The picked image's file path is looked up through the MediaStore DATA column and
            // copied into cacheDir under the prefix name, and the copy is then compressed.
            case albumRequestCode://相册返回
                if (resultCode != RESULT_OK) {
                    return;
                }
                if (data != null) {
                    Uri selectedImage = data.getData();
                    File compressedFile;
                    if (TextUtils.isEmpty(photoNamePrefix)) {
                        compressedFile = new File(cacheDir, new Date().getTime() + ".jpg");
                    } else {
                        compressedFile = new File(cacheDir, photoNamePrefix + ".jpg");
                    }
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                    if (cursor != null) {
                        // A provider without the row or the path column gives no path to copy.
                        int columnIndex = cursor.moveToFirst() ? cursor.getColumnIndex(filePathColumns[0]) : -1;
                        String picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
                        cursor.close();
                        if (picturePath != null) {
                            compressedFile = FileUtils.copyFile(picturePath, compressedFile.getPath());
                        }
                    }
                    compressImage(compressedFile, compressedFile.getName());
                }
                break;
            // Applies an account type returned by a picker under "sys_Value" and "sys_Name". Type
            // "1" shows the interbank number, hides the phone field and the picker arrow, and
            // makes the branch field typeable and focused. The branch and cnaps number are cleared
            // either way because they belonged to the previous type.
            case 100:
                if (data == null) {
                    return;
                }
                accountType = data.getStringExtra("sys_Value");
                hiv_account_type.setRightText(data.getStringExtra("sys_Name"));
                hiv_account_type.getRightTv().setTag(accountType);
                let_interbank_number.setVisibility(TextUtils.equals("1", accountType) ? View.VISIBLE : View.GONE);
                let_open_phone.setVisibility(TextUtils.equals("1", accountType) ? View.GONE : View.VISIBLE);

                iv_open_zh.setVisibility(TextUtils.equals("1", accountType) ? View.GONE : View.VISIBLE);
                let_open_zh.setFocusable(TextUtils.equals("1", accountType));
                let_open_zh.setCursorVisible(TextUtils.equals("1", accountType));
                if (TextUtils.equals("1", accountType)) {
                    let_open_zh.setFocusableInTouchMode(true);
                    let_open_zh.requestFocus();
                    let_open_zh.findFocus();
                }
                let_open_zh.setText("");
                subBankName = "";
                cnapsNo = "";
                break;
            // The branch picker returns a BankInfo under "TAG". subBankName and cnapsNo are set
            // together, which satisfies the personal-account checks in checkDatas.
            case 101:
                if (data == null) {
                    return;
                }
                BankInfo bankInfo = (BankInfo) data.getSerializableExtra("TAG");
                if (bankInfo != null) {
                    subBankName = bankInfo.getBank_name();
                    cnapsNo = bankInfo.getCnaps_no();
                    let_open_zh.setText(subBankName);
                }
                break;
        }
    }

    // Cancelling the timer stops ticks from updating views after the activity is gone.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
        }
    }

    // Shows an error when the ID field loses focus with an invalid number; it does not change
    // idCardNumber.
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            //失去焦点
            if (ValidateUtils.getInstance().isInvalidIdCard(let_id_number.getEditContent())) {
                showError("请输入有效的身份证号码");
            }
        }
    }

    // Sorts the results into denied permissions. If none were denied, the album or camera opens
    // according to the request code; otherwise onPermissionsDenied runs. For example, with the
    // camera granted and storage denied, nothing opens and the denied path runs.
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        if (requestCode == albumRequestCode) {
            if (deniedPermissions.size() <= 0) {
                openAlbum();
            }
        } else if (requestCode == cameraRequestCode && deniedPermissions.size() <= 0) {
            openCamera();
        }
        if (deniedPermissions.size() > 0) {
            onPermissionsDenied(requestCode, deniedPermissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == cameraRequestCode) {
            openCamera();
        } else if (requestCode == albumRequestCode) {
            openAlbum();
        }
    }

    // The settings dialog appears only when at least one permission is permanently denied; an
    // ordinary denial does nothing further.
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 权限被永久拒绝时引导用户去设置页开启
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("温馨提醒")
                    .setRationale("APP需要通过手机访问相册和相机权限设置，来实现图片或视频的取用与上传,证件拍摄等功能，否则无法正常使用，是否打开设置?")
                    .setPositiveButton("确定").setNegativeButton("取消").build().show();
        }
    }

    // Clears every text field and the stored form state. accountType is set to "1" here, but the
    // caller in showAccountTypePicker assigns the chosen type immediately afterwards.
    private void resetInputs() {
        let_name.setEditContent("");
        let_id_number.setEditContent("");
        let_card_no.setEditContent("");
        letOpenBankPublic.setEditContent("");
        let_open_zh.setText("");
        let_open_phone.setEditContent("");
        let_imagecode.setEditContent("");
        let_smsCode.setEditContent("");

        let_name.setEditContent("");
        customAccountName = "";
        idCardNumber = "";
        cardNo = "";
        mobilePhone = "";
        province = "";
        city = "";
        district = "";
        accountType = "1";
        bankName = "";
        cnapsNo = "";
        subBankName = "";
    }

    // Builds the two options on each call. Selecting one runs resetInputs first and then assigns
    // the chosen type, so the "1" from the reset is replaced. The company type hides the ID, bank
    // row and phone fields, shows the typed bank name and makes the branch typeable; the personal
    // type does the reverse and turns the branch back into a tap-to-pick field.
    private void showAccountTypePicker(final HorizontalItemView accountTypeView) {
        accountTypeItems.clear();
        SelectItem publicAccountItem = new SelectItem("对公", "1");
        SelectItem privateAccountItem = new SelectItem("对私", "2");
        accountTypeItems.add(publicAccountItem);
        accountTypeItems.add(privateAccountItem);
        SelectItemPopup.with(mContext).setItems(accountTypeItems).build().show(accountTypeView, new SelectItemPopup.OnItemSelectedListener() {
            @Override
            public void onSelected(SelectItem selectedItem) {
                resetInputs();
                String received_name = selectedItem.getName();
                accountType = selectedItem.getValue();
                accountTypeView.setRightText(received_name);
                accountTypeView.getRightTv().setTag(accountType);
                if (publicAccountType.equals(accountType)) {
                    let_name.setLabel("开户名");
                    let_name.setHintText("请输入开户名称");
                    let_id_number.setVisibility(View.GONE);
                    hiv_open_bank.setVisibility(View.GONE);
                    let_open_phone.setVisibility(View.GONE);
                    letOpenBankPublic.setVisibility(View.VISIBLE);
                    iv_open_zh.setVisibility(View.GONE);
                    let_open_zh.setFocusableInTouchMode(true);
                    let_open_zh.setFocusable(true);
                    let_open_zh.setText("");
                    let_open_zh.setHint("请输入开户支行全称");
                } else {
                    let_name.setLabel("真实姓名");
                    let_name.setHintText("请输入真实姓名");
                    let_id_number.setVisibility(View.VISIBLE);
                    hiv_open_bank.setVisibility(View.VISIBLE);
                    let_open_phone.setVisibility(View.VISIBLE);
                    letOpenBankPublic.setVisibility(View.GONE);
                    iv_open_zh.setVisibility(View.VISIBLE);
                    let_open_zh.setFocusableInTouchMode(false);
                    let_open_zh.setFocusable(false);
                    let_open_zh.setText("");
                    let_open_zh.setHint("请选择");
                }
            }
        });
    }

    // The typed captcha is cleared because it belonged to the previous image.
    private void refreshImageCode() {
        let_imagecode.setEditContent("");
        imageCodePresenter.getImageCode();
    }

    // Runs for 60 s with a tick every 1 s, showing whole seconds left; for example, 45300 ms left
    // shows "45s". The SMS button stays disabled until onFinish enables it again with retry text.
    public void createSmsCountDownTimer() {
        smsCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_getsmscode.setEnabled(false);
                tv_getsmscode.setText((millisUntilFinished / 1000) + "s");
                tv_getsmscode.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onFinish() {
                tv_getsmscode.setEnabled(true);
                tv_getsmscode.setText("重新获取");
                tv_getsmscode.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }

    // The keyboard is hidden so it does not cover the picker. The district is shown but not
    // stored, and the label is "P-C" when the district is empty or "P-C-D" otherwise.
    private void showPopWindow() {
        KeyboardUtils.hideSoftInput(this);

        CityPickerUtils.showCityPicker(mContext, (province, city, district) -> {
            this.province = province;
            this.city = city;
            String open_area = TextUtils.isEmpty(district) ? String.format("%s-%s", province, city) : String.format("%s-%s-%s", province, city, district);
            hiv_open_area.setRightText(open_area);
        });
    }

    // Setting the field to null makes the next showImagePopup build a new window. Alpha 1.0 undoes
    // the dimming applied when the popup was built.
    private void dismissPopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        }
    }

    // Builds the source popup lazily. Every dismiss passes through dismissPopWindow, which nulls
    // the field, so each showing rebuilds the popup and dims the screen again.
    private void showImagePopup() {
        if (popupWindow == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.item_popupview_news, null);
            RelativeLayout rlPhoto = popupView.findViewById(R.id.rl_photo);
            RelativeLayout rlCamera = popupView.findViewById(R.id.rl_camera);
            TextView tv_close = popupView.findViewById(R.id.tv_close);
            rlPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectImageSource(false);
                }
            });
            rlCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectImageSource(true);
                }
            });
            tv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPopWindow();
                }
            });

            getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Dims the activity window to 0.6 while the popup is shown.
            lp.alpha = 0.6f;
            getWindow().setAttributes(lp);
            //创建PopupWindow对象，其中：
            //第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，第三个参数是PopupWindow的高度
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置PopupWindow的背景
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            //设置PopupWindow是否可获得焦点
            popupWindow.setFocusable(true);
            //设置PopupWindow是否能响应外部点击事件
            popupWindow.setOutsideTouchable(true);
            //设置PopupWindow的窗体消失监听事件
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                // Tapping outside or closing the popup in any other way routes through
                // dismissPopWindow, so the brightness is always restored.
                @Override
                public void onDismiss() {
                    dismissPopWindow();
                }
            });

            // Slides the content up from one parent height below its resting place over 200 ms,
            // accelerating as it moves.
            popupAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
            popupAnimation.setInterpolator(new AccelerateInterpolator());
            popupAnimation.setDuration(200);
        }
        // showAtLocation does nothing while the window is already showing, so a visible popup is
        // dismissed first.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        //设置PopupWindow的显示位置
        popupWindow.showAtLocation(btn_confirm, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //播放动画
        popupView.startAnimation(popupAnimation);
    }

    // Closes the popup and gives each pick a fresh name of the form userNo_millis, so a new photo
    // does not reuse an earlier file name. The request then goes through the permission path.
    private void selectImageSource(boolean fromCamera) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        photoNamePrefix = AgentSessionManager.getInstance().getUserNo() + "_" + System.currentTimeMillis();
        if (fromCamera) {
            requestCameraPermission();
        } else {
            requestAlbumPermission();
        }
    }

    /*
     相机相册的权限请求
     */
    protected void requestCameraPermission() {
        // If all three permissions are already held, the camera opens at once; otherwise the
        // result comes back through onRequestPermissionsResult with cameraRequestCode.
        if (EasyPermissions.hasPermissions(this.mContext, cameraPermissions)) {
            openCamera();
        } else {
            EasyPermissions.requestPermissions(this, "允许APP访问相机相册权限：实现人脸识别、活体认证、证件拍摄等功能", cameraRequestCode, cameraPermissions);
        }
    }

    protected void requestAlbumPermission() {
        // Works the same way as the camera path, but a grant opens the album through
        // albumRequestCode.
        if (EasyPermissions.hasPermissions(this.mContext, cameraPermissions)) {
            openAlbum();
        } else {
            EasyPermissions.requestPermissions(this, "允许APP访问相机相册权限：实现经图片或视频的取用与上传权限设置等功能", albumRequestCode, cameraPermissions);
        }
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        //照完相后，图片存放的位置
        if (!TextUtils.isEmpty(photoNamePrefix)) {
            // The file name comes from photoNamePrefix when one is set, so the result in
            // onActivityResult can find the same file.
            tempPhotoFile = new File(cacheDir, photoNamePrefix + ".jpg");
        } else {
            tempPhotoFile = new File(cacheDir, new Date().getTime() + ".jpg");
        }
        Uri pictureUri;
        // 调用android内置的照相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 24, a file URI handed to another app throws FileUriExposedException, so a
        // FileProvider content URI is used together with a read grant; older versions use a plain
        // file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pictureUri = FileProvider.getUriForFile(mContext,
                    mContext.getPackageName() + ".FileProvider",
                    tempPhotoFile);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            pictureUri = Uri.fromFile(tempPhotoFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
        startActivityForResult(intent, cameraRequestCode);
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        //一次只能选择一张相片，不能裁剪
        Intent picture = new Intent(Intent.ACTION_PICK, null);
        picture.setType("image/*");
        startActivityForResult(picture, albumRequestCode);
    }

    //压缩图片
    private void compressImage(final File toUpFile, final String newFileName) {
        try {
            LogUtils.d("Compress===========压缩前:" + toUpFile.getAbsolutePath());
            LogUtils.d("Compress===========压缩前 newFileName:" + newFileName);
            LogUtils.d("Compress===========压缩前:" + FileUtils.readBytes(toUpFile).length);

            // launch() compresses asynchronously and reports through the listener. ignoreBy(200)
            // is Luban's size threshold in KB, below which an image is left uncompressed. The
            // filter keeps GIFs and empty paths out of compression, and the rename listener gives
            // the output file newFileName inside cacheDir.
            Luban.with(this)
                    .load(toUpFile)
                    .ignoreBy(200)
                    .setTargetDir(cacheDir.getAbsolutePath())
                    .setFocusAlpha(false)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String s) {
                            return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
                        }
                    })
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String s) {
                            //返回压缩后的图片文件名
                            return newFileName;
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onSuccess(File mCompressFile) {
                            try {
                                LogUtils.d("Compress====压缩后=======tempImagePath mCompressFile:" + mCompressFile.getAbsolutePath());
                                LogUtils.d("Compress====压缩后=======tempImagePath mCompressFile:" + FileUtils.readBytes(mCompressFile).length);
                                // The decoded bitmap becomes the thumbnail shown once OCR accepts
                                // this side.
                                saveCompressedImage(mCompressFile, BitmapFactory.decodeFile(mCompressFile.getAbsolutePath()));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ToastUtils.showShort("图片异常,请重试!");
                        }

                        @Override
                        public void onStart() {

                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Stores the file and bitmap by side. Any type other than the portrait tag, including the
    // empty string, goes into the emblem slot. The upload starts right away.
    private void saveCompressedImage(File mCompressFile, Bitmap mSyncThumbBitmap) {
        // 保存图片文件和缩略图后上传识别
        if (currentOcrType == idCardPortraitType) {
            idCardPortraitFile = mCompressFile;
            idCardPortraitBitmap = mSyncThumbBitmap;
        } else {
            idCardEmblemFile = mCompressFile;
            idCardEmblemBitmap = mSyncThumbBitmap;
        }
        uploadOcrImage();
    }

    // Sends the user number and the side's OCR type together with that side's file path.
    private void uploadOcrImage() {
        try {
            ocrParams.clear();
            ocrParams.put("userNo", AgentSessionManager.getInstance().getUserNo());
            ocrImagePaths.clear();
            if (currentOcrType == idCardPortraitType) {
                ocrParams.put("ocrType", "idCardPortrait");
                if (idCardPortraitFile != null) {
                    ocrImagePaths.add(idCardPortraitFile.getAbsolutePath());
                }
            } else if (currentOcrType == idCardEmblemType) {
                ocrParams.put("ocrType", "idCardNationalEmblem");
                if (idCardEmblemFile != null) {
                    ocrImagePaths.add(idCardEmblemFile.getAbsolutePath());
                }

            }
            ocrUploadPresenter.uploadOcrImage(ocrParams, ocrImagePaths);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // For the portrait side, both the name and the ID number must be present and must equal the
    // typed name and idCardNumber, the last number that passed verifyIdCardNumber. For the emblem
    // side, validityPeriod must be exactly "yes"; for example, "no" shows the expiry message. Only
    // an accepted result shows the thumbnail, hides the hint and records the file name, so a
    // rejected side keeps confirm blocked.
    @Override
    public void onOcrResult(UploadImageOcrInfo.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        if (currentOcrType == idCardPortraitType) {  //身份证正面
            if (TextUtils.isEmpty(dataBean.getName())
                    || TextUtils.isEmpty(dataBean.getIdCardNo())) {
                showError("照片不正确或不清晰，请重新上传。");
                return;
            }
            if (!TextUtils.equals(let_name.getEditContent(), dataBean.getName())
                    || !TextUtils.equals(idCardNumber, dataBean.getIdCardNo())) {
                showError("上传的身份证照片与结算卡持卡人不符，请重新上传");
                return;
            }
            ocrName = dataBean.getName();
            ocrIdCardNo = dataBean.getIdCardNo();
            iv_idcard_zm.setImageBitmap(idCardPortraitBitmap);
            iv_idcard_zm_tig.setVisibility(View.GONE);
            portraitFileName = dataBean.getFileName();
        } else if (currentOcrType == idCardEmblemType) {  //身份证反面
            if (TextUtils.isEmpty(dataBean.getValidityPeriod())) {
                showError("照片不正确或不清晰，请重新上传。");
                return;
            }
            if (!TextUtils.equals("yes", dataBean.getValidityPeriod())) {
                showError("身份证已过期，请重新上传");
                return;
            }
            validityPeriodFlag = dataBean.getValidityPeriod();
            validityDate = dataBean.getValidityDate();
            iv_idcard_fm.setImageBitmap(idCardEmblemBitmap);
            iv_idcard_fm_tig.setVisibility(View.GONE);
            emblemFileName = dataBean.getFileName();
        }
    }
}
