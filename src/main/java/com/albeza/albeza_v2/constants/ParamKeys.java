/*
 * Collects shared string keys, integer codes and a few full web or asset addresses as constants,
 * with no behaviour of its own. Most entries are lowercase key names, while the integers identify
 * request kinds: a consecutive block from 100 to 110 plus larger powers of ten. Strings compare by
 * exact, case-sensitive text, so two constants whose values differ only in case or underscores
 * name different entries. Because every field is a static final primitive or String, Java inlines
 * the values into the classes that use them, so changing a value needs those classes recompiled.
 */
package com.albeza.albeza_v2.constants;

/**
 * 参数key
 */
public final class ParamKeys {

    /* 通用key */
    public static final String SIGN_KEY = "key=YOUR_SIGN_KEY";
    /**
     * Typed long so it can be compared with differences of long time values without a cast.
     */
    public static final long DOUBLE_CLICK_INTERVAL = 1000;//双击事件控件检查的时间
    /**
     * A String, not an int: it matches a status only through equals with the text "6", and it is
     * not interchangeable with the int TEAM_FLAG, which also holds six.
     */
    public static final String STATUS_UNDER_REVIEW = "6";// 状态筛选 审核中
    /**
     * Codes 100 to 110 run consecutively with one value each, so a new code in this range must
     * take an unused number to stay distinguishable.
     */
    public static final int AGENT_UPGRADE = 100;// 代理商升级
    public static final int ORG_AGENT_UPGRADE = 101;// 机构代理商升级
    public static final int ACTIVITY_AGENT_UPGRADE = 102;// 代理商升级（活动代理商）
    public static final int V_DIRECT_UPGRADE = 103;// 代理商升级（v款直推）
    public static final int V_AGENT_UPGRADE = 104;// 代理商升级（v款代理商）
    public static final int DIAMOND_PARTNER_SEARCH = 105;// 代理商升级（钻石合伙人）搜索
    public static final int TRANSFER_CHANNEL_DETAIL = 106;//划拨通道详情
    public static final int MY_STOCK = 107;//我的库存
    public static final int ORG_AGENT_TRANSFER_RULE = 108;//机构代理商和划拨通道进入的规则
    public static final int WITHDRAW_RULE = 109;//提现规则
    public static final int RECEIVE_MERCHANT_ENTRY = 110;//接收商户进件
    /**
     * Holds the same number as SELECT_GROUP, so a comparison cannot tell the two apart, and both
     * cannot be case labels in one switch because Java rejects duplicate labels.
     */
    public static final int SELECT_SALESMAN = 100000;//选择业务员
    public static final int SELECT_GROUP = 100000;//选择小组
    /**
     * These two use further powers of ten, keeping them clear of the 100 to 110 block and of the
     * shared 100000 value.
     */
    public static final int QUERY_ALL_AGENTS = 1000000;//查询所有代理商
    public static final int NEW_HAPPY_BACK_ACTIVITY = 10000000;//新欢返活动
    /**
     * TEAM_FLAG and MERCHANT_QUERY_FLAG are small values that do not collide with any request code
     * above.
     */
    public static final int TEAM_FLAG = 6;// 团队标识
    public static final int MERCHANT_QUERY_FLAG = 7;// 商户查询标识
    public static final String TAG = "TAG";// 查询tag 标识
    public static final String LIST = "list";
    public static final String ALL = "all";
    public static final String MERCHANT_SEARCH_ECHO = "merchantSearchEcho";// 商户搜索界面回显标识
    public static final String SEARCH_TYPE = "searchType";// 团队和商户查询界面标识
    public static final String SORT_TYPE = "sortType";// 排序方式
    public static final String IS_LAZY_LOAD_DATA = "isLazyLoadData";
    public static final String MOBILE_PHONE = "mobilePhone";// 手机
    /**
     * Differs from SERIALIZABLE_OBJ only by its suffix and case; they are separate keys, so a
     * value stored under one is not found under the other.
     */
    public static final String SERIALIZABLE = "serializable";// 通用参数
    public static final String CLOSE_JF_WIN = "closeJFWin";// 关闭运营平台
    /**
     * From here to the partner agreement link the constants are complete web addresses rather than
     * key names.
     */
    public static final String ORG_URL = "https://org.vendor-a.example";// 机构版地址
    public static final String ORG_AGENT_UPGRADE_NOTICE_URL = "http://static.paycorp.example/apphtml/setinfo.html";//升级机构代理商推荐人及地区注意
    public static final String SUPER_PUSH_URL = "https://www.appmaker.example/superpush/view-html/introduce.html#/toshare";//超级推
    public static final String PRIVACY_POLICY_URL = "https://static.paycorp.example/PrivacyPolicy-android.html";//隐私政策
    public static final String PARTNER_SERVICE_AGREEMENT_URL = "https://static.paycorp.example/partnerServiceAgreement.html";//合作创客服务协议

