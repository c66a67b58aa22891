/*
 * Holds a teacher's profile fields for display: name and nickname, phone, sex code, birth date,
 * avatar URL and address. Each has a plain getter and setter and no checks.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

/**
 * The teacher's profile ({@code api/teacher/user/queryById}), shown by PersonalCenterActivity and the mine tab.
 */
public class UserInfoModule {

    private String name;
    private String nickname;
    private String mobile;
    /**
     * 0 man, 1 woman.
     */
    private int sex;
    /**
     * Birth date as text. It is not parsed here, so its format is whatever was stored.
     */
    private String birthDate;
    private String imgUrl;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns 0 until set, which by the code above reads as man, so an unset value cannot be told
     * apart from a man.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
