/*
 * Runs the withdrawal screen. It loads the balance for the account picked by the select_key extra
 * and lists the user's settlement cards, each given a logo from the cached bank list. As the user
 * types an amount it shows a live fee and payout hint. Pressing the withdraw button first asks the
 * server whether the card holder's ID card is on file; if not, a bottom popup collects both sides
 * through the camera or gallery, compresses each image, sends it for OCR and submits the
 * recognized fields. Once that step passes, checkDatas validates the amount and a password popup
 * hands the encrypted PIN to the presenter. Presenters answer through the view callbacks, and the
 * shared requestParams map is cleared before each request that fills it.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.encrypt.PasswordEncryptor;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityUtils;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.common.lib.utils.CacheHelper;
import com.albeza.common.lib.utils.FileHelper;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.SpannableHelper;
import com.albeza.common.lib.utils.ToastHelper;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.CustomRoundAngleImageView;
import com.albeza.common.lib.view.textpassword.PassValitationPopwindow;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.BankListInfo;
import com.albeza.albeza_v2.bean.SettleCardCheckAgentIdCardInfo;
import com.albeza.albeza_v2.bean.UploadImageOcrInfo;
import com.albeza.albeza_v2.bean.WithdrawCashInfo;
import com.albeza.albeza_v2.bean.WithdrawDepositRsBean;
import com.albeza.albeza_v2.mvp.withdraw.AgreementView;
import com.albeza.albeza_v2.mvp.withdraw.BankCardPresenter;
import com.albeza.albeza_v2.mvp.withdraw.BankCardView;
import com.albeza.albeza_v2.mvp.withdraw.BankCardsView;
import com.albeza.albeza_v2.mvp.withdraw.BankInfoPresenter;
import com.albeza.albeza_v2.mvp.withdraw.BankListView;
import com.albeza.albeza_v2.mvp.withdraw.BindCardPresenter;
import com.albeza.albeza_v2.mvp.withdraw.FunctionSwitchView;
import com.albeza.albeza_v2.mvp.withdraw.IdCardPresenter;
import com.albeza.albeza_v2.mvp.withdraw.MessageView;
import com.albeza.albeza_v2.mvp.withdraw.OcrUploadPresenter;
import com.albeza.albeza_v2.mvp.withdraw.PasswordCheckPresenter;
import com.albeza.albeza_v2.mvp.withdraw.SafeCheckView;
import com.albeza.albeza_v2.mvp.withdraw.WithdrawCashView;
import com.albeza.albeza_v2.mvp.withdraw.WithdrawPresenter;
import com.albeza.albeza_v2.mvp.withdraw.WithdrawSubmitPresenter;
import com.albeza.albeza_v2.session.AgentSessionManager;
import com.albeza.albeza_v2.util.ClickHelper;
import com.albeza.albeza_v2.util.FeeCalculator;
import com.albeza.albeza_v2.ui.view.BankCardPickerBuilder;
import com.albeza.albeza_v2_szb.R;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.LogUtils;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 提现
 */
@Route(path = "/my/WithDrawAct")
@RequiresPresenter(presenter = {
        WithdrawPresenter.class,
        BankCardPresenter.class,
        BankInfoPresenter.class,
        BindCardPresenter.class,
        PasswordCheckPresenter.class,
        WithdrawSubmitPresenter.class,
        OcrUploadPresenter.class,
        IdCardPresenter.class})
