package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The banks' logos and card backgrounds, by bank code.
 */
public class BankListInfo {

    public static class DataBean {
        private List<BankInfoListBean> bankInfoList;

        public List<BankInfoListBean> getBankInfoList() {
            return bankInfoList;
        }

        /** Kept in the app's cache, so it is Serializable. */
        public static class BankInfoListBean implements Serializable {
            private String bankCode;
            private String logo;
            private String backgroundImg;

            public String getBankCode() {
                return bankCode;
            }

            public String getLogo() {
                return logo;
            }

            public String getBackgroundImg() {
                return backgroundImg;
            }
        }
    }
}
