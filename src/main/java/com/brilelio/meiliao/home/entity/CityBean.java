package com.brilelio.meiliao.home.entity;

import java.util.List;

/**
 * A province of the bundled city list and its cities.
 */
public class CityBean {
    private List<CitiesBean> cities;

    public List<CitiesBean> getCities() {
        return cities;
    }

    public static class CitiesBean {
        private String areaName;

        public String getAreaName() {
            return areaName;
        }
    }
}
