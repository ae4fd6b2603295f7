package com.brilelio.meiliao.douyin.entity;

/**
 * The short-video list answer; only its greeting (barrage) items are used here.
 */
public class SVList {

    public static class DataBean {

        /**
         * One barrage message: text, sender's head photo and an optional gift image.
         */
        public static class HelloListBean {
            private String content;
            private String headpho;
            private String gift_img;

            public String getContent() {
                return content;
            }

            public String getHeadpho() {
                return headpho;
            }

            public String getGift_img() {
                return gift_img;
            }
        }
    }
}
