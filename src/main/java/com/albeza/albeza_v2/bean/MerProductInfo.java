/*
 * Models a response envelope whose data is a list of DataBean product entries, together with a
 * code, message, success flag and count. Each entry carries product identifiers and settings,
 * mostly as Strings with two int fields, plus a select flag. Accessors only read and replace
 * fields, so nothing keeps count equal to the list's size.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MerProductInfo implements Serializable {

    /**
     * Primitive fields start at 0 and false, so unset values read as code 0, count 0 and not
     * successful.
     */
    private int code;
    private String message;
    private boolean success;
    private int count;
    /**
     * Null until setData is called; the setter keeps the caller's list reference, so later changes
     * to that list show through getData.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, so the outer object's entries can be serialized along with
     * it.
     */
    public static class DataBean implements Serializable{
        /**
         * Starts false in every new entry; its accessors use the is- prefix, unlike the String
         * fields, which use get.
         */
        private boolean select;

        /**
         * Fields whose names read as switches, such as allow_individual_apply, is_oem and
         * not_check, are Strings, so their values are compared as text, not as booleans.
         */
        private String allow_individual_apply;
        private String allow_web_item;
        private String bp_id;
        private String bp_name;
        private String bp_type;
        private String is_oem;
        private String link;
        private String link_product;
        private String not_check;
        private String proxy;//代理商
        private String remark;
        /**
         * An int, so an entry built without setting it reads as 0.
         */
        private int rely_hardware;
        /**
         * Sale start and end times are Strings; no parsing and no check that one precedes the
         * other happens here.
         */
        private String sale_endtime;
        private String sale_starttime;
        private String sn;
        private String team_id;//组织机构
        /**
         * An int defaulting to 0, changed only through setEffective_status.
         */
        private int effective_status;

        /**
         * The select flag's getter and setter let a caller flip it per entry without touching any
         * other field.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getAllow_individual_apply() {
            return allow_individual_apply;
        }

        public void setAllow_individual_apply(String allow_individual_apply) {
            this.allow_individual_apply = allow_individual_apply;
        }

        public String getAllow_web_item() {
            return allow_web_item;
        }

        public void setAllow_web_item(String allow_web_item) {
            this.allow_web_item = allow_web_item;
        }

        public String getBp_id() {
            return bp_id;
        }

        public void setBp_id(String bp_id) {
            this.bp_id = bp_id;
        }

        public String getBp_name() {
            return bp_name;
        }

        public void setBp_name(String bp_name) {
            this.bp_name = bp_name;
        }

        public String getBp_type() {
            return bp_type;
        }

        public void setBp_type(String bp_type) {
            this.bp_type = bp_type;
        }

        public String getIs_oem() {
            return is_oem;
        }

        public void setIs_oem(String is_oem) {
            this.is_oem = is_oem;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLink_product() {
            return link_product;
        }

        public void setLink_product(String link_product) {
            this.link_product = link_product;
        }

        public String getNot_check() {
            return not_check;
        }

        public void setNot_check(String not_check) {
            this.not_check = not_check;
        }

        public String getProxy() {
            return proxy;
        }

        public void setProxy(String proxy) {
            this.proxy = proxy;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the int value directly, so there is no null case here, unlike the String
         * getters.
         */
        public int getRely_hardware() {
            return rely_hardware;
        }

        public void setRely_hardware(int rely_hardware) {
            this.rely_hardware = rely_hardware;
        }

        public String getSale_endtime() {
            return sale_endtime;
        }

        public void setSale_endtime(String sale_endtime) {
            this.sale_endtime = sale_endtime;
        }

        public String getSale_starttime() {
            return sale_starttime;
        }

        public void setSale_starttime(String sale_starttime) {
            this.sale_starttime = sale_starttime;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public int getEffective_status() {
            return effective_status;
        }

        /**
         * Stores any int value; no range is checked.
         */
        public void setEffective_status(int effective_status) {
            this.effective_status = effective_status;
        }
    }
}
