/*
 * Holds the fields of a teacher's login reply: session token, user and organisation identity,
 * display names, role flags and a password-setup flag. Each field is a plain value with no checks,
 * so strings and the role list stay null, and numbers zero or false, until set.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

import java.util.List;

/**
 * Reply of the teacher login ({@code api/teacher/user/login}); LoginActivity stores it in UserSP.
 */
public class TeacherLoginModule {

    /**
     * Session token as given; nothing here checks or refreshes it.
     */
    private String token;
    /**
     * User id is a number here, while orgId below is text.
     */
    private int userId;
    private String mobile;
    /**
     * Avatar URL.
     */
    private String userphoto;
    /**
     * Six 0/1 role flags, as in WorkbeanchModule.TBean.roleIds.
     */
    private List<Integer> roleTypes;
    private String userName;
    private String nickName;
    private String orgId;
    private String orgName;
    private String orgLogo;
    /**
     * True when the teacher should set a password first (LoginActivity then opens SetPasswordActivity).
     */
    private boolean status;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserphoto() {
        return userphoto;
    }

    public void setUserphoto(String userphoto) {
        this.userphoto = userphoto;
    }

    /**
     * Returns the stored list itself, or null if it was never set. Reading a flag by index needs
     * the list to be present and long enough.
     */
    public List<Integer> getRoleTypes() {
        return roleTypes;
    }

    public void setRoleTypes(List<Integer> roleTypes) {
        this.roleTypes = roleTypes;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgLogo() {
        return orgLogo;
    }

    public void setOrgLogo(String orgLogo) {
        this.orgLogo = orgLogo;
    }

    /**
     * False until set, which reads as no password setup needed.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
