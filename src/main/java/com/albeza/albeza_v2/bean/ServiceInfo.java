package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/** What onboarding a merchant on a business product takes: the papers to hand in, and the product's terms. */
public class ServiceInfo {

    public static class DataBean implements Serializable {

        private List<AddRequireItemBean> addRequireItem;
        private List<SelectItem> merType;
        private List<SelectItem> serviceRate;
        private List<SelectItem> serviceQuota;
        private List<SelectItem> serviceInfo;

        public List<AddRequireItemBean> getAddRequireItem() {
            return addRequireItem;
        }

        public List<SelectItem> getMerType() {
            return merType;
        }

        public List<SelectItem> getServiceRate() {
            return serviceRate;
        }

        public List<SelectItem> getServiceQuota() {
            return serviceQuota;
        }

        public List<SelectItem> getServiceInfo() {
            return serviceInfo;
        }

        /** A paper to hand in: its id and name, what it must show, "1" when only a camera photo will do. */
        public static class AddRequireItemBean implements Serializable {

            private String itemId;
            private String itemName;
            private String remark;
            private String photo;
            private String filePath;

            public String getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public String getRemark() {
                return remark;
            }

            public String getPhoto() {
                return photo;
            }

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
