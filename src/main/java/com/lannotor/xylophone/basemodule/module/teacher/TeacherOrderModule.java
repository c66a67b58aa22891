/*
 * Holds one page of order rows, each with the order id, a type code, the student's name and phone,
 * and a lesson-kind code. The nested ListBean is static, so a row can be built and kept without
 * its page.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

import java.util.List;

/**
 * One page of orders ({@code api/order/queryPage}) for an order tab.
 */
public class TeacherOrderModule {

    /**
     * Null until set; the getter hands back the stored list itself, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order row of the order tabs.
     */
    public static class ListBean {

        /**
         * Kept as a long, so ids beyond the int range fit.
         */
        private long orderId;
        /**
         * 1 a trial-lesson booking (体验课).
         */
        private int orderType;
        /**
         * The student's name.
         */
        private String name;
        /**
         * Phone kept as text, so any leading zero is kept.
         */
        private String studentMobile;
        /**
         * 1 offline (线下) lessons.
         */
        private int coursesAuxType;

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStudentMobile() {
            return studentMobile;
        }

        public void setStudentMobile(String studentMobile) {
            this.studentMobile = studentMobile;
        }

        public int getCoursesAuxType() {
            return coursesAuxType;
        }

        public void setCoursesAuxType(int coursesAuxType) {
            this.coursesAuxType = coursesAuxType;
        }
    }
}
