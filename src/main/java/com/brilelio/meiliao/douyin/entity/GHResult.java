/*
 * Plain holder for a result with an errno code, content text, past_time, house_id, sa and a nested
 * DataBean carrying quick_pay. Every accessor just reads or writes its field with no checks, so
 * null or any number is kept as given.
 */
package com.brilelio.meiliao.douyin.entity;

public class GHResult {

    private String content;
    private int errno;
    private String past_time;
    private String house_id;
    private String sa;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getPast_time() {
        return past_time;
    }

    public void setPast_time(String past_time) {
        this.past_time = past_time;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getSa() {
        return sa;
    }

    public void setSa(String sa) {
        this.sa = sa;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be created without a GHResult instance; data stays null until
     * setData is called.
     */
    public static class DataBean {

        private String quick_pay;

        public String getQuick_pay() {
            return quick_pay;
        }

        public void setQuick_pay(String quick_pay) {
            this.quick_pay = quick_pay;
        }
    }
}
