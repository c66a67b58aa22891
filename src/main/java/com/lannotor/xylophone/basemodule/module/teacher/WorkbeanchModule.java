package com.lannotor.xylophone.basemodule.module.teacher;

import java.util.List;

/**
 * Reply of {@code getLastRolesByTeacherId}, read without the BaseModule envelope: it carries its own status and
 * t.
 */
public class WorkbeanchModule {

    /**
     * "SUCCESS" (RequestCode.success) on success.
     */
    private String status;
    private TBean t;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public TBean getT() {
        return t;
    }

    public void setT(TBean t) {
        this.t = t;
    }

    /**
     * The teacher's roles and organisation.
     */
    public static class TBean {

        /**
         * Six 0/1 flags: [1] admin, [2] main teacher, [3] teacher, [4] sales, [5] super admin (UserSP reads
         * them by index).
         */
        private List<Integer> roleIds;
        /**
         * Null when the teacher belongs to no organisation.
         */
        private Integer orgID;
        private String orgName;
        private String orgLogo;

        public List<Integer> getRoleIds() {
            return roleIds;
        }

        public void setRoleIds(List<Integer> roleIds) {
            this.roleIds = roleIds;
        }

        public Integer getOrgID() {
            return orgID;
        }

        public void setOrgID(Integer orgID) {
            this.orgID = orgID;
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
    }
}
