/*
 * Lists the route strings that name the app's screens and fragments, plus three plain keys at the
 * top, as constants with no behaviour. Each route is a slash-separated path that starts with a
 * slash, and its first segment is shared by related screens such as agent, dallot or
 * devicesManage. Several first segments repeat the last segment of another route, for example
 * InsertMerchantAct, so a child route reads like a path under its parent. Strings compare by
 * exact, case-sensitive text, and because these values are inlined at compile time, changing one
 * needs every class that uses it rebuilt.
 */
package com.albeza.albeza_v2.constants;

/**
 * 路由
 */
public final class RouterPaths {

    /**
     * IS_LOGIN, TEST_KEY and TEST_KEY_URL have no leading slash, so they are key names, not
     * routes.
     */
    public static final String IS_LOGIN = "isLogin";// 判断是否登陆
    public static final String TEST_KEY = "test_key";// 配置中替换
    public static final String TEST_KEY_URL = "test_key_url";// 配置中替换
    /**
     * LOGIN and MAIN, like the other config and home entries that include a path segment, use
     * three segments where most routes use two.
     */
    public static final String LOGIN = "/config/path/login";//登陆界面
    public static final String MAIN = "/config/path/main";//主界面
    /**
     * The four home tab fragments share the home first segment with several activities, such as
     * NEWS_CENTER_ACTIVITY.
     */
    public static final String HOME_FRAGMENT = "/home/HomeFragment";//主界面fragment
    public static final String DATA_FRAGMENT = "/home/DataFragment";//数据fragment
    public static final String APP_FRAGMENT = "/home/APPFragment";//APP-fragment
    public static final String MY_FRAGMENT = "/home/MyFragment";//我的-fragment
    public static final String INCOME_ACT = "/my/IncomeAct";//我的收益
    public static final String ACCOUNT_DETAIL = "/income/AccountDetail";//我的账户明细
    /**
     * PROFIT_ACCOUNT and ACT_SUBSIDY_PROFIT_ACCOUNT end in the same segment but differ in the
     * first, so they are different routes.
     */
    public static final String PROFIT_ACCOUNT = "/accDetail/ProfitAccount";//分润账户
    public static final String ACT_SUBSIDY_PROFIT_ACCOUNT = "/actSubsidy/ProfitAccount";//活动补贴
    public static final String ACC_DETAIL_FILTER = "/accDetail/filter";
    public static final String UPDATE_IP = "/config/path/updateip";// 更新ip
    public static final String ACTIVITY_CUSTOM_ADAPT = "/config/path/activity_custom_adapt";//定制适配界面
    /**
     * The last segment writes merchant in lower case, unlike the constant's name; since the text
     * is case-sensitive, reference the constant rather than retyping the path.
     */
    public static final String RECEIVING_MERCHANT_ENTRY = "/home/path/ReceivingmerchantEntry";//接收入网商户
    public static final String MERCHANT_ENTRY_FILTER = "/home/path/MerchantEntryFilter";//接收入网商户查询
    public static final String COMMON_SELECT_VIEW_ACTIVITY = "/home/path/CommonSelectViewActivity";//选择页面
    public static final String EDIT_RECEIVING_MERCHANT_ENTRY = "/home/path/EditReceivingmerchantEntry";//编辑入网信息
    /**
     * WEB_VIEW_ACTIVITY and WEB_VIEW_BY_BASE_ACTIVITY share a comment but hold different paths.
     */
    public static final String WEB_VIEW_ACTIVITY = "/config/path/WebViewActivity";// 自定义webview
    public static final String WEB_VIEW_BY_BASE_ACTIVITY = "/config/path/WebViewByBaseActivity";// 自定义webview
    public static final String POPUP_NOTICE_INFO_DIALOG = "/config/path/PopupNoticeInfoDialog";// 消息弹出
    /**
     * Shares the simple name TRANS_QUERY with ParamKeys, whose value is a key rather than a route;
     * after static-importing both, using the bare name does not compile, so qualify it with the
     * class.
     */
    public static final String TRANS_QUERY = "/homePage/TransQuery";// 首页：交易查询
    public static final String TRANS_COLLECT = "/transQuery/TransCollect";// 交易查询：交易汇总
    /**
     * The trailing 2 in the last segment makes this route separate from TRANS_COLLECT.
     */
    public static final String TRANS_COLLECT_2 = "/transQuery/TransCollect2";// 交易查询：商户交易汇总
    public static final String TRANS_DETAIL = "/transQuery/TransDetail";// 首页：交易查询：交易汇总：交易总详情
    public static final String NEWS_CENTER_ACTIVITY = "/home/NewsCenterActivity";// 消息中心
    public static final String GUIDE_PAGE_ACTIVITY = "/config/GuidePageActivity";// 新手引导
    /**
     * APPLY_FOR_DEVICES_FRAGMENT and APPLY_FOR_DEVICES_ACTIVITY differ only in the final word of
     * the path.
     */
    public static final String APPLY_FOR_DEVICES_FRAGMENT = "/config/ApplyforDevicesFragment";// 机具申请
    public static final String APPLY_FOR_DEVICES_ACTIVITY = "/config/ApplyforDevicesActivity";// 机具申请
    public static final String APPLY_FOR_DETAILED_INFO_ACTIVITY = "/config/ApplyforDetailedInfoActivity";// 机具申请详情
    public static final String HANDLE_APPLY_FOR_ACTIVITY = "/config/HandleApplyForActivity";// 处理申请
    public static final String DALLOT_SELECT_VIEW_ACTIVITY = "/dallot/DallotSelectViewActivity";// 选择配置项
    public static final String AGENT_INFO_MANAGER_ACT = "/agent/AgentInfoManagerAct";// 代理商信息管理
    public static final String AGENT_MANAGER_DETAIL_INFO_ACT = "/home/AgentManagerDetailInfoAct";// 代理商详情
    public static final String ADD_AGENT_NEW_STEP1_ACT = "/agent/AddAgentNewStep1Act";
    public static final String AGENT_MANAGER_ACT_2 = "/agent/AgentManagerAct2";// 新代理商管理
    public static final String DALLOT_ACTIVITY = "/dallot/DallotActivity";// 配置界面
    public static final String DALLOT_LIST_ACTIVITY = "/dallot/DallotListActivity";// 配置选择列表
    /**
     * Uses dallot as its first segment but Dollot in its last, and both spellings must stay
     * exactly as written for the string to match.
     */
    public static final String DOLLOT_DETAIL_ACTIVITY = "/dallot/DollotDetailActivity";// 机具申请
    public static final String DOLLOT_REPLY_ACTIVITY = "/dallot/DollotReplyActivity";// 机具回复
    public static final String HAPPY_BACK_ACTIVITY_SETTING_ACT = "/home/HappyBackActivitySettingAct";// 可设置欢返活动列表
    public static final String HAPPY_BACK_DETAILS_ACT = "/home/HappyBackDetailsAct";// 欢返规则详情
    public static final String NEW_HAPPY_GIVE_ACTIVITY_ACT = "/home/NewHappyGiveActivityAct";// 新欢送规则列表
    public static final String REPLY_RECORD_ACTIVITY = "/dallot/ReplyRecordActivity";

