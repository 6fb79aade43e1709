/*
 * The one figure in DataBean is text, read through its getter; nothing here sets it.
 */
package com.albeza.albeza_v2.bean;

/**
 * Today's income.
 */
public class ProfitDayInfo {

    public static class DataBean {
        private String today_income;

        public String getToday_income() {
            return today_income;
        }
    }
}
