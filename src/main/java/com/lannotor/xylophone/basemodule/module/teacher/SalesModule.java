package com.lannotor.xylophone.basemodule.module.teacher;

/**
 * Holder of the person type of the personnel pickers ({@code querySellByOrg}, {@code queryTearchByOrg}): lists
 * of SalesModule.TBean.
 */
public class SalesModule {

    /**
     * One picked person as the personnel pickers read it (a teacher, a sales person, or a student mapped onto
     * it).
     */
    public static class TBean {

        private int id;
        /**
         * Id of a sales person (querySellByOrg).
         */
        private int sellId;
        private String name;
        private String nickName;
        private String mobile;
        /**
         * Avatar of a teacher or student.
         */
        private String icon;
        /**
         * Avatar of a sales person.
         */
        private String imgUrl;
        private String roleName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSellId() {
            return sellId;
        }

        public void setSellId(int sellId) {
            this.sellId = sellId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }
}
