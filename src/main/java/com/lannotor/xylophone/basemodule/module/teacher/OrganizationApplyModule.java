/*
 * Holds one organisation application in both directions: MechanismActivity fills it through the
 * setters and sends it, and a reply read back into it fills the same fields. Each field has a
 * plain getter and setter with no checks. The primitive fields (id, type, status) read 0 when
 * unset. applyStatus is a boxed Integer, so it can stay null and tell "nothing applied for" apart
 * from a status value.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

/**
 * An organisation application: the form MechanismActivity fills and sends ({@code applicantOrg}), and the one it
 * reads back ({@code queryApplicantOrg}).
 */
public class OrganizationApplyModule {

    /**
     * 0 for a new application (ParameterMap.applyOrg then sends no id).
     */
    private int id;
    /**
     * The logo's URL or path as text; nothing here checks it.
     */
    private String orgLogo;
    private String name;
    private String address;
    private String legalPersonName;
    private String mobile;
    private String headEmail;
    /**
     * 1 business licence (营业执照), 2 teacher certificate.
     */
    private int type;
    /**
     * Kept as text; nothing here checks that it matches type.
     */
    private String businessLicenseUrl;
    /**
     * Kept as text alongside businessLicenseUrl; both can be set at the same time.
     */
    private String qualificationsPhotoUrl;
    /**
     * Passed through as text, with no checks here.
     */
    private String fcode;
    /**
     * 1 approved, 0 pending; null when nothing was applied for.
     */
    private Integer applyStatus;
    /**
     * A separate field from applyStatus; as an int it reads 0 when absent.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrgLogo() {
        return orgLogo;
    }

    public void setOrgLogo(String orgLogo) {
        this.orgLogo = orgLogo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadEmail() {
        return headEmail;
    }

    public void setHeadEmail(String headEmail) {
        this.headEmail = headEmail;
    }

    /**
     * Reads 0 when unset, which is neither of the two documented values.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public String getQualificationsPhotoUrl() {
        return qualificationsPhotoUrl;
    }

    public void setQualificationsPhotoUrl(String qualificationsPhotoUrl) {
        this.qualificationsPhotoUrl = qualificationsPhotoUrl;
    }

    public String getFcode() {
        return fcode;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    /**
     * Returns the boxed value: assigning a null to an int throws NullPointerException, so compare
     * with null first.
     */
    public Integer getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
