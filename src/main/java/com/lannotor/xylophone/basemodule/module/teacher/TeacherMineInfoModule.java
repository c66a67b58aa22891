/*
 * Groups four boolean flags and a version String, each read or written directly by its own
 * accessor with no checks.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

public class TeacherMineInfoModule {

    /**
     * All four booleans read false until set and version stays null. The boolean getters use the
     * is prefix, and confirmOoperation keeps that spelling in both its field and accessors.
     */
    private boolean confirmOoperation;
    private boolean applyOrg;
    private boolean passWord;
    private boolean update;
    private String version;

    public boolean isConfirmOoperation() {
        return confirmOoperation;
    }

    public void setConfirmOoperation(boolean confirmOoperation) {
        this.confirmOoperation = confirmOoperation;
    }

    public boolean isApplyOrg() {
        return applyOrg;
    }

    public void setApplyOrg(boolean applyOrg) {
        this.applyOrg = applyOrg;
    }

    public boolean isPassWord() {
        return passWord;
    }

    public void setPassWord(boolean passWord) {
        this.passWord = passWord;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
