/*
 * Bundles three independent parts under one object: a PracticeCalendarModule, a DayContactPlanBean
 * and a list of strings. Each is stored and returned as the same reference it was given, with no
 * null checks, so callers must handle any part being absent.
 */
package com.lannotor.xylophone.basemodule.module.child;

import java.util.List;

public class HomeIndexModule {

    private PracticeCalendarModule practiceInfoVO;
    private DayContactPlanBean studentPlanVO;
    private List<String> bannerList;

    public PracticeCalendarModule getPracticeInfoVO() {
        return practiceInfoVO;
    }

    public void setPracticeInfoVO(PracticeCalendarModule practiceInfoVO) {
        this.practiceInfoVO = practiceInfoVO;
    }

    public DayContactPlanBean getStudentPlanVO() {
        return studentPlanVO;
    }

    public void setStudentPlanVO(DayContactPlanBean studentPlanVO) {
        this.studentPlanVO = studentPlanVO;
    }

    public List<String> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }

}
