package com.brilelio.meiliao.personal.model;

import com.brilelio.meiliao.home.entity.CityBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The bundled city list: the provinces with their cities; empty when it could not be read.
 */
public class GlobalBean {
    @SerializedName("provinces")
    private List<CityBean> cityBean = new ArrayList<>();

    public List<CityBean> getCityBean() {
        return cityBean;
    }
}
