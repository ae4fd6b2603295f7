/*
 * Mutable holder for one home card, filled through setters and read through getters, that also
 * tells the multi-item recycler adapter which layout type it is.
 */
package com.quatetia;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One home card: the backend's user fields plus the made-up place, distance, time, score and work.
 */
public class OtherPersonalDataBean implements MultiItemEntity {
    /**
     * All text fields, even age and distance, are strings and stay null until set; gender has a
     * setter but no getter, so this class never gives it back.
     */
    private String userid, nickname, gender, headpho, content, age, isfollow, place, km, time, work;
    /**
     * Stays 0 when never set.
     */
    private int feelnumber;

    /**
     * Fixed at 1 for every instance, so an adapter that mixes these cards with other entities must
     * register the card layout under type 1.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHeadpho() {
        return headpho;
    }

    public void setHeadpho(String headpho) {
        this.headpho = headpho;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(String isfollow) {
        this.isfollow = isfollow;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public int getFeelnumber() {
        return feelnumber;
    }

    public void setFeelnumber(int feelnumber) {
        this.feelnumber = feelnumber;
    }
}