    public static final String INFORMATION_ACT = "/home/InformationAct";// 新闻信息
    /**
     * The person manage, list, edit and add routes all share the app first segment.
     */
    public static final String PERSON_MANAGE_ACTIVITY = "/app/PersonManageActivity";
    public static final String UPDATE_SETTLEMENT_ACT_2 = "/home/UpdateSettlementAct2";// 修改结算
    public static final String SETTLEMENT_DETAILS_ACT = "/home/SettlementDetailsAct";
    public static final String PERSON_LIST_ACTIVITY = "/app/PersonListActivity";// 人员列表
    public static final String PERSON_EDIT_ACTIVITY = "/app/PersonEditActivity";// 人员编辑
    public static final String PERSON_ADD_ACTIVITY = "/app/PersonAddActivity";// 添加人员
    public static final String SHARE_ACTION_ACTIVITY = "/app/ShareActionActivity";// 分享
    public static final String CJT_INCOME_ACTIVITY = "/my/CjtInComeActivity";// 超级推
    public static final String MER_INFO_LIST_ACT = "/merchantInfo/MerInfoListAct";// 商户信息查询与处理
    public static final String MERCHANT_ENTRY_INFO_ACTIVITY = "/merchantInfo/MerchantEntryInfoActivity";// 商户信息查询与处理
    public static final String BINDING_CARD_ACT = "/home/BindingCardAct";// 绑定银行卡
    public static final String SETTING_ACT = "/my/SettingAct";
    public static final String CHECK_IMAGE_ACTIVITY = "/image/CheckImageActivity";// 图片选择
    /**
     * Placed under image rather than home, so it is a separate route from
     * COMMON_SELECT_VIEW_ACTIVITY.
     */
    public static final String COMMON_SELECT_VIEW_ACTIVITY_2 = "/image/CommonSelectViewActivity2";// 选择页面
    public static final String SELECT_BANK_ACTIVITY = "/bank/SelectBankActivity";// 银行信息
    public static final String UPDATE_MONEY_PWD_ACT = "/setting/UpdateMoneyPwdAct";// 修改交易密码
    public static final String SET_SAFE_PHONE_ACT = "/setting/SetSafePhoneAct";// 修改手机号码
    public static final String MERCHANT_SUMMARY_ACT = "/merchant/MerchantSummaryAct";// 我的商户总结
    public static final String MERCHANT_TODAY_SUMMARY_ACT = "/merchant/MerchantTodaySummaryAct";//“今日”商店总结
    public static final String NEW_HAPPY_GIVE_DETAILS_ACT = "/home/NewHappyGiveDetailsAct";// 新欢送规则详情
    /**
     * The three security-setting steps differ only in the step number inside the last segment.
     */
    public static final String SEC_SETTING_STEP1_ACT = "/setting/SecSettingStep1Act";// 安全设置第一步
    public static final String SEC_SETTING_STEP2_ACT = "/setting/SecSettingStep2Act";// 安全设置第二步
    public static final String SEC_SETTING_STEP3_ACT = "/setting/SecSettingStep3Act";// 安全设置第三步
    /**
     * Capitalises Draw inside WithDrawAct, while WITHDRAW_RECORD_ACT writes Withdraw; the two
     * spellings are different text.
     */
    public static final String WITHDRAW_ACT = "/my/WithDrawAct";
    public static final String MERCHANT_MANAGER_ACT = "/merchantmanager/MerchantManagerAct";// 商户管理
    public static final String UPDATE_LOGIN_PWD_ACT = "/setting/UpdateLoginPwdAct";// 修改登录密码
    public static final String FEEDBACK_ACTIVITY = "/setting/FeedbackActivity";// 意见反馈
    public static final String ABOUT_ACTIVITY = "/setting/AboutActivity";// 关于
    public static final String DEVICES_MANAGE_ACT = "/home/DevicesManageAct";// 设备管理
    /**
     * DEV_KXF_FRAGMENT and DEV_ALL_FRAGMENT sit under devicesManage, while DEVICES_MANAGE_ACT
     * itself uses home.
     */
    public static final String DEV_KXF_FRAGMENT = "/devicesManage/DevKxfFragment";// 设备管理
    public static final String DEV_ALL_FRAGMENT = "/devicesManage/DevAllFragment";// 设备管理
    public static final String SUPER_MERCHANT_QUERY = "/merchant/SuperMerchantQuery";//超级商户
    public static final String PRODUCT_SELECT_VIEW_ACTIVITY = "/merchant/ProductSelectViewActivity";// 产品选择
    public static final String LIST_AGENT_INFO_ACT = "/agent/ListAgentInfoAct";//添加激活代理商
    public static final String AGENT_TEAMS_ACT = "/agent/AgentTeamsAct";
    public static final String AGENT_SUB_TEAMS_ACT = "/agent/AgentSubTeamsAct";
    public static final String MERCHANT_AREA_ACTIVITY = "/agent/MerchantAreaActivity";// 区域代码
    /**
     * The path uses menchant in both segments as written; reference the constant instead of typing
     * the text.
     */
    public static final String MENCHANT_DETAILED_ACT = "/menchant/MenchantdetailedAct";
    public static final String SELECTED_DEVICES_ACT = "/devicesManage/SelectedDevicesAct";// 设备选择
    public static final String DEVICES_MANAGE_FILTER_ACT = "/devicesManage/DevicesManageFilterAct";// 设备查询
    /**
     * AGENT_MANAGER_ACT and AGENT_MANAGER_ACT_2 differ only by the trailing 2 in the last segment.
     */
    public static final String AGENT_MANAGER_ACT = "/agent/AgentManagerAct";//新代理商管理
    public static final String ADD_AGENT_HAPPY_BACK_SETTING_ACT = "/agent/AddAgentHappyBackSettingAct";// 新欢返活动奖励设置+新增代理商
    public static final String AGENT_LIST_ACTIVITY = "/agent/AgentListActivity";//新增代理商查询
    public static final String AGENT_DETAIL_INFO_ACT = "/agent/AgentDetailInfoAct";//代理商详情
    public static final String PROFIT_SET_ACTIVITY = "/agent/ProfitSetActivity";
    public static final String UPDATE_PROFIT_RECORD_ACT = "/agent/UpdateProfitRecordAct";
    /**
     * AddAgentStepN and AddAgentNewStepN form two separate numbered sets under agent, so a step
     * number alone does not identify a route.
     */
    public static final String ADD_AGENT_STEP1_ACT = "/agent/AddAgentStep1Act";
    public static final String ADD_AGENT_NEW_STEP2_ACT = "/agent/AddAgentNewStep2Act";//实名认证
    public static final String ADD_AGENT_NEW_STEP3_ACT = "/agent/AddAgentNewStep3Act";//代理商信息
    public static final String ADD_AGENT_NEW_HAPPY_BACK_STEP4_ACT = "/agent/AddAgentNewHappyBackStep4Act";//设置快返结算
    public static final String AGENT_ADD_STEP4_HAPPY_GIVE_ACT = "/agent/AgentAddStep4HappyGiveAct";//设置新欢返结算
    public static final String ADD_AGENT_HAPPY_GIVE_SETTING_ACT = "/agent/AddAgentHappyGiveSettingAct";//选择欢送活动
    public static final String SETTING_SETTLEMENT_ACT = "/agent/SettingSettlementAct";//设置结算
    public static final String ADD_AGENT_STEP2_ACT = "/agent/AddAgentStep2Act";//4.0代理商新增第一步
    public static final String ADD_AGENT_STEP3_ACT = "/agent/AddAgentStep3Act";//4.0代理商新增第二步
    public static final String ADD_AGENT_STEP4_ACT = "/agent/AddAgentStep4Act";//4.0代理商新增第三步
    public static final String HAPPY_RETURN_SETTING_ACT = "/agent/HappyReturnSettingAct";//代理商商信息入网第四步
    public static final String NEW_TEMPLATE_ACTIVITY = "/agent/NewTemplateActivity";// 新代理入网
    public static final String NEW_TEMPLATE_ACTIVITY_2 = "/agent/NewTemplateActivity2";// 新代理入网
    public static final String SHOW_BILL_ACT = "/exapend/ShowBillAct";
    public static final String EDIT_NATURAL_PHOTOS_ACTIVITY = "/merchant/EditNaturalPhotosActivity";// 修改信息
    public static final String FLOW_RECORD_ACT = "/devicesManage/FlowRecordAct";// 机具流程
    /**
     * DEV_SEND_FRAGMENT and DEV_REC_FRAGMENT share a comment but differ in their last segment.
     */
    public static final String DEV_SEND_FRAGMENT = "/devicesManage/DevSendFragment";// 划拨通道
    public static final String DEV_REC_FRAGMENT = "/devicesManage/DevRecFragment";// 划拨通道
    /**
     * Its first segment is FlowRecordAct, the last segment of FLOW_RECORD_ACT, whose own first
     * segment is devicesManage.
     */
    public static final String FLOW_RECORD_FILTER_ACT = "/FlowRecordAct/FlowRecordFilterAct";
    public static final String TRANS_ORDER_DATA_DETAIL_ACT = "/data/TransOrderDataDetailAct";// 数据-交易订单明细
    public static final String MER_INFO_FILTER_ACT = "/MerInfoListAct/MerInfoFilterAct";
    /**
     * PERSONAL_FRAGMENT, MERCHANT_FRAGMENT and COMPLETE_DATA_ACT use InsertMerchantAct, this
     * route's last segment, as their first segment.
     */
    public static final String INSERT_MERCHANT_ACT = "/MerInfoListAct/InsertMerchantAct"; //商超录单
    /**
     * The last segment is spelled Fragemnt; the text must stay character for character the same
     * wherever this screen is named.
     */
    public static final String PERSONAL_FRAGMENT = "/InsertMerchantAct/PersonalFragemnt";// 个人录单FG
    public static final String MERCHANT_FRAGMENT = "/InsertMerchantAct/MerchantFragment";// 商户录单
    public static final String INPUT_PWD_ACTIVITY = "/my/InputPwdActivity";// 输入交易密码
    public static final String COMPLETE_DATA_ACT = "/InsertMerchantAct/CompleteDataAct";
    /**
     * The data-entry steps use CompleteDataAct as their first segment, and CHOOSE_IMAGE_ACTIVITY
     * in turn uses PapersInfoAct.
     */
    public static final String PAPERS_INFO_ACT = "/CompleteDataAct/PapersInfoAct";// 完善资料 证件信息
    public static final String ACCOUNT_RECORD_ACT = "/myaccount/AccountRecordAct";
    public static final String CHOOSE_IMAGE_ACTIVITY = "/PapersInfoAct/ChooseImageActivity";// 选择图片
    public static final String BASIC_INFO_ACTIVITY = "/CompleteDataAct/BasicInfoActivity";// 录单 简单信息
    public static final String BUSINESS_INFO_ACT = "/CompleteDataAct/BusinessInfoAct";// 录单 业务信息
    public static final String SETTLE_INFO_ACT = "/CompleteDataAct/SettleInfoAct";// 录单 结算信息
    public static final String SERVICE_RATE_ACT = "/CompleteDataAct/ServiceRateAct";// 录单 服务费
    public static final String SERVICE_QUOTA_ACT = "/CompleteDataAct/ServiceQuotaAct";// 录单 服务额
    public static final String APP_INFO_ACT = "/app/AppInfoAct";// APP详情信息
    /**
     * The three fragment routes after it reuse InsertMerchantDetailAct as their first segment.
     */
    public static final String INSERT_MERCHANT_DETAIL_ACT = "/MerInfoListAct/InsertMerchantDetailAct";// 录单
    public static final String SERVICE_RATE_FRAGMENT = "/InsertMerchantDetailAct/ServiceRateFragment";// 服务费FG
    public static final String SERVICE_QUOTA_FRAGMENT = "/InsertMerchantDetailAct/ServiceQuotaFragment";// 服务额FG
    public static final String BASIC_INFO_FRAGMENT = "/InsertMerchantDetailAct/BasicInfoFragment";// 基本信息FG
    /**
     * TRANS_ORDER_DETAIL_ACT and TRANS_QUERY_FILTER_ACT sit under TransCollect, the last segment
     * of TRANS_COLLECT, not under transQuery.
     */
    public static final String TRANS_ORDER_DETAIL_ACT = "/TransCollect/TransOrderDetailAct";// 交易订单
    public static final String TRANS_QUERY_FILTER_ACT = "/TransCollect/TransQueryFilterAct";// 交易订单筛选
    public static final String DEVICE_DETAILS_ACT = "/devicesManage/DeviceDetailsAct";// 机具详情
    public static final String LIST_MERCHANT_INFO_ACT = "/merchant/ListMerchantInfoAct";// 商户查询
    public static final String THREE_DATA_COLLECT_ACT = "/app/ThreeDataCollectAct";//三数据首页
    public static final String THREE_DATA_ACT = "/app/ThreeDataAct";//三数据返现
    /**
     * THREE_DATA_DETAIL_ACT and THREE_DATAS_DETAIL_ACT share a comment but differ by one letter,
     * so they are separate routes.
     */
    public static final String THREE_DATA_DETAIL_ACT = "/app/ThreeDataDetailAct";//人员详情三数据
    public static final String THREE_DATAS_DETAIL_ACT = "/app/ThreeDatasDetailAct";//人员详情三数据
    public static final String THREE_DATAS_AGENT_CENSUS_ACT = "/app/ThreeDatasAgentCensusAct";//代理商统计查询
    public static final String SUPER_PUSH_ACTIVITY = "/app/SuperPushActivity";//超级推赚钱
    /**
     * ACTIVATION_CODE_ACTIVITY uses home, while the activation-code screens after it, as well as
     * CHOOSE_BANKS_ACT and CAPTURE_ACTIVITY, use actCode.
     */
    public static final String ACTIVATION_CODE_ACTIVITY = "/home/ActivationCodeActivity";
    public static final String ACT_CODE_UNUSED_FRAGMENT = "/actCode/ActCodeUnusedFragment";
    public static final String ACT_CODE_ALL_FRAGMENT = "/actCode/ActCodeAllFragment";
    public static final String ACT_CODE_DETAILS_ACTIVITY = "/actCode/ActCodeDetailsActivity";
    public static final String ACT_CODE_SCREEN_ACTIVITY = "/actCode/ActCodeScreenActivity";
    public static final String ACT_CODE_LOWER_ACTIVITY = "/actCode/ActCodeLowerActivity";
    /**
     * ACT_CODE_SCREEN_ACTIVITY and ACT_CODE_SCREEN_DIALOG differ only in the final word of the
     * path.
     */
    public static final String ACT_CODE_SCREEN_DIALOG = "/actCode/ActCodeScreenDialog";
    public static final String MY_SETTLE_CARD_ACT = "/my/MySettleCardAct";
    public static final String BIND_NEW_SETTLE_CARD_ACT = "/my/BindNewSettleCardAct";
    public static final String WITHDRAW_RECORD_ACT = "/my/WithdrawRecordAct";
    public static final String WITHDRAW_RECORD_SCREEN_ACT = "/my/WithdrawRecordScreenAct";
    /**
     * The path reads AgreemenSigntListActivity, which is spelled differently from the constant's
     * name; copy the constant, not the name.
     */
    public static final String AGREEMENT_SIGN_LIST_ACTIVITY = "/my/AgreemenSigntListActivity";
    public static final String WEB_VIEW_AGREEMENT_ACT = "/my/WebViewAgreementAct";//协议
    public static final String CHOOSE_BANKS_ACT = "/actCode/ChooseBanksAct";//选择银行的页面
    /**
     * This is the only route that uses the jiguang first segment.
     */
    public static final String OPEN_CLICK_ACTIVITY = "/jiguang/OpenClickActivity";
    /**
     * Shares the actCode first segment with the activation-code screens rather than having a group
     * of its own.
     */
    public static final String CAPTURE_ACTIVITY = "/actCode/CaptureActivity";

}