    public static final String IS_READ = "isRead"; //是否已读
    public static final String SHOW_STATUS = "show_status"; //交易状态 老的表示方式
    public static final String SELECT_TYPE = "select_type"; //交易种类，划拨通道，实名
    public static final String PROFIT_TYPE = "profit_type"; //分润筛选
    /**
     * Snake-case counterpart of AGENT_NAME_CAMEL; the two strings differ, so the code that writes
     * a value and the code that reads it must use the same constant.
     */
    public static final String AGENT_NAME = "agent_name"; //代理商名字
    public static final String AGENT_INFO = "agentInfo"; //代理商信息
    public static final String CREATE_START_TIME = "create_start_time"; //开始时间
    public static final String CREATE_END_TIME = "create_end_time"; //结束时间
    /**
     * Here 0 is the affirmative value, the reverse of IS_FIRST where 1 means yes, so a check for a
     * lower level must test for 0.
     */
    public static final String HAS_CHILD = "has_child"; //是否有下级，0是有，1是无
    /**
     * Follows the same inverted convention as HAS_CHILD, with 0 as the yes value.
     */
    public static final String DIRECT_CHILD = "directChild"; //是否是直属，0是是， 1表示否
    public static final String PROFIT_INFO = "profit_info";
    public static final String AGENT_ADD_LIST = "agent_add_list"; //代理商新增查询列表
    public static final String HAPPY_BACK_DATA_LIST = "happybackdata_list";
    /**
     * Differs from TEAM_ENTRY_LIST_CAMEL in its separators, so the two are separate keys.
     */
    public static final String TEAM_ENTRY_LIST = "team_entry_list";
    public static final String SHARE_DATA_LIST = "sharedata_list"; //分享数据信息
    public static final String BP_ID_LIST = "bpid_list"; //bpId的集合
    public static final String BP_ID = "bp_id"; //bpId
    /**
     * Differs from MOBILE_PHONE only in the case of one letter, so the two name separate entries.
     */
    public static final String DEVICE_MOBILE_PHONE = "mobilephone"; //机具手机号
    public static final String OPEN_FLOOR_9_POINTS = "openFloor9Points";//首页 开通9.9积分服务
    public static final String QUERY_SCOPE = "queryScope";//返现筛选查询范围
    /**
     * Camel-case counterpart of MERCHANT_QUERY_CRI; each holds a different string and they are not
     * interchangeable.
     */
    public static final String MERCHANT_QUERY_CRI_CAMEL = "merchantQueryCri";//消费筛选商户查询范围
    public static final String TEAM_ENTRY_LIST_CAMEL = "team_entryList"; //小组集合
    public static final String ENTRY_FILTER_INFO = "EntryFilterInfo";//团队入网商户查询信息
    public static final String KEY_NEW_DOT = "key_new_dot";//新欢返开关 0 关闭 1开启
    public static final String UPDATE = "update";
    public static final String GROUP_NO = "groupNo";
    public static final String POSITION = "position";//首页九宫格位置
    public static final String NO_SHOW = "noshow"; //不展示
    public static final String INDEX_ADAPTER = "index_adapter"; //首页新版adapter
    public static final String SETTLEMENT_TITLE = "settlement_title";//结算
    public static final String AGENT_SHARE_LIST = "agentShareList";//分享列表
    public static final String HAPPY_BACK_BEAN = "HappyBackBean";//开通欢返
    public static final String NEW_HAPPY_GIVE = "NewHappyGive";
    public static final String KEY_NEW_HAPPY_GIVE_ACTIVITY = "key_newhappygiveactivity";//新欢返活动
    public static final String KEY_HAPPY_BACK_ACTIVITY = "key_happybackactivity";//新欢返活动详情
    public static final String SETTLEMENT_AGENT_SHARE_BEAN_X_LIST = "settlement_AgentShareBeanXList";
    public static final String SER_OBJ_SUPER_AGENT_DETAIL_EDIT_INFO = "ser_obj_superagentdetaileditinfo";//新欢送
    public static final String KEY_NEW_TO_BE_SET_LIST_SIZE = "key_new_tobesetlistsize";//待邀请
    public static final String KEY_OLD_TO_BE_SET_LIST_SIZE_SIMPLE = "key_old_tobesetlistsize_simple";//待邀请
    public static final String SERIALIZABLE_OBJ = "Serializable_obj";//单一对象传输
    public static final String CASH_BACK = "cash_back";//返现活动
    public static final String ACTIVITY = "activity";//活动
    public static final String REWARD_DEDUCE = "reward_deduce";//盟主团奖
    public static final String SHOW_ACT_NO_EDIT = "showActNoEdit";//激活码更改激活返现
    /**
     * Unlike HAS_CHILD and DIRECT_CHILD, 1 is the affirmative value here.
     */
    public static final String IS_FIRST = "isfirst";//是否是第一次进入首页 1表示第一次，0表示否
    public static final String APP_FIRST = "APPFIRST";
    public static final String PROTOCOL_VER = "PROTOCOLVER";
    /**
     * The stored text is spelled differently from the constant's name, so a key typed by hand from
     * the name would not match; reference this constant instead.
     */
    public static final String ADD_CITY = "add_ci_ty";//区域代码(城市)
    public static final String ADD_PROVINCE = "add_province";//区域代码(省份)
    public static final String ADD_ALL = "add_all";//区域代码(all)
    public static final String SELECT_KEY = "select_key";
    public static final String SELECT_KEY_VALUE = "select_key_value";
    public static final String SELECT_TITLE = "select_title";//选择页面标题
    public static final String TAG_SELECT = "tag_select";
    public static final String SELECT_BY_SYS_KEY_INFO = "selectBySyskeyInfo";
    public static final String SYS_VALUE = "sys_Value";
    public static final String SYS_NAME = "sys_Name";
    public static final String AGENT_NO = "agentNo";
    public static final String AGENT_NODE = "agentNode";//上级代理商的节点
    public static final String PARENT_ID = "parentId";
    public static final String AGENT_NAME_CAMEL = "agentName";
    public static final String MER_NAME = "merName";
    /**
     * MERCHANT_NO and MERCHANT_NO_CAMEL hold different strings, so a value put under one is missed
     * by a lookup using the other.
     */
    public static final String MERCHANT_NO = "merchant_no";
    /**
     * TEAM_ID and TEAMID differ only by the underscore, yet they are distinct keys.
     */
    public static final String TEAM_ID = "team_id";
    public static final String TEAM_NAME = "team_name";
    public static final String TEAM_ENTRY_ID = "team_entry_id";
    public static final String TEAM_ENTRY_NAME = "team_entry_name";
    public static final String AREA = "area";
    public static final String SHARE_ID = "shareId";
    public static final String SERVICE_TYPE = "serviceType";
    public static final String MERCHANT_NO_CAMEL = "merchantNo";
    public static final String MERCHANT_QUERY_CRI = "merchant_query_cri";
    public static final String HLF_ACTIVE = "hlfActive";//划拨通道档位
    public static final String TEAMID = "teamid";

