package com.lannotor.xylophone.basemodule.module.teacher;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * One staff member ({@code queryByTeacherId}, the staff list), and the form of {@code userAddOrUpdate}; passed
 * to StaffEditActivity as the Serializable extra "tearCherModule".
 */
public class TeaCher implements Serializable {

    /**
     * -1 until the server gives one: ParameterMap.userAddOrUpdate sends no id then, which adds a staff
     * member.
     */
    private int id = -1;
    private String name;
    private String nickName;
    private String mobile;
    private String remark;
    /**
     * Employment status as text: "1" 在职; StaffDetailActivity shows "2" as 兼职 and "3" as 离职, while the
     * edit screens write "2" for 离职.
     */
    private String entryStatus;
    private int sex;
    private String birthDate;
    private String address;
    private String imgUrl;
    private String createTime;
    /**
     * Number of linked students, as text.
     */
    private String allStudentNum;
    private String sellId;
    /**
     * Lessons given: all, offline and online, as text.
     */
    private String typeAll;
    private String typeOne;
    private String typeTwo;
    /**
     * Role ids: 1 负责人, 2 管理员, 3 线下课老师, 4 线上课老师, 5 课程销售, 6 超级管理员.
     */
    private Set<Integer> roleIds;
    private List<TeaCherToStudentModule> studentList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEntryStatus() {
        return entryStatus;
    }

    public void setEntryStatus(String entryStatus) {
        this.entryStatus = entryStatus;
    }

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAllStudentNum() {
        return allStudentNum;
    }

    public void setAllStudentNum(String allStudentNum) {
        this.allStudentNum = allStudentNum;
    }

    public String getSellId() {
        return sellId;
    }

    public void setSellId(String sellId) {
        this.sellId = sellId;
    }

    public String getTypeAll() {
        return typeAll;
    }

    public void setTypeAll(String typeAll) {
        this.typeAll = typeAll;
    }

    public String getTypeOne() {
        return typeOne;
    }

    public void setTypeOne(String typeOne) {
        this.typeOne = typeOne;
    }

    public String getTypeTwo() {
        return typeTwo;
    }

    public void setTypeTwo(String typeTwo) {
        this.typeTwo = typeTwo;
    }

    public Set<Integer> getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(Set<Integer> roleIds) {
        this.roleIds = roleIds;
    }

    public List<TeaCherToStudentModule> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<TeaCherToStudentModule> studentList) {
        this.studentList = studentList;
    }
}