public class WithDrawAct extends BaseMvpActivity<WithdrawPresenter> implements
        WithdrawCashView,
        BankCardsView,
        BankCardView,
        FunctionSwitchView,
        AgreementView
        , BankListView, SafeCheckView, MessageView, View.OnClickListener, BankCardPickerBuilder.OnCardSelectListener, BankCardPickerBuilder.OnCardAddListener, EasyPermissions.PermissionCallbacks {
    // Fields annotated @BindView are view references bound from activity_withdraw. Fields
    // annotated @InjectPresenter are filled with presenters from the @RequiresPresenter list.
    // Results from those presenters come back through the view interfaces this activity
    // implements, such as onCashInfoLoaded, onBankCardsLoaded and onIdCardChecked.
    @BindView(R.id.btn_tx)
    Button btn_tx;
    @InjectPresenter
    BankCardPresenter bankCardPresenter;
    @InjectPresenter
    BankInfoPresenter bankInfoPresenter;
    @BindView(R.id.et_money)
    EditText et_money;
    @InjectPresenter
    BindCardPresenter bindCardPresenter;
    @InjectPresenter
    PasswordCheckPresenter passwordCheckPresenter;
    // Typed as WithdrawSubmitPresenter; in this class it is used only by submitWithdraw to call
    // checkAgentIdCard, whose answer arrives in onIdCardChecked.
    @InjectPresenter
    WithdrawSubmitPresenter agentIdCardPresenter;
    @InjectPresenter
    OcrUploadPresenter ocrPresenter;
    @BindView(R.id.iv_bank_icon)
    ImageView ivBankIcon;
    @InjectPresenter
    IdCardPresenter idCardPresenter;

    // Tapping this row opens the bank card picker; onClick builds the picker on first use and
    // shows the same one on later taps.
    @BindView(R.id.rl_tixian_back)
    RelativeLayout rlTixianBack;
    @BindView(R.id.tv_all_name)
    TextView tvAllName;
    @BindView(R.id.tv_AmountToBeAdjusted)//待调账金额
            TextView tvAmountToBeAdjusted;
    @BindView(R.id.tv_freezeAmount)
    TextView tv_freezeAmount;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_preFreezeAmount)
    TextView tv_preFreezeAmount;
    @BindView(R.id.tv_tixian_all)
    TextView tv_tixian_all;
    // Shows the withdrawable amount after the retained amount is subtracted, as set by
    // showCashInfo.
    @BindView(R.id.tv_txmoney)
    TextView tv_txmoney;
    // Visible only for account key "2" when the default status is "1"; see showRetentionAmount.
    @BindView(R.id.tv_txretentionmoney)
    TextView tv_txretentionmoney;

    // Built lazily on the first tap of rlTixianBack and reused afterwards; goBindNewCard dismisses
    // it and sets it to null, so the next tap builds a fresh picker.
    private BankCardPickerBuilder cardPicker;

    private CommomDialog safeSettingDialog;
    private TranslateAnimation animation;
    // Must stay a numeric string, because showFeeHint runs Double.parseDouble on both of its
    // arguments and receives this value for both when the field is empty.
    private String defaultAmount = "0.00";//默认提现金额,如果没有输入金额的时候,手续费展示的值
    // Null until onCashInfoLoaded delivers data, and every reader here checks for that. After
    // showCashInfo runs, its avaliBalance no longer holds the raw balance but the balance minus
    // the retained amount. The all-amount button and the upper-limit check in checkDatas both use
    // that reduced figure.
    private WithdrawCashInfo cashInfo = null;
    // One list instance is kept for the whole screen: onBankCardsLoaded clears and refills it, and
    // the card picker is given this same instance.
    private List<BankCardInfo.DataBean> bankCards = new ArrayList<>();
    private List<BankListInfo.DataBean.BankInfoListBean> bankInfoList;
    // The chosen card, set by onBankCardsLoaded or onCardSelect. submitWithdraw, checkDatas, the
    // agreement dialog and submitIdCardInfo all read its id.
    private BankCardInfo.DataBean selectedCard = null;


    private String selectKey;//账户类型
    // Stays -1 until isSafeSettingComplete finds a missing step: 0 when no safe phone is stored, 1
    // when the session's is_safe_password flag is true. The safe-setting dialog's positive button
    // routes on this value and does nothing for -1.
    private int safeSettingStatus = -1;
    // Set only from the WebViewAgreementAct result under request code 110, and reset together with
    // agreementChecked each time the agreement dialog opens. The dialog lets the box be ticked
    // only when this is true.
    private boolean agreementLooked = false;//是否已经查看了协议
    private boolean agreementChecked = false;//是否已经选中了协议
    private String selectTitle = "";//类型名称
    // Holds "1", "2" or "3" as chosen in initView from select_key; it is sent as selectType with
    // the ID-card check and with the ID-card submission.
    private String selectType = "2";
    // Default value only; submitWithdraw overwrites it from the selected card before sending.
    private String accountType = "2";//帐户公私类型(1对公，2对私)
    //提现相关数据
    private Map<String, Object> requestParams = new HashMap<>();
    // Paths handed to the OCR upload; uploadOcrImage clears it and adds at most one file per call.
    private List<String> imagePaths = new ArrayList<>();
    //调用相机以及相册相关信息
    private final int cameraRequestCode = 10;//调起相机的 requestCode
    // Both codes serve as activity-result codes and as permission request codes, so
    // onActivityResult and onRequestPermissionsResult switch on them. They must stay distinct from
    // 100 and 110, the codes used for the new-card and agreement screens.
    private final int galleryRequestCode = 20;//调起相册的 requestCode
    // Created under FileHelper.ROOT_PATH in initView; camera output, gallery copies and compressed
    // images are all written here.
    private File cacheDir = null;//程序传递过程中的缓存图片位置
    // Target of the last camera capture; onActivityResult compresses this file when the camera
    // returns RESULT_OK.
    private File tempPhotoFile = null;//只要手机拍摄出来的照片名称

    // Set to userNo_currentMillis by onPhotoSourceSelected before each capture or pick, so a new
    // image does not reuse the previous file name. If it is empty, the current time alone names
    // the file.
    private String photoNamePrefix = "";//保存的图片名称

    private String ocrSide = "";//身份证正反面类型:9为正面、10为反面

    // uploadOcrImage, onOcrResult and onImageCompressed compare ocrSide to these with ==, which
    // compares references. ocrSide therefore has to be assigned from these fields themselves, as
    // the ID-card popup's click handlers do, not from an equal string built elsewhere.
    private static String ocrFrontFlag = "9";
    private static String ocrBackFlag = "10";

    private File idCardFrontFile = null;//身份证正面
    private Bitmap idCardFrontBitmap = null;

    private File idCardBackFile = null;//身份证反面
    private Bitmap idCardBackBitmap = null;

    // Filled from onIdCardChecked, and only the string "false" has an effect here. It opens the
    // ID-card popup, and onCardSelect then clears the gathered ID data when the user switches
    // card.
    private String uploadedStatus = "";//身份证是否已经验证成功 false为需要上传  true为不需要上传

    private String idCardName = "";//身份证姓名
    private String idCardNo = "";//身份证号码

    private String idCardFrontFileName = "";//身份证正面上传图片后的文件名称

    private String idCardBackFileName = "";//身份证反面上传图片后的文件名称

    // Only "yes" is ever stored, because onOcrResult rejects any other validity value with an
    // error before assigning it.
    private String validityStatus = "";//身份证是否在有效期 yes为有效

    private String validityDate = "";//身份证有效期时间


    private View idCardView;
    private PopupWindow idCardPopup;
    private CustomRoundAngleImageView idCardFrontImage;
    private CustomRoundAngleImageView idCardBackImage;
    private ImageView frontTipImage;
    private ImageView backTipImage;

    private View photoPopupView;
    private PopupWindow photoPopup;
    private TranslateAnimation photoAnimation;

    // 定义android权限组
    private static final String[] storageCameraPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * 安全设置是否完成:true已完成、false未完成
     */
    private boolean isSafeSettingComplete() {
        // Returns true when no session manager instance exists. Otherwise an empty safe phone sets
        // status 0 and returns false. With a phone stored, a true is_safe_password flag sets
        // status 1 and returns false, and a false flag returns true. onCardAdd uses the result to
        // choose between the bind-card check and the safe-setting dialog.
        if (AgentSessionManager.getInstance() != null) {
            if (TextUtils.isEmpty(AgentSessionManager.getInstance().getUserInfo().getAgent_safe_phone())) {
                //没有设置安全手机号
                safeSettingStatus = 0;
                return false;
            } else {
                //已经设置安全手机号,检查支付密码状态
                if (AgentSessionManager.getInstance().getUserInfo().isIs_safe_password()) {
                    safeSettingStatus = 1;
                    return false;
                } else {
                    return true;
                }
            }
        }
        return true;
    }

    // Clears the recognized ID fields, the uploaded file names, the bitmaps and the server's
    // uploaded status. ocrSide, the popup's image views and the files on disk are left as they
    // are.
    private void resetIdCardState() {
        idCardFrontFile = null;//身份证正面
        idCardFrontBitmap = null;

        idCardBackFile = null;//身份证反面
        idCardBackBitmap = null;

        uploadedStatus = "";//身份证是否已经验证成功 false为需要上传  true为不需要上传

        idCardName = "";//身份证姓名
        idCardNo = "";//身份证号码

        idCardFrontFileName = "";//身份证正面上传图片后的文件名称

        idCardBackFileName = "";//身份证反面上传图片后的文件名称

        validityStatus = "";//身份证是否在有效期 yes为有效

        validityDate = "";//身份证有效期时间
    }

    // Setting the popup to null makes showIdCardPopup inflate a new view next time, and alpha goes
    // back to 1 from the 0.6 dim used while a popup is up. With no popup open it finishes the
    // activity instead; the back key and onSafeCheckPassed both go through this path.
    private void dismissIdCardPopup() {
        if (idCardPopup != null) {
            idCardPopup.dismiss();
            idCardPopup = null;
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        } else {
            finish();
        }
    }

    // Also runs from the photo popup's OnDismissListener, so any dismissal of that popup sets the
    // field to null and restores the window alpha, and showPhotoPopup rebuilds it next time.
    private void dismissPhotoPopup() {
        if (photoPopup != null) {
            photoPopup.dismiss();
            photoPopup = null;
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    protected String setTitle() {
        return "提现";
    }

    // Start of the withdraw button flow. It checks that a card is selected, then asks the server
    // whether the card holder's ID card is on file. The reply goes to onIdCardChecked, which
    // either opens the ID-card popup or moves on to checkDatas.
    private void submitWithdraw() {
        if (selectedCard == null) {
            showError("请选择提现银行卡");
            return;
        }
        // requestParams is shared with uploadOcrImage and submitIdCardInfo, so it is cleared first
        // to drop keys left by those requests.
        requestParams.clear();
        if (selectedCard != null) {
            // The card's own account type replaces the default "2" before it is sent.
            accountType = selectedCard.getAccount_type();
        }
        requestParams.put("accountType", accountType);
        requestParams.put("cardId", selectedCard.getId());
        requestParams.put("selectType", selectType);
        agentIdCardPresenter.checkAgentIdCard(requestParams);
    }

    // Builds the text "我已阅读并同意《name》", in which only the bracketed name is clickable. A tap opens
    // WebViewAgreementAct with the agreement URL and the current looked flag. Its result comes
    // back to onActivityResult as request code 110, which updates agreementLooked.
    private SpannableStringBuilder buildAgreementSpan(final Activity activity, final WithdrawDepositRsBean.DataBean dataBean) {
        final String agreementName = dataBean.getAgreementName();
        final String agreementUrl = dataBean.getAgreementUrl();
        String spanString = new StringBuilder()
                .append("《")
                .append(agreementName)
                .append("》")
                .toString();
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                // Taps rejected by ClickHelper.isValidClick open nothing.
                if (!ClickHelper.isValidClick()) {
                    return;
                }
                com.orhanobut.logger.Logger.d("========点击了协议");
                Bundle bundle = new Bundle();
                bundle.putString("title", agreementName);
                bundle.putString("canps_query", agreementUrl);
                bundle.putString("intent_flag", "canps_query");
                bundle.putBoolean("isAgreementLook", agreementLooked);//是否已经查看了协议
                goActivityForResult("/my/WebViewAgreementAct", bundle, 110);

            }

            // Because this override is empty, the default ClickableSpan drawing (link color and
            // underline) is skipped, and the colors set through SpanUtils stay in effect.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        };
        SpanUtils spanUtils = new SpanUtils()
                .append("我已阅读并同意")
                .setForegroundColor(activity.getResources().getColor(R.color.unify_text_color12))
                .setFontSize(14, true)
                .append(spanString)
                .setClickSpan(clickableSpan)
                .setForegroundColor(activity.getResources().getColor(R.color.unify_bg))
                .setFontSize(14, true);
        return spanUtils.create();
    }

    /**
     * 上传图片进行 ocr识别
     */
    private void uploadOcrImage() {
        // Sends the single image for the side named by ocrSide, together with the user number; the
        // front goes as ocrType idCardPortrait and the back as idCardNationalEmblem. If ocrSide
        // matches neither flag, only userNo is sent with an empty path list. The recognized fields
        // come back in onOcrResult.
        try {
            requestParams.clear();
            requestParams.put("userNo", AgentSessionManager.getInstance().getUserNo());
            imagePaths.clear();
            if (ocrSide == ocrFrontFlag) {
                requestParams.put("ocrType", "idCardPortrait");
                if (idCardFrontFile != null) {
                    imagePaths.add(idCardFrontFile.getAbsolutePath());
                }
            } else if (ocrSide == ocrBackFlag) {
                requestParams.put("ocrType", "idCardNationalEmblem");
                if (idCardBackFile != null) {
                    imagePaths.add(idCardBackFile.getAbsolutePath());
                }
            }
            ocrPresenter.uploadOcrImage(requestParams, imagePaths);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    /**
     * 从相册选择图片
     */
    private void pickImageFromGallery() {
        // ACTION_PICK with an image MIME type lets the user choose from the gallery; the chosen
        // URI arrives in onActivityResult under galleryRequestCode.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        startActivityForResult(intent, galleryRequestCode);
    }

    // Renders the balance lines and resets the fee hint. The withdrawable amount is the available
    // balance minus the retained amount, clamped at zero, and it is written back into
    // this.cashInfo so later checks use it. The parameter shadows the field, but onCashInfoLoaded
    // assigns the field first, so both name the same object.
    private void showCashInfo(WithdrawCashInfo cashInfo) {
        BigDecimal aviliBlance = cashInfo.getAvaliBalance();//可提现金额

        //获取留存的金额
        BigDecimal retainAmount = BigDecimal.valueOf(Double.parseDouble(cashInfo.getRetain_amount()));
        BigDecimal maxWithdrawAmount;
        // Example: available 500.00 and retained 100 give 400.00; available 50.00 and retained 100
        // give zero rather than -50.
        if (aviliBlance.compareTo(retainAmount) < 0) {
            maxWithdrawAmount = BigDecimal.valueOf(0.00);
        } else {
            maxWithdrawAmount = aviliBlance.subtract(retainAmount);
        }

        SpannableStringBuilder txMoneyStr = SpannableHelper.getBuilder(mContext, "可提现金额:")
                .append(AmountFormatter.formatAmount(maxWithdrawAmount.toString())).setForegroundColor(getResources().getColor(R.color.unify_txt_normal))
                .append("元").create();
        this.cashInfo.setAvaliBalance(maxWithdrawAmount);
        tv_txmoney.setText(txMoneyStr);

        //如果冻结金额
        if (cashInfo.getFreeze_amount().compareTo(BigDecimal.ZERO) != 0) {
            SpannableStringBuilder freezeText = SpannableHelper.getBuilder(mContext, "已冻结:")
                    .append(AmountFormatter.formatAmount(cashInfo.getFreeze_amount().toString())).setForegroundColor(getResources().getColor(R.color.unify_txt_normal))
                    .append("元").create();
            tv_freezeAmount.setVisibility(View.VISIBLE);
            tv_freezeAmount.setText(freezeText);
        }

        //显示预冻结金额
        if (cashInfo.getPre_freeze_amount().compareTo(BigDecimal.ZERO) != 0) {
            String prefixStr = " 预冻结:";
            // Separator choice: when the frozen line is showing with text, the pre-frozen text
            // starts with a comma so the two read as one list; otherwise it starts with a space.
            if (tv_freezeAmount.getVisibility() == View.VISIBLE
                    && !TextUtils.isEmpty(tv_freezeAmount.getText().toString().trim())) {

                prefixStr = ",  预冻结:";
            }
            SpannableStringBuilder preFreezeText = SpannableHelper.getBuilder(mContext, prefixStr)
                    .append(AmountFormatter.formatAmount(cashInfo.getPre_freeze_amount().toString())).setForegroundColor(getResources().getColor(R.color.unify_txt_normal))
                    .append("元").create();
            tv_preFreezeAmount.setVisibility(View.VISIBLE);
            tv_preFreezeAmount.setText(preFreezeText);
        } else {
            tv_preFreezeAmount.setVisibility(View.GONE);
        }

        com.orhanobut.logger.Logger.d("initdata()==" + new Gson().toJson(cashInfo));
        //待调账金额显示
        BigDecimal pre_adjust_account = cashInfo.getPre_adjust_account();
        // The pending-adjustment line needs both the server flag "1" and a strictly positive
        // amount; a zero or negative amount hides it.
        if ("1".equals(cashInfo.getPre_adjust_account_isShow())
                && pre_adjust_account.compareTo(BigDecimal.ZERO) > 0) {
            String adjustPrefixStr = " 待调账:";
            // && binds tighter than ||, so this reads as (frozen line visible and non-empty) or
            // (pre-frozen line visible and non-empty). Either one makes the prefix start with a
            // comma.
            if (tv_freezeAmount.getVisibility() == View.VISIBLE
                    && !TextUtils.isEmpty(tv_freezeAmount.getText().toString().trim())
                    || (tv_preFreezeAmount.getVisibility() == View.VISIBLE)
                    && !TextUtils.isEmpty(tv_preFreezeAmount.getText().toString().trim())) {
                adjustPrefixStr = ",  待调账:";
            }
            com.orhanobut.logger.Logger.d("initdata()==待调账显示");
            SpannableStringBuilder adjustText = SpannableHelper.getBuilder(mContext, adjustPrefixStr)
                    .append(AmountFormatter.formatAmount(cashInfo.getPre_adjust_account().toString())).setForegroundColor(getResources().getColor(R.color.unify_txt_normal))
                    .append("元").create();
            tvAmountToBeAdjusted.setVisibility(View.VISIBLE);
            tvAmountToBeAdjusted.setText(adjustText);
        } else {
            com.orhanobut.logger.Logger.d("initdata()==待调账隐藏");
            tvAmountToBeAdjusted.setVisibility(View.GONE);
        }

        //根据用户输入的提现金额展示手续费信息和到账金额信息
        // Until the user types anything, the hint shows a fee of 0.00 and a payout of 0.00.
        showFeeHint(defaultAmount, defaultAmount);

        //根据提现账户、提现类型是否显示留存的金额
        String default_status = cashInfo.getDefault_status();//默认提现类型状态
        String retian_amount = cashInfo.getRetain_amount();
        // Whether this line shows also depends on selectKey. initView assigns selectKey before
        // calling loadCashInfo, so it is set by the time cash info arrives.
        showRetentionAmount(default_status, retian_amount);
    }

    /**
     * 跳到提现记录页
     */
    private void goWithdrawRecord(View v) {
        // Opened from the title bar's right-hand text set in eventOnClick; the view argument is
        // not read.
        goActivity("/my/WithdrawRecordAct");
    }

    /**
     * 调用手机相机拍照
     */
    private void takePhoto() {
        // Picks the output file in cacheDir from photoNamePrefix, or from the current time when
        // the prefix is empty. It then asks the camera app to write the full image there, and
        // onActivityResult later reads the same tempPhotoFile.
        if (!TextUtils.isEmpty(photoNamePrefix)) {
            tempPhotoFile = new File(cacheDir, photoNamePrefix + ".jpg");
        } else {
            tempPhotoFile = new File(cacheDir, new Date().getTime() + ".jpg");
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri mOutPutFileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //隐式调用Camera
            mOutPutFileUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", tempPhotoFile);
            //隐式调用Camera需要手动设置
            cameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            mOutPutFileUri = Uri.fromFile(tempPhotoFile);
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
        startActivityForResult(cameraIntent, cameraRequestCode);
    }

    /**
     * 创建提现密码弹出框
     */
    private void showPasswordDialog() {
        // Hides the keyboard first, then opens the PIN popup anchored to the withdraw button. The
        // entered PIN is encrypted with PasswordEncryptor and passed to the presenter's
        // checkPayPassword. An exception from encryption or from the call is only printed, so the
        // user sees no reply.
        ActivityUtils.hideSoftKeyboard(this);
        new PassValitationPopwindow(mContext, btn_tx, new PassValitationPopwindow.OnInputNumberCodeCallback() {
            @Override
            public void onInputNumberCodeSuccess(String pwd) {
                try {
                    String encryptPwd = PasswordEncryptor.encrypt(pwd);
                    getPresenter().checkPayPassword(encryptPwd);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void eventOnClick() {
        // Wires the withdraw button, the all-amount text, the card row and the record link, and
        // recomputes the fee hint after each edit of the amount field.
        btn_tx.setOnClickListener(this);
        tv_tixian_all.setOnClickListener(this);
        rlTixianBack.setOnClickListener(this);
        setRightTitle("提现记录", v -> goWithdrawRecord(v));
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String withdrawCash = s.toString().trim();//输入的金额信息
                // A lone decimal point counts as empty.
                if (!TextUtils.isEmpty(withdrawCash) && !".".equals(withdrawCash)) {
                    if (cashInfo != null) {
                        // Any other text that is not a decimal number also makes this constructor
                        // throw, and it is not caught here.
                        BigDecimal userInputMoney = new BigDecimal(withdrawCash);
                        BigDecimal fee = FeeCalculator.calculateFee(cashInfo, userInputMoney);
                        showFeeHint(fee.toString(), userInputMoney.toString());
                    }
                } else {
                    showFeeHint(defaultAmount, defaultAmount);
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The select_key extra chooses the account: "1" is profit-share, "3" is a named account
        // whose title comes from titleContent, and anything else is the activity-subsidy account
        // with type "2". Without extras, cash info is not requested, the title is not changed and
        // selectKey stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectKey = bundle.getString("select_key", "");
            getPresenter().loadCashInfo(selectKey);
            if ("1".equals(selectKey)) {
                //分润账户
                setTitle("分润提现");
                selectType = "1";

            } else if ("3".equals(selectKey)) {
                selectTitle = bundle.getString("titleContent", "");
                setTitle(selectTitle + "提现");
                selectType = "3";
            } else {
                //默认为活动补贴账户提现
                setTitle("活动补贴提现");
                selectType = "2";
            }
        }
        // Bank logos must be known before cards load, since onBankCardsLoaded copies them onto
        // each card. With an empty cache the bank list is fetched first and onBankListLoaded then
        // loads the cards; otherwise the cards load at once.
        bankInfoList = CacheHelper.getList("bankInfoList");
        if (ListUtils.isEmpty(bankInfoList)) {
            bankInfoPresenter.loadBankInfoList();
        } else {
            bankCardPresenter.loadBankCards();
        }
        //缓存相机获取到的本地照片
        cacheDir = new File(FileHelper.ROOT_PATH, "albeza_v2");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    @Override
    protected void initData() {


    }

    // All three message callbacks show the same plain toast, so the caller's category has no
    // visible effect.
    @Override
    public void showMessage(String msg) {
        ToastHelper.showToast(msg);
    }


    @Override
    public void showErrorMessage(String msg) {
        ToastHelper.showToast(msg);
    }

    @Override
    public void showWarning(String msg) {
        ToastHelper.showToast(msg);
    }

    @Override
    public void onCashInfoLoaded(WithdrawCashInfo dataBean) {
        // Null data is ignored, leaving any earlier cash info in place. The field must be set
        // before showCashInfo, which writes the reduced balance back through this.cashInfo.
        if (dataBean == null) {
            return;
        }
        cashInfo = dataBean;
        showCashInfo(dataBean);
    }

    @Override
    public void onAgreementLoaded(WithdrawDepositRsBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        // Opens the agreement dialog each time data arrives; opening it resets both agreement
        // flags.
        showAgreementDialog(dataBean);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void submitWithdrawal(String tixianDesc, String password) {
        // Sends the typed amount together with the card id, account key and password.
        // selectedCard must be non-null here.
        String amount = et_money.getText().toString().trim();
        // The amount is read from the field at the moment of this call, so whatever the field
        // holds then is sent. tixianDesc is not read.
        getPresenter().withdraw(selectedCard.getId(), selectKey, password, amount);
    }

    @Override
    public void goBindNewCard() {
        // The picker is closed and dropped before the new-card screen opens; that screen's result,
        // under request code 100, reloads the card list.
        if (cardPicker != null) {
            cardPicker.dismiss();
            cardPicker = null;
        }
        goActivityForResult("/my/BindNewSettleCardAct", 100);
    }

    @Override
    public void onCardAdd() {
        // isSafeSettingComplete also sets safeSettingStatus, which the safe-setting dialog needs
        // to route its button, so it must run before showSafeSettingDialog.
        if (isSafeSettingComplete()) {
            bindCardPresenter.checkCanBindCard();
        } else {
            showSafeSettingDialog();
        }
    }

    @Override
    public void onCardSelect(BankCardInfo.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        // Account key "3" accepts only account type "1" (public account). Any other card is
        // refused, and the previous selection stays.
        if ("3".equals(selectKey) && !"1".equals(dataBean.getAccount_type())) {
            //限制提现到对公账户，否则提示条件不满足
            showError(selectTitle + "仅支持提现至对公账户,请重新选择");
            return;
        }
        // When the last ID check returned "false", the ID data gathered so far is cleared before
        // switching card.
        if (TextUtils.equals("false", uploadedStatus)) {//需要重新上传
            resetIdCardState();
        }
        selectedCard = dataBean;
        // Selection is marked by reference equality, so only the exact object held in bankCards is
        // flagged.
        for (BankCardInfo.DataBean each : bankCards) {
            each.setSelected(each == selectedCard);
        }
        String bankName = selectedCard.getBank_name();//银行名称
        String accountNameNo = selectedCard.getAccount_name() + " " + selectedCard.getAccount_no();
        String desc = "";//拼接字符串
        // The label is built only when bank name, holder name and account number are all non-empty
        // and none contains "null" in any case. For example, "Bank A", "Name" and "6222" give
        // "Bank A(Name 6222)", while an account number "NULL" leaves the label empty.
        if (!TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(selectedCard.getAccount_name()) && !TextUtils.isEmpty(selectedCard.getAccount_no())
                && !bankName.toLowerCase().contains("null") && !selectedCard.getAccount_name().toLowerCase().contains("null") &&
                !selectedCard.getAccount_no().toLowerCase().contains("null")) {
            desc = bankName + "(" + accountNameNo + ")";
        }
        tvAllName.setText(desc);

        // iconUrl was copied from the cached bank list in onBankCardsLoaded; when it is missing,
        // Glide shows the default bank icon placeholder.
        com.bumptech.glide.Glide.with(mContext)
                .load(selectedCard.getIconUrl())
                .placeholder(R.mipmap.default_bank_icon)
                .into(ivBankIcon);
    }

    @Override
    public void onFunctionSwitch(Boolean display) {
        // The switch value is only logged; the password popup opens whether display is true, false
        // or null.
        if (display != null) {
            com.orhanobut.logger.Logger.d("showFunctionSwitch:" + display);
        }
        showPasswordDialog();
    }

    @Override
    public void onSafeCheckPassed(String password) {
        // Closes the ID-card popup, or finishes the activity if none is open. It then runs the
        // amount checks again, which end in the password popup.
        dismissIdCardPopup();
        checkDatas();
    }

    @Override
    public void onIdCardChecked(SettleCardCheckAgentIdCardInfo result) {
        // A null or unsuccessful result clears uploadedStatus and goes straight to the amount
        // checks. A successful one stores data.uploaded: "false" opens the ID-card popup with the
        // server message, and any other value goes on to checkDatas.
        if (result == null) {
            uploadedStatus = "";
            checkDatas();
        } else {
            //判断是否已经通过校验,false:继续上传身份证
            if (result.isSuccess() == true) {
                uploadedStatus = result.getData().getUploaded();
                if (TextUtils.equals("false", uploadedStatus)) {
                    showIdCardPopup(result.getMessage());
                } else {
                    checkDatas();
                }
            } else {
                uploadedStatus = "";
                checkDatas();
            }
        }
    }

    @Override
    public void onReloadBankList() {
        bankCardPresenter.loadBankCards();
    }

    @Override
    public void onBankCardsLoaded(List<BankCardInfo.DataBean> list) {
        // An empty list only shows the loading text and keeps the previous cards and selection.
        if (ListUtils.isEmpty(list)) {
            tvAllName.setText("银行卡信息获取中...");
            return;
        }
        bankCards.clear();
        bankCards.addAll(list);
        if (!ListUtils.isEmpty(bankInfoList)) {
            // Copies the logo and background from the bank list onto every card whose bank code
            // matches; cards with no match keep whatever icon they had.
            for (BankCardInfo.DataBean item : bankCards) {
                for (BankListInfo.DataBean.BankInfoListBean dataBean : bankInfoList) {
                    if (TextUtils.equals(item.getBank_code(), dataBean.getBankCode())) {
                        item.setIconUrl(dataBean.getLogo());
                        item.setBgUrl(dataBean.getBackgroundImg());
                    }
                }
            }
        }
        // Key "3" auto-selects the first public card (type "1"); if there is none, selectedCard
        // keeps its earlier value, which may be null. Other keys take the first card. The label
        // and icon below repeat onCardSelect's logic.
        if ("3".equals(selectKey)) {
            for (BankCardInfo.DataBean item : bankCards) {
                if ("1".equals(item.getAccount_type())) {
                    selectedCard = item;
                    break;
                }
            }
        } else {
            selectedCard = bankCards.get(0);
        }
        for (BankCardInfo.DataBean each : bankCards) {
            each.setSelected(each == selectedCard);
        }
        if (selectedCard != null) {
            String bankName = selectedCard.getBank_name();//银行名称
            String accountNameNo = selectedCard.getAccount_name() + " " + selectedCard.getAccount_no();
            String desc = "";//拼接字符串
            if (!TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(selectedCard.getAccount_name()) && !TextUtils.isEmpty(selectedCard.getAccount_no())
                    && !bankName.toLowerCase().contains("null") && !selectedCard.getAccount_name().toLowerCase().contains("null") &&
                    !selectedCard.getAccount_no().toLowerCase().contains("null")) {
                desc = bankName + "(" + accountNameNo + ")";
            }
            tvAllName.setText(desc);

            com.bumptech.glide.Glide.with(mContext)
                    .load(selectedCard.getIconUrl())
                    .placeholder(R.mipmap.default_bank_icon)
                    .into(ivBankIcon);
        }

    }

    @Override
    public void onOcrResult(UploadImageOcrInfo.DataBean data) {
        if (data == null) {
            return;
        }
        // A front image is accepted only when both name and ID number were read. Then the preview
        // replaces the tip image, and the server file name is kept for submitIdCardInfo. On error
        // the preview stays unchanged.
        if (ocrSide == ocrFrontFlag) {//身份证正面
            if (TextUtils.isEmpty(data.getName())
                    || TextUtils.isEmpty(data.getIdCardNo())) {
                showError("照片不正确或不清晰，请重新上传。");
                return;
            }
            idCardName = data.getName();
            idCardNo = data.getIdCardNo();
            idCardFrontImage.setImageBitmap(idCardFrontBitmap);
            frontTipImage.setVisibility(View.GONE);
            idCardFrontFileName = data.getFileName();


        } else if (ocrSide == ocrBackFlag) {//身份证反面
            if (TextUtils.isEmpty(data.getValidityPeriod())) {
                showError("照片不正确或不清晰，请重新上传。");
                return;
            }
            // The back image is accepted only when validity is "yes"; an empty value counts as
            // unreadable and any other value as expired.
            if (TextUtils.equals("yes", data.getValidityPeriod())) {
                validityStatus = data.getValidityPeriod();
                validityDate = data.getValidityDate();
                idCardBackImage.setImageBitmap(idCardBackBitmap);
                backTipImage.setVisibility(View.GONE);
                idCardBackFileName = data.getFileName();
            } else {//身份证已经过期
                showError("身份证已过期，请重新上传");
                return;
            }
        }
    }

    @Override
    public void finishWithMessage(String msg) {
        ToastHelper.showToast(msg);//提现成功
        // The Handler is bound to the calling thread's looper, and finish runs 500 ms after the
        // toast is shown.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 500);
    }

    protected void checkGalleryPermission() {
        // Gallery and camera ask for the same three permissions; the request code given here tells
        // the permission callbacks which action to resume.
        if (!EasyPermissions.hasPermissions(mContext, storageCameraPermissions)) {
            EasyPermissions.requestPermissions(this,
                    "允许APP访问相机相册权限：实现经图片或视频的取用与上传权限设置等功能",
                    galleryRequestCode, storageCameraPermissions);
        } else {
            pickImageFromGallery();
        }
    }

    protected void checkCameraPermission() {
        if (!EasyPermissions.hasPermissions(mContext, storageCameraPermissions)) {
            EasyPermissions.requestPermissions(this,
                    "允许APP访问相机相册权限：实现人脸识别、活体认证、证件拍摄等功能",
                    cameraRequestCode, storageCameraPermissions);
        } else {
            takePhoto();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Resumes the action the request code names; other codes are ignored.
        if (requestCode == cameraRequestCode) {
            takePhoto();
        } else if (requestCode == galleryRequestCode) {
            pickImageFromGallery();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Shown only when at least one denied permission can no longer be requested through
            // the system dialog; otherwise the denial is silent.
            new AppSettingsDialog.Builder(this)
                    .setTitle("温馨提醒")
                    .setRationale("APP需要通过手机访问相册和相机权限设置，来实现图片或视频的取用与上传,证件拍摄等功能，否则无法正常使用，是否打开设置?")
                    .setPositiveButton("确定")
                    .setNegativeButton("取消").build()
                    .show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is dropped for every request code, including the
        // new-card and agreement screens.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case cameraRequestCode://返回的照片
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                LogUtils.d("tempPhotoPzFile返回结果");
                if (tempPhotoFile != null) {
                    try {
                        // The camera output is compressed under its own name, so the compressed
                        // file takes the name of the captured file.
                        compressAndUpload(tempPhotoFile, tempPhotoFile.getName());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                break;
            case galleryRequestCode://返回的相册中的照片
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                if (data != null) {
                    // The picked image is copied into cacheDir under the prefix-based name, using
                    // the file path from the MediaStore DATA column of its URI. If the query
                    // returns no cursor, no row or no such column, nothing is copied, and
                    // tempImageFile still names the uncopied cache path.
                    Uri uri = data.getData();
                    File tempImageFile;
                    if (TextUtils.isEmpty(photoNamePrefix)) {
                        tempImageFile = new File(cacheDir, new Date().getTime() + ".jpg");
                    } else {
                        tempImageFile = new File(cacheDir, photoNamePrefix + ".jpg");
                    }
                    // 缓存图片路径
                    String tempImagePath = tempImageFile.getPath();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    if (cursor != null) {
                        // A provider without the row or the path column gives no path to copy.
                        int columnIndex = cursor.moveToFirst() ? cursor.getColumnIndex(filePathColumn[0]) : -1;
                        // Picture path
                        String picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
                        // The cursor is closed once the path is read, before the copy starts.
                        cursor.close();
                        // 转存图片地址(用于后续上传)
                        if (picturePath != null) {
                            tempImageFile = FileHelper.copyFile(picturePath, tempImagePath);
                        }
                    }
                    //重新改变照片大小
                    compressAndUpload(tempImageFile, tempImageFile.getName());
                }
                break;
            case 100:
                // 增加新银行卡返回
                bankCardPresenter.loadBankCards();
                break;
            case 110:
                // 提现-查看协议返回
                agreementLooked = data.getBooleanExtra("isAgreementLook", false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Collects every permission whose result is not PERMISSION_GRANTED. The camera or gallery
        // action runs only when that list is empty, for example when camera and storage are both
        // granted. If any one is denied, the action is skipped and onPermissionsDenied receives
        // the denied names.
        List<String> failReqPermissions = new ArrayList<>();
        for (int x = 0; x < grantResults.length; x++) {
            // Any other result is a denial. The action runs only when
            // every permission was granted.
            if (grantResults[x] != PackageManager.PERMISSION_GRANTED) {
                failReqPermissions.add(permissions[x]);
            }
        }
        switch (requestCode) {
            case cameraRequestCode://拍照
                if (failReqPermissions.size() <= 0) {
                    takePhoto();
                }

                break;
            case galleryRequestCode://进入文件夹
                if (failReqPermissions.size() <= 0) {
                    pickImageFromGallery();
                }
                break;

            default:
                break;
        }
        if (failReqPermissions.size() > 0) {
            onPermissionsDenied(requestCode, failReqPermissions);
        }
    }

    @Override
    public void onBankListLoaded(List<BankListInfo.DataBean.BankInfoListBean> list) {
        // The fetched bank list is cached under the key "bankInfoList" so initView can skip this
        // request next time. The cards are then loaded so logos can be joined onto them.
        bankInfoList = list;
        CacheHelper.saveObject(list, "bankInfoList");
        bankCardPresenter.loadBankCards();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key press is consumed: it closes the ID-card popup, or finishes the activity
        // when none is open.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            dismissIdCardPopup();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_tx:
                submitWithdraw();
                break;
            case R.id.rl_tixian_back:
                // The picker receives bankCards, this activity as both select and add listener,
                // and selectKey as its type.
                if (cardPicker == null) {
                    cardPicker = BankCardPickerBuilder.with(this)
                            .setData(bankCards)
                            .setOnSelectListener(this)
                            .setShowAdd(this)
                            .setTargetView(rlTixianBack)
                            .setType(selectKey)
                            .Build();

                }
                cardPicker.show();
                break;
            case R.id.tv_tixian_all://全部提现
                if (cashInfo == null) {
                    return;
                } else {
                    // Fills the field with the reduced available balance from showCashInfo;
                    // setting the text fires the TextWatcher, so the fee hint updates too. Focus
                    // is then cleared, the keyboard hidden and the field made focusable again for
                    // the next tap.
                    et_money.setText(AmountFormatter.formatAmount(cashInfo.getAvaliBalance().toString()));
                    et_money.setSelection(et_money.getText().length());//输入的金额信息,光标移动到最后
                    et_money.clearFocus();//输入框失去焦点
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_money.getWindowToken(), 0);
                    et_money.setFocusable(true);
                    et_money.setFocusableInTouchMode(true);
                }

                break;
        }
    }

    public void showAgreementDialog(final WithdrawDepositRsBean.DataBean dataBean) {
        // Both agreement flags are reset each time, so the user has to open the agreement again
        // before the box can be ticked.
        agreementLooked = false;
        agreementChecked = false;
        final String agreementName = dataBean.getAgreementName();
        final String agreementUrl = dataBean.getAgreementUrl();
        final String acq = dataBean.getAcqName();
        final CommomDialog dialog = CommomDialog.with(mContext);
        dialog.setView(R.layout.dialog_agreement_commom)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View v) {
                        TextView submit = v.findViewById(R.id.submit);
                        TextView cancel = v.findViewById(R.id.cancel);
                        final Button button = v.findViewById(R.id.bt_agreement);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Ticking works as a toggle, but turning it on needs
                                // agreementLooked; otherwise a toast asks the user to read the
                                // agreement first.
                                if (agreementChecked) {
                                    button.setBackgroundResource(R.mipmap.icon_gx_normal);
                                    agreementChecked = false;
                                } else {
                                    if (agreementLooked) {
                                        button.setBackgroundResource(R.mipmap.icon_gx_select);
                                        agreementChecked = true;
                                    } else {
                                        ToastHelper.showToast("请先阅读协议内容后再进行勾选");
                                    }
                                }
                            }
                        });
                        final TextView tvAgreementTitle = v.findViewById(R.id.tv_agreement_title);
                        SpannableStringBuilder agreementSpan = buildAgreementSpan(WithDrawAct.this, dataBean);
                        tvAgreementTitle.setText(agreementSpan);
                        //必须设置MovementMethod,否则ClickableSpan 不能生效,但是sb中的内容都可以正常显示。
                        tvAgreementTitle.setMovementMethod(LinkMovementMethod.getInstance());
                        //更改背景颜色
                        tvAgreementTitle.setHighlightColor(getResources().getColor(android.R.color.transparent));

                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Submission needs the ticked box and a selected card; with no
                                // card, the tap does nothing and the dialog stays open. The
                                // acquirer name and the card id go to submitAgreement.
                                if (!agreementChecked) {
                                    ToastHelper.showToast("请先阅读协议内容后再进行勾选");
                                    return;
                                }
                                if (selectedCard == null) {
                                    return;
                                }
                                dialog.dismiss();
                                getPresenter().submitAgreement(selectedCard.getId(), acq);
                            }
                        });
                    }

                })
                .show();
    }

    // Runs after compression. The ID-card popup is shown again with the window dimmed, the file
    // and bitmap are stored for the side in ocrSide, and the OCR upload starts. Any ocrSide other
    // than the front flag is treated as the back here.
    private void onImageCompressed(File tempImage, Bitmap bitmap) {
        if (idCardPopup != null) {//底部列表显示
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 0.6f;
            getWindow().setAttributes(lp1);
            idCardPopup.showAtLocation(btn_tx, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        if (ocrSide == ocrFrontFlag) {//身份证正面
            idCardFrontFile = tempImage;
            idCardFrontBitmap = bitmap;

        } else {//身份证反面
            idCardBackFile = tempImage;
            idCardBackBitmap = bitmap;
        }
        uploadOcrImage();
    }

    private void onPhotoSourceSelected(boolean isCamera) {
        // Dismissing fires the popup's dismiss listener, which sets photoPopup to null and
        // restores the window alpha.
        if (photoPopup.isShowing()) {
            photoPopup.dismiss();
        }
        // A fresh userNo_millis prefix is made for every choice, so takePhoto and the gallery copy
        // name the new file with it.
        photoNamePrefix = AgentSessionManager.getInstance().getUserNo() + "_" + System.currentTimeMillis();
        if (isCamera) {//调用系统相机
            checkCameraPermission();
        } else {//从相册获取照片
            checkGalleryPermission();
        }
    }

    // Logs the size before compression, then compresses with Luban into cacheDir under the given
    // file name and passes the result to onImageCompressed. Exceptions during setup or reading are
    // only printed, and a Luban error shows a retry tip.
    private void compressAndUpload(File imageFile, final String filename) {
        //压缩图片并上传
        try {
            LogUtils.d("Compress===========压缩前:" + imageFile.getAbsolutePath());
            LogUtils.d("Compress===========压缩前 newFileName:" + filename);
            LogUtils.d("Compress===========压缩前:" + FileHelper.readBytes(imageFile).length);
            // Images no larger than 200 KB are left uncompressed, and the filter also skips empty
            // paths and .gif files.
            top.zibin.luban.Luban.with(this)
                    .load(imageFile)
                    .ignoreBy(200)
                    .setTargetDir(cacheDir.getAbsolutePath())// 设置压缩图片存放路径
                    .setFocusAlpha(false)
                    .filter(new top.zibin.luban.CompressionPredicate() {
                        @Override
                        public boolean apply(String s) {
                            // 过滤不压缩的格式GIF等
                            return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
                        }
                    })
                    .setRenameListener(new top.zibin.luban.OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // 更改文件名称为新图片名称
                            return filename;
                        }
                    })
                    .setCompressListener(new top.zibin.luban.OnCompressListener() {
                        @Override
                        public void onSuccess(File mCompressFile) {
                            try {
                                LogUtils.d("Compress====压缩后=======tempImagePath mCompressFile:" + mCompressFile.getAbsolutePath());
                                LogUtils.d("Compress====压缩后=======tempImagePath mCompressFile:" + FileHelper.readBytes(mCompressFile).length);
                                // BitmapFactory.decodeFile returns null for a file it cannot
                                // decode, and that null becomes the stored preview bitmap.
                                onImageCompressed(mCompressFile, BitmapFactory.decodeFile(mCompressFile.getAbsolutePath()));
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastHelper.showTip("图片异常,请重试!");
                        }

                        @Override
                        public void onStart() {

                        }
                    }).launch();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 根据提现账户、提现类型是否显示留存的金额
     */
    private void showRetentionAmount(String defaultStatus, String retianAmount) {
        // The retained amount is shown only for account key "2" when the default status is "1";
        // otherwise the view becomes INVISIBLE and keeps its layout space. An empty amount keeps
        // the view visible with its previous text.
        if (!TextUtils.isEmpty(defaultStatus) && TextUtils.equals(defaultStatus, "1") && TextUtils.equals(selectKey, "2")) {
            tv_txretentionmoney.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(retianAmount)) {
                SpannableStringBuilder rentionTxt = SpannableHelper.getBuilder(mContext, "留存金额:")
                        .append(AmountFormatter.formatAmount(retianAmount)).setForegroundColor(getResources().getColor(R.color.unify_txt_normal))
                        .append("元").create();
                tv_txretentionmoney.setText(rentionTxt);
            }
        } else {
            tv_txretentionmoney.setVisibility(View.INVISIBLE);
        }
    }

    private void showFeeHint(String fee, String amount) {
        // Payout is amount minus fee in double arithmetic. For example, fee "0.60" and amount
        // "100" give about 99.4, so the hint states a fee of 0.60 and a payout of 99.4 as
        // formatted by AmountFormatter. Both arguments must parse as numbers.
        double payout = Double.parseDouble(amount) - Double.parseDouble(fee);
        String hint = String.format("提现手续费为%s元,到账金额为%s元", AmountFormatter.formatAmount(fee), AmountFormatter.formatDoubleAmount(payout));
        SpannableStringBuilder hintText = SpannableHelper.getBuilder(mContext, hint).setForegroundColor(getResources().getColor(R.color.unify_text_color17)).create();
        tv_hint.setText(hintText);
    }

    private void showIdCardPopup(String tagMessage) {
        // The popup and its views are built only when the field is null, and dismissIdCardPopup
        // sets it to null. So after a cancel or back press, the next call inflates a new layout
        // with empty previews, while an open or hidden popup is reused. The server message, or the
        // default text when empty, is applied only when the layout is built.
        if (idCardPopup == null) {
            idCardView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_add_idcard_dialog, null);
            RelativeLayout rlIdcardZm = idCardView.findViewById(R.id.rl_idcard_zm);
            RelativeLayout rlIdcardFm = idCardView.findViewById(R.id.rl_idcard_fm);
            TextView txt_explain = idCardView.findViewById(R.id.tv_idcard_explain);
            idCardFrontImage = idCardView.findViewById(R.id.iv_idcard_zm);
            idCardBackImage = idCardView.findViewById(R.id.iv_idcard_fm);
            frontTipImage = idCardView.findViewById(R.id.iv_idcard_zm_tig);
            backTipImage = idCardView.findViewById(R.id.iv_idcard_fm_tig);
            if (!TextUtils.isEmpty(tagMessage)) {
                txt_explain.setText(tagMessage);
            } else {
                txt_explain.setText("根据相关要求，请上传结算卡持卡人身份证正反面照片后提现");
            }
            Button btnCancel = idCardView.findViewById(R.id.btn_cancle);
            Button btnConfirm = idCardView.findViewById(R.id.btn_confirm);

            rlIdcardZm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each side's tap records which side the next photo belongs to, then hides
                    // this popup without nulling it and opens the camera or gallery chooser;
                    // onImageCompressed shows this popup again.
                    ocrSide = ocrFrontFlag;
                    if (idCardPopup != null) {
                        idCardPopup.dismiss();
                    }
                    showPhotoPopup();
                }
            });

            rlIdcardFm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ocrSide = ocrBackFlag;
                    if (idCardPopup != null) {//底部列表展示
                        idCardPopup.dismiss();
                    }
                    showPhotoPopup();
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetIdCardState();
                    dismissIdCardPopup();
                }
            });

            //提交身份证信息
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both OCR file names must be present, meaning each side was recognized,
                    // before the ID data is submitted.
                    if (TextUtils.isEmpty(idCardFrontFileName)) {
                        showError("请上传身份证人像面");
                        return;
                    }
                    if (TextUtils.isEmpty(idCardBackFileName)) {
                        showError("请上传身份证国徽面");
                        return;
                    }
                    submitIdCardInfo();
                }
            });

            Display display = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.6f;
            getWindow().setAttributes(lp);
            idCardPopup = new PopupWindow(idCardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            idCardPopup.setBackgroundDrawable(new BitmapDrawable());
            // The popup is neither focusable nor outside-touchable, so taps outside it do not
            // close it; it closes through cancel, the back key or code.
            idCardPopup.setFocusable(false);//点击相机或相册的时候不消失,点击空白地方底部弹框消失
            idCardPopup.setOutsideTouchable(false);
            idCardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    LogUtils.d("onDismiss");
                }
            });
            // Slides the content up from one parent height below its final place, over 200 ms with
            // acceleration.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT
                    , 0, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
        }
        // showAtLocation does nothing on a popup that is already showing, so the popup is
        // dismissed first to show it again with the animation.
        if (idCardPopup.isShowing()) {
            idCardPopup.dismiss();
        }
        idCardPopup.showAtLocation(btn_tx, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        idCardView.startAnimation(animation);
    }

    /**
     * 单张身份证信息
     */
    private void submitIdCardInfo() {
        // Sends the recognized ID number, both server file names and the validity date for the
        // selected card; selectedCard must be non-null here.
        requestParams.clear();
        requestParams.put("cardId", selectedCard.getId());
        requestParams.put("selectType", selectType);
        requestParams.put("idCardNo", idCardNo);
        requestParams.put("idCardHead", idCardFrontFileName);
        requestParams.put("idCardCountry", idCardBackFileName);
        requestParams.put("validityDate", validityDate);
        idCardPresenter.submitIdCard(requestParams);
    }

    private void showPhotoPopup() {
        // Built once and reused until its dismiss listener sets it to null. The photo and camera
        // choices both go to onPhotoSourceSelected, and close returns to the ID-card popup.
        if (photoPopup == null) {
            photoPopupView = LayoutInflater.from(this).inflate(R.layout.item_popupview_news, null);
            RelativeLayout rlPhoto = photoPopupView.findViewById(R.id.rl_photo);
            RelativeLayout rlCamera = photoPopupView.findViewById(R.id.rl_camera);
            TextView tvClose = photoPopupView.findViewById(R.id.tv_close);

            rlPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPhotoSourceSelected(false);
                }
            });

            rlCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPhotoSourceSelected(true);
                }
            });

            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPhotoPopup();
                    // After the chooser closes, the ID-card popup, which was only hidden, is shown
                    // again with the window dimmed.
                    if (idCardPopup != null) {
                        WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                        lp1.alpha = 0.6f;
                        getWindow().setAttributes(lp1);
                        idCardPopup.showAtLocation(btn_tx, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }
            });

            Display display = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.6f;
            getWindow().setAttributes(lp);
            photoPopup = new PopupWindow(photoPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            photoPopup.setBackgroundDrawable(new BitmapDrawable());
            photoPopup.setFocusable(false);//点击相机或相册的时候不消失,点击空白地方底部弹框消失
            photoPopup.setOutsideTouchable(false);
            photoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    dismissPhotoPopup();
                }
            });
            photoAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT
                    , 0, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
            photoAnimation.setInterpolator(new AccelerateInterpolator());
            photoAnimation.setDuration(200);
        }
        if (photoPopup.isShowing()) {
            photoPopup.dismiss();
        }
        photoPopup.showAtLocation(btn_tx, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        photoPopupView.startAnimation(photoAnimation);
    }

    private void showSafeSettingDialog() {
        // The dialog is created once, but its listener is set again on every call.
        if (safeSettingDialog == null) {
            safeSettingDialog = CommomDialog.with(this)
                    .setMessage("为了您的资金安全\n请先完成安全设置后再进行新增\n\n")
                    .setMessageGravity(Gravity.CENTER).setTitleVisible(false).setPositiveButton("立即设置");
        }
        safeSettingDialog.setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onNegativeClick(View v) {
            }

            @Override
            public void onPositiveClick(View v) {
                // Status 0 leads to the safe-phone setup screen and 1 to the pay-password screen;
                // any other value leaves the tap without effect.
                switch (safeSettingStatus) {
                    case 0://没有设置安全手机号
                        bundle = new Bundle();
                        bundle.putString("intent_flag", "SET_SAFE_PHONE");
                        goActivity("/setting/SecSettingStep1Act", bundle);
                        break;
                    case 1://支付密码需要设置
                        bundle = new Bundle();
                        bundle.putString("intent_flag", "SET_SAFE_PASSWORD");
                        goActivity("/setting/UpdateMoneyPwdAct", bundle);
                        break;
                }
            }
        });
        // The dialog is not shown on a finishing activity, and a dialog already on screen is not
        // shown a second time.
        if (mContext != null && !isFinishing()) {
            if (!safeSettingDialog.isShowing()) {
                safeSettingDialog.show();
            }
        }
    }

    /**
     * 检测提现的数据是否正确
     */
    private void checkDatas() {
        // Checks run in this order before the password popup: a card, cash info, a non-empty
        // amount other than ".", an amount above the fee, and an amount not above the reduced
        // balance. Example with a balance of 400.00 after retention: 0.50 against a fee of 1.00
        // fails on the fee, 450 fails on the balance, and 100 passes.
        if (selectedCard == null) {
            showError("请选择提现银行卡");
            return;
        }
        if (cashInfo == null) {
            showError("提现数据异常,请稍后重试!");
            return;
        }
        String cash_txmoney = et_money.getText().toString().trim();
        if (TextUtils.isEmpty(cash_txmoney) || ".".equals(cash_txmoney)) {
            showError("提现金额不能为空");
            return;
        }
        BigDecimal userInputMoney = new BigDecimal(cash_txmoney);//用户输入的提现金额
        BigDecimal fee = FeeCalculator.calculateFee(cashInfo, userInputMoney);

        if (!TextUtils.isEmpty(fee.toString()) && Double.parseDouble(cash_txmoney) <= Double.parseDouble(fee.toString())) {
            showError("提现金额小于手续费");
            return;
        }
        if (Double.parseDouble(cash_txmoney) > Double.parseDouble(cashInfo.getAvaliBalance().toString())) {
            showError("提现金额超过可提现金额");
            return;
        }
        String account_type = selectedCard == null ? "" : selectedCard.getAccount_type();
        // Public cards (type "1") outside account key "3" first query the function switch, whose
        // callback onFunctionSwitch opens the password popup; all other cases open it directly.
        if (!"3".equals(selectKey) && TextUtils.equals(account_type, "1")) {
            passwordCheckPresenter.loadFunctionSwitch();
        } else {
            showPasswordDialog();

        }
    }

}
