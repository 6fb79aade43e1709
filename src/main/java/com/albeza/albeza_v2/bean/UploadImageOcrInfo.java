package com.albeza.albeza_v2.bean;

/**
 * What the server read from an uploaded ID-card photo, and the name it stored the photo under.
 */
public class UploadImageOcrInfo {

    public static class DataBean {
        private String name;
        private String idCardNo;
        private String fileName;
        /** "yes" while the ID card is valid. */
        private String validityPeriod;
        private String validityDate;

        public String getName() {
            return name;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getFileName() {
            return fileName;
        }

        public String getValidityPeriod() {
            return validityPeriod;
        }

        public String getValidityDate() {
            return validityDate;
        }
    }
}