    public static final String DATA_SCOPE_TAG = "data_scope_tag";//区分代理商和直属 0为查代理商  1为查直属
    public static final String TIME_UNIT = "time_unit";//区分月和日0为日  1为月

    public static final String IS_SUB_TEAM_ENTRY = "isSubTeamEntry";//团队小组

    /**
     * Camel-case counterpart of TEAM_NAME; the two values differ and cannot stand in for each
     * other.
     */
    public static final String TEAM_NAME_CAMEL = "teamName";//团队小组

    public static final String THE_OPEN_BP_ID = "theOpenBpId";//开通 bpId
    public static final String THE_OPEN_BP = "theOpenBp";//开通 bp 详情
    public static final String MERCHANT_MANAGER = "merchantManager";//商户管理跳转标志
    /**
     * Takes four codes, 0 to 3, not a yes or no value; reading it as zero or non-zero would lump
     * special, all and rejected merchants together.
     */
    public static final String SPECIAL_MER_FLAG = "specialMerFlag";//商户类型标志，申请开通，结算卡信息 0：普通商户 1：特殊商户（脏数据）2. 所有商户 3. 拒绝再申请商户
    public static final String SPECIAL_MER_FLAG_NAME = "specialMerFlagName";//商户类型标志，申请开通，结算卡信息 0：普通商户 1：特殊商户（脏数据）2. 所有商户 3. 拒绝再申请商户
    public static final String IS_REST = "isRest";// 是否重置筛选条件，用于累计收益跳转分润那边的判断
    public static final String TITLE = "title";// 界面标题
    public static final String INTENT_FLAG = "intent_flag";//各种的 intent 传值
    /**
     * DAY and MONTH carry the words themselves as values, unlike TIME_UNIT, which uses the numbers
     * 0 and 1.
     */
    public static final String DAY = "day";// 用于区分 日周月查询方式，累计收益跳转分润那边的判断
    public static final String MONTH = "month";// 用于区分 日周月查询方式，累计收益跳转分润那边的判断
    public static final String CANPS_QUERY = "canps_query";// 用于区分从 交易查询跳转 还是 从实时统计跳转
    public static final String ANNIVERSARY = "anniversary";//周年庆
    public static final String AGREEMENT = "agreement";//协议
    public static final String PLATFORM_URL = "http://www.pos-vendor.example/";
    /**
     * The android_asset file prefix makes an Android WebView load agreement.html from the app's
     * packaged assets instead of over the network.
     */
    public static final String AGREEMENT_ASSET_URL = "file:///android_asset/agreement.html";
    public static final String NEWS_CENTER = "news_center";
    public static final String LINK = "link";
    public static final String NEWS_CONTENT = "news_content";
    public static final String L_M = "L_M";//首次订具
    public static final String L_P = "L_P";
    public static final String L_A_P = "l_a_p";
    public static final String K_X_F = "k_x_f";
    public static final String A_L_L = "a_l_l";
    public static final String UNUSED = "unused";
    public static final String ORDER_DETAIL = "order_detail";
    public static final String A_V_K = "a_v_k";
    public static final String INCOME = "income";
    public static final String OUTCOME = "outcome";
    public static final String PERSON_ROLE = "person_role";
    public static final String PERSON_STATUS = "person_status";

