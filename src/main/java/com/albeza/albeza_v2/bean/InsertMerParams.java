package com.albeza.albeza_v2.bean;

/** What a merchant's onboarding carries from screen to screen. */
public class InsertMerParams {

    /** The merchant: its type ("1" 小微, "2" 个体商户, "3" 企业商户) and phone. */
    public static class MerInfo {

        private String merchantType;
        private String mobilephone;

        public String getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }
    }
}
