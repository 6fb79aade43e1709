package com.albeza.albeza_v2.bean;

/**
 * A withdrawal's answer: when the card's acquirer needs an agreement signed first, the agreement to show.
 */
public class WithdrawDepositRsBean {

    public static class DataBean {
        private String agreementName;
        private String agreementUrl;
        private String acqName;

        public String getAgreementName() {
            return agreementName;
        }

        public String getAgreementUrl() {
            return agreementUrl;
        }

        public String getAcqName() {
            return acqName;
        }
    }
}