    /**
     * This block stores each constant's own upper-case name as its value, setting these apart from
     * the lowercase keys above.
     */
    public static final String SEEK_LOGIN_PWD = "SEEK_LOGIN_PWD"; //找回登陆密码
    public static final String SET_SAFE_PHONE = "SET_SAFE_PHONE"; //首次设置安全手机号码
    public static final String SET_SAFE_PASSWORD = "SET_SAFE_PASSWORD"; //首次交易密码设置
    public static final String COMPLETE_SAFE_PHONE = "COMPLETE_SAFE_PHONE";
    public static final String SAVE_SETTLE_CARD = "SAVE_SETTLE_CARD";
    public static final String UPDATE_SAFE_PHONE_1 = "UPDATE_SAFE_PHONE_1"; //修改手机号码验证一
    public static final String UPDATE_SAFE_PHONE_2 = "UPDATE_SAFE_PHONE_2"; //修改手机号码验证二
    public static final String UPDATE_SAFE_PASSWORD = "UPDATE_SAFE_PASSWORD"; //修改交易密码
    public static final String SETTING = "SETTING"; // 设置类型
    public static final String WITHDRAW = "WITHDRAW"; //提现类型
    public static final String SN = "sn";
    public static final String TRANS_QUERY = "trans_query";
    public static final String DEVICE_INFO = "deviceInfo";
    public static final String MERCHANT_OPE_TYPE = "merchant_ope_type";//页面标示
    public static final String INSERT_MERCHANT = "insert_merchant";//录单的charts


    public static final String UPDATE_MERCHANT = "update_merchant";//修改商户
    public static final String IS_THREE_DATA = "isThreeData";//是否是三数据跳转过来的
    public static final String ACT_GEN = "act_gen";//激活码生成


    public static final String INIT_APPLY_SPECIAL_MER = "initApplySpecialMer";// 下发特殊商户类型标志
    public static final String SPECIAL_MER_SHBTG = "SpecialMer_SHBTG";// 审核特殊商户通过或驳回状态标志
    public static final String ACQ_MER_STATUS = "acqMerStatus";// 账户状态

    public static final String BANK_INFO_LIST = "bankInfoList";// 银行列表
    public static final String SUB_BANK = "subBank"; // 支行页面注册
    public static final String SUB_BANK_LIST = "subBankList"; // 支行列表
    public static final String MY_SETTLE_CARD = "MySettleCard"; // 我的结算卡页面，是否可以进入

    //图片
    public static final String IMAGE = "image";
    public static final String WEBPAGE = "webpage";
    /**
     * The same digits appear here as ints and as Strings; an Integer never equals a String through
     * equals, so pick the constant whose type matches the value being compared.
     */
    public static final int INT_ZERO = 0;
    public static final int INT_ONE = 1;
    public static final String SHARE_WX = "sharewx";
    public static final String STRING_ONE = "1";
    public static final String STRING_TWO = "2";


    /**
     * Prepending this scheme to a phone number forms a tel URI, for example "tel:" plus "123"
     * gives "tel:123", the form a dial action expects.
     */
    public static final String TEL_PREFIX = "tel:";
}
