// Stand-in for the app's REST server (test host only): the route table, each endpoint a generic operation over a collection.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every path of {@code TeacherRequestService} (after its "xmuqin-teacher/" prefix), as one row: method, path pattern
 * ({name} binds a path part), operation, collection, and the parameters that pick records.
 * <ul>
 * <li>where: "field", "field=source", "field~source" (contains; several fields as "a|b"), "field>=source",
 * "field<=source". A source is a path/query/body parameter, {@code $me} (the signed-in user's id), {@code $org}
 * (the user's organisation), {@code $seller} (the user, when in sales), {@code $today}, or a literal written
 * {@code 'value}. A parameter that is absent or empty filters nothing; a list-valued field matches when it holds the
 * value.</li>
 * <li>LIST answers the matching records, PAGE the same inside {@code {"list":[...],"total":n}} (for models that
 * read a page), FIRST the first one (or null), COUNT their number, GET the record whose id is {@code id(param)}.</li>
 * <li>SAVE takes the JSON body (and the query) as fields: renames apply, {@code id(param)} (default "id") picks
 * the record to update, else a new one is inserted with {@code defaults}; {@code set} fields are always written.
 * SAVE_EACH does that for each element of the body's list {@code each(key)}. DELETE removes by id.</li>
 * </ul>
 */
final class Routes {

    enum Op { LIST, PAGE, FIRST, COUNT, GET, SAVE, SAVE_EACH, DELETE, CUSTOM }

    interface Custom {
        Object run(ApiServer.Ctx c);
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> vars = new ArrayList<>();
        final Op op;
        final String coll;
        boolean open, bare;
        String idParam = "id";
        final List<String> where = new ArrayList<>();
        final List<String> sort = new ArrayList<>();
        String groupBy, groupInto, countKey;
        final Map<String, Object> defaults = new LinkedHashMap<>();
        final Map<String, Object> set = new LinkedHashMap<>();
        final Map<String, String> renames = new LinkedHashMap<>();
        String listKey, unique, answer;
        boolean updateOnly, library;
        Custom custom;

        Route(String method, String path, Op op, String coll) {
            this.method = method;
            this.op = op;
            this.coll = coll;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer re = new StringBuffer();
            while (m.find()) {
                vars.add(m.group(1));
                m.appendReplacement(re, "([^/]+)");
            }
            m.appendTail(re);
            this.pattern = Pattern.compile(re.toString());
        }

        /** Answers without a signed-in user (the calls that precede sign-in). */
        Route open() { open = true; return this; }
        /** Replies without the envelope: {"status": ..., "t": ...} (a model that carries its own status). */
        Route bare() { bare = true; return this; }
        Route id(String param) { idParam = param; return this; }
        Route where(String... specs) { where.addAll(Arrays.asList(specs)); return this; }
        Route sort(String... fields) { sort.addAll(Arrays.asList(fields)); return this; }
        Route group(String field, String into) { groupBy = field; groupInto = into; return this; }
        /** With group: also puts the group's size under {@code key}. */
        Route count(String key) { countKey = key; return this; }
        Route defaults(Object... kv) { put(defaults, kv); return this; }
        Route set(Object... kv) { put(set, kv); return this; }
        Route rename(String from, String to) { renames.put(from, to); return this; }
        Route each(String key) { listKey = key; return this; }
        Route unique(String field) { unique = field; return this; }
        Route updateOnly() { updateOnly = true; return this; }
        /** Each record's {@code actionButtons}: true while its field {@code answer} is unset. */
        Route buttonsUntil(String answer) { this.answer = answer; return this; }
        /** A music library list: a session's fetch of the whole list is remembered for api/song/isUpdate. */
        Route library() { library = true; return this; }

        private static void put(Map<String, Object> m, Object... kv) {
            for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        }
    }

    final List<Route> table = new ArrayList<>();
    private final ApiServer server;

    Routes(ApiServer s) {
        this.server = s;
        // ---- sign-in, account, settings (logic of their own) ----
        custom("POST", "api/sms/sndSmsCode", s::sendCode).open();
        custom("POST", "api/teacher/user/login", s::login).open();
        custom("POST", "api/teacher/user/setPassword", s::setPassword).open(); // first sign-in, and "forgot" (with code)
        custom("POST", "api/teacher/user/setPasswordByLogin", s::changePassword);
        custom("POST", "api/teacher/user/updateMobile", s::changeMobile);
        custom("GET", "api/version", s::latestVersion).open();
        custom("GET", "api/teacher/user/getLastRolesByTeacherId/{teacherId}", s::roles).bare();
        custom("GET", "api/teacher/message/isReadMessage", s::unread);
        custom("GET", "api/teacher/user/teacherMineInfo", s::mineInfo);
        custom("GET", "api/teacher/user/queryPwdByUserAccount", s::passwordSet);
        custom("POST", "api/oss/upload", s::upload);
        custom("POST", "api/room/roomInfo", s::room);
        custom("GET", "api/song/isUpdate", s::libraryChanged);
        custom("GET", "teacher/stuUser/getStudentToTeacher", s::studentToTeacher);

        // ---- staff (teachers collection) ----
        add("GET", "api/teacher/user/queryById", Op.GET, "teachers");
        add("GET", "api/teacher/user/queryByTeacherId", Op.GET, "teachers");
        add("POST", "api/teacher/user/updateUser", Op.SAVE, "teachers").rename("nickname", "nickName").updateOnly();
        add("POST", "api/teacher/user/userAddOrUpdate", Op.SAVE, "teachers").unique("mobile")
                .defaults("orgId", "$org", "entryStatus", "1", "password", "", "typeAll", 0, "typeOne", 0, "typeTwo", 0);
        add("GET", "api/teacher/user/teacherList", Op.PAGE, "teachers").where("orgId=$org").sort("id");
        add("GET", "api/teacher/user/querySellByOrg", Op.LIST, "teachers").where("orgId=$org", "roleIds='5");
        add("GET", "api/teacher/user/queryTearchByOrg", Op.LIST, "teachers") // staff in service (1; 2 and 3 have left)
                .where("orgId=$org", "roleIds=teacherType", "entryStatus='1");
        add("GET", "api/teacher/user/teacherLeave", Op.SAVE, "teachers").set("entryStatus", "3").updateOnly();
        add("GET", "api/teacher/user/confirmCperation", Op.SAVE, "teachers").id("$me").updateOnly();
        add("POST", "api/teacher/user/feedback", Op.SAVE, "feedback").defaults("userId", "$me");

        // ---- messages ----
        add("GET", "api/teacher/message/queryMessage", Op.PAGE, "messages").where("userId=$me").sort("-createTime");
        add("GET", "api/teacher/message/queryWorkMessage", Op.FIRST, "workMessages").where("userId=$me").sort("-createTime");
        add("GET", "api/teacher/user/readMessage", Op.SAVE, "messages").id("messageID").set("isRead", 1).updateOnly();
        // each list offers its buttons on a change until its own side has answered
        add("GET", "courses/getTeacherNeedConfirmedCourses", Op.LIST, "courseChanges").where("teacherId")
                .sort("-coursesCreateTime").buttonsUntil("teacherAgree");
        add("GET", "courses/getAdminNeedConfirmedCourses", Op.LIST, "courseChanges").where("orgId")
                .sort("-coursesCreateTime").buttonsUntil("adminAgree");
        // a course change is kept under its course's id
        add("PUT", "courses/approvalCourse", Op.SAVE, "courseChanges").updateOnly();
        add("PUT", "courses/approvalCourseDate", Op.SAVE, "courseChanges").updateOnly();
        add("POST", "courses/setSpecifiedTeacher", Op.SAVE, "courseChanges").id("courseID").updateOnly();

        // ---- organisation ----
        add("GET", "teacher/org/getById/{id}", Op.GET, "orgs");
        add("GET", "teacher/org/queryApplicantOrg", Op.FIRST, "orgApplications").where("applicantId=$me").sort("-id");
        add("POST", "teacher/org/applicantOrg", Op.SAVE, "orgApplications")
                .defaults("applicantId", "$me", "applyStatus", 0, "status", 0);

        // ---- students ----
        add("GET", "teacher/stuUser/getStuByTeacher", Op.LIST, "students").where("teacherIds=teacherId", "name|nickName~name");
        add("GET", "teacher/stuUser/getStuByOrg", Op.LIST, "students").where("orgId", "name|nickName~name");
        add("GET", "api/teacher/user/queryByTeacherToStudent", Op.LIST, "students").where("teacherIds=id");
        add("PUT", "teacher/stuUser/updateStuNickName", Op.SAVE, "students").id("studentId")
                .rename("studentNickName", "nickName").updateOnly();

        // ---- courses and course dates ----
        add("GET", "courses/getCountForClassSchedule", Op.LIST, "courseDates")
                .where("teacherId", "orgID", "studentID", "coursesDate>=startDate", "coursesDate<=endDate").sort("coursesDate")
                .group("coursesDate", "lessons").count("coursesCount");
        add("GET", "courses/getDetailForClassSchedule", Op.LIST, "courseDates")
                .where("teacherId", "orgID", "studentID", "coursesDate").sort("coursesStartTime");
        add("GET", "courses/getPracticeLesson", Op.FIRST, "courseDates")
                .where("teacherId=$me", "coursesStartDate>=$today").sort("coursesStartDate", "coursesStartTime");
        custom("GET", "courses/getCoursesChangeByCoursesDateId/{coursesDateId}", s::lessonForChange);
        custom("PUT", "courses/updateCoursesDate", s::moveLesson);
        add("POST", "teacher/courses/getTeacherCourseDetail", Op.FIRST, "courseDates").where("courseDateId");
        add("GET", "teacher/courses/getCourseDelayArrangeDateNum", Op.LIST, "courseDates").where("courseId=courseID")
                .sort("coursesDate").group("coursesDate", "lessons").count("coursesCount");
        add("GET", "teacher/courses/getDetailDelayArrangeDate", Op.LIST, "courseDates")
                .where("courseId", "coursesDate=courseDate");
        custom("POST", "teacher/courses/updateCoursePostpone", s::postpone);
        custom("GET", "teacher/courses/getCourseShutDown", s::shutDown);
        custom("GET", "teacher/courses/getCourseShutDownCourses", s::refundHours);
        add("GET", "teacher/courses/abnormalReport", Op.SAVE, "abnormalReports").defaults("userId", "$me");
        custom("POST", "courses", s::recordCourses);
        custom("PUT", "courses", s::changePlans);
        add("GET", "courses/getCoursesChangeList", Op.LIST, "courses").where("studentId", "teacherId");
        add("GET", "api/courses/getArrangementByOrgIdAndStudentId", Op.LIST, "courses")
                .where("orgId", "studentId", "teacherId");
        add("GET", "teacher/stuUser/getCoursesArrangement", Op.LIST, "courses").where("orgId", "studentId", "teacherId");
        add("GET", "api/user/queryCoursesByTeacherId", Op.LIST, "courses").where("teacherId=id");
        add("POST", "api/courses/changeCoursesByTeacherId", Op.FIRST, "courses").where("teacherId", "studentId", "id");
        add("POST", "api/room/addRoomRecord", Op.SAVE, "roomRecords");

        // ---- orders ----
        add("POST", "api/order/queryPage", Op.PAGE, "orders").where("status", "orgId=$org").sort("-createTime");
        add("GET", "api/order/queryById", Op.GET, "orders").id("orderId");
        add("GET", "api/order/queryAppointmentOrderById", Op.GET, "orders").id("orderId");
        add("PUT", "api/teacher/order/saveOrder", Op.SAVE, "orders")
                .defaults("orgId", "$org", "sellId", "$seller", "status", 1, "orderType", 2, "coursesAuxType", 2,
                        "musicalInstruments", "木琴");
        add("PUT", "api/teacher/order/saveAppointmentOrder", Op.SAVE, "orders")
                .defaults("orgId", "$org", "sellId", "$seller", "status", 1, "orderType", 1, "coursesAuxType", 2);
        custom("POST", "api/teacher/order/updateAppointmentOrder", s::rearrangeTrial);

        // ---- homework and reports ----
        add("POST", "teacher/stuTask", Op.SAVE_EACH, "tasks").each("taskList").defaults("teacherId", "$me", "week", "$week");
        add("PUT", "teacher/stuTask", Op.SAVE, "tasks").updateOnly();
        add("GET", "teacher/stuTask", Op.LIST, "tasks").where("teacherId", "studentId")
                .sort("-week", "id").group("week", "taskList");
        add("DELETE", "teacher/stuTask/deleteById/{id}", Op.DELETE, "tasks");
        add("GET", "teacher/stuTask/getStuCoursePlan", Op.LIST, "courseDates")
                .where("studentId", "teacherId", "coursesStartDate>=$today").sort("coursesStartDate", "coursesStartTime");
        add("GET", "teacher/stuTask/getIconNum", Op.COUNT, "tasks").where("studentId", "teacherId");
        add("GET", "teacher/stuReport/getReportDetail", Op.LIST, "reports").where("teacherId=$me");
        add("GET", "teacher/stuReport/getIconNum", Op.COUNT, "reports").where("studentId", "teacherId");
        add("POST", "student/stuReport/updateCourseSong", Op.SAVE, "courseDates").id("courseDateId").updateOnly();

        // ---- practice and music library ----
        add("GET", "api/student/practice/getStudentPracticeByStudentId", Op.PAGE, "practices").where("studentId");
        add("GET", "api/student/practice/getPracticeInfoByWeek", Op.FIRST, "practiceWeeks").where("studentId", "week");
        add("POST", "api/song/textBookListAndSearch", Op.LIST, "textbooks").where("fullName|shortName~fullName").library();
        add("POST", "api/song/musicListAndSearch", Op.LIST, "songs").where("fullName|shortName~fullName").library();
        add("GET", "api/song/musicListOfTextBookList", Op.LIST, "songs").where("repositoryId=id");

        // ---- the student app's calls (RequestService, presenter/child): $me is the signed-in student ----
        custom("POST", "api/student/user/login", s::studentLogin).open();
        custom("GET", "api/studentVersion", s::latestVersion).open();
        custom("GET", "api/student/message/isReadMessage", s::unread);
        custom("GET", "api/student/user/myTeacher", s::myTeachers);
        custom("GET", "student/index/getStudentIndex", s::studentIndex);
        custom("POST", "api/student/practice/addPracticeSong", s::addPracticeSong);
        add("POST", "api/student/practice/addPracticeRecord", Op.SAVE, "practiceRecords");
        add("GET", "api/student/practice/getNowWeek", Op.LIST, "practiceWeeks").where("studentId=$me").sort("week");
        add("GET", "api/student/practice/getPracticeInfoByMonth", Op.FIRST, "practiceWeeks").where("studentId", "week~month");
        add("GET", "api/student/user/queryById", Op.GET, "students");
        add("GET", "api/student/user/mineInfo", Op.GET, "students").id("$me");
        add("POST", "api/student/user/updateUser", Op.SAVE, "students").id("$me").updateOnly();
        add("POST", "api/student/user/updateInfo", Op.SAVE, "students").id("$me").updateOnly();
        add("GET", "api/student/user/mineMessage", Op.LIST, "messages").where("userId=$me").sort("-createTime");
        add("GET", "api/student/user/readMessage", Op.SAVE, "messages").id("messageID").set("isRead", 1).updateOnly();
        add("GET", "api/student/courses/getRecentCourseInfoByStudentId", Op.FIRST, "courseDates")
                .where("studentId", "coursesStartDate>=$today").sort("coursesStartDate", "coursesStartTime");
        add("GET", "api/student/courses/getCountForClassSchedule", Op.LIST, "courseDates")
                .where("studentId", "coursesDate>=startDate", "coursesDate<=endDate").sort("coursesDate");
        add("GET", "api/student/courses/getCourses", Op.LIST, "courseDates").where("studentId=$me", "coursesDate=selectDate");
        add("GET", "api/student/courses/getCourseReport", Op.FIRST, "reports").where("studentId=$me").sort("-createTime");
        add("GET", "student/stuReport/getReportDetail", Op.GET, "reports");
        add("POST", "student/task/getTaskList", Op.LIST, "tasks").where("studentId=$me", "week").sort("id");
        add("GET", "student/task/getTaskListByCourseDateId", Op.LIST, "tasks").where("coursesDateId=courseDateId").sort("id");
        add("POST", "student/task/getActiveRecentCourse", Op.LIST, "courseDates")
                .where("studentId", "coursesStartDate>=$today").sort("coursesStartDate", "coursesStartTime");
        add("POST", "student/task/updateTask", Op.SAVE, "tasks").updateOnly();
        add("DELETE", "student/task/deleteById/{id}", Op.DELETE, "tasks");
    }

    Route add(String method, String path, Op op, String coll) {
        Route r = new Route(method, path, op, coll);
        table.add(r);
        return r;
    }

    private Route custom(String method, String path, Custom c) {
        Route r = add(method, path, Op.CUSTOM, null);
        r.custom = c;
        return r;
    }

    /** The row for a request (path without the "xmuqin-teacher/" prefix); binds its path parts into {@code vars}. */
    Route match(String method, String path, Map<String, String> vars) {
        for (Route r : table) {
            if (!r.method.equals(method)) continue;
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            for (int i = 0; i < r.vars.size(); i++) vars.put(r.vars.get(i), m.group(i + 1));
            return r;
        }
        return null;
    }

    /** Runs a generic row; what it returns becomes the envelope's {@code t}. */
    @SuppressWarnings("unchecked")
    Object run(Route r, ApiServer.Ctx c) {
        Store st = server.store;
        if (r.library) server.libraryFetched(c, r.coll);
        switch (r.op) {
            case CUSTOM:
                return r.custom.run(c);
            case GET: {
                Map<String, Object> rec = st.byId(r.coll, c.resolve(r.idParam));
                if (rec == null) throw new ApiServer.Fail("1008", "信息不存在");
                return server.view(r.coll, rec);
            }
            case DELETE: {
                if (!st.delete(r.coll, c.resolve(r.idParam))) throw new ApiServer.Fail("1008", "信息不存在");
                return null;
            }
            case SAVE:
                return server.view(r.coll, save(r, c, c.fields(), c.resolve(r.idParam)));
            case SAVE_EACH: {
                List<Object> out = new ArrayList<>();
                Object items = c.body.get(r.listKey);
                if (items instanceof List) {
                    for (Object o : (List<?>) items) {
                        Map<String, Object> f = Store.asMap(o);
                        out.add(server.view(r.coll, save(r, c, f, f.get("id"))));
                    }
                }
                return out;
            }
            default:
                break;
        }
        List<Map<String, Object>> found = find(r, c);
        switch (r.op) {
            case COUNT:
                return found.size();
            case FIRST:
                return found.isEmpty() ? null : server.view(r.coll, found.get(0));
            default:
                List<Object> list = new ArrayList<>();
                if (r.groupBy != null) {
                    Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
                    for (Map<String, Object> rec : found) {
                        String key = Store.str(Store.field(rec, r.groupBy));
                        Map<String, Object> g = groups.get(key);
                        if (g == null) {
                            g = Store.asMap(server.view(r.coll, rec));
                            g.remove("id");
                            g.put(r.groupInto, new ArrayList<Object>());
                            groups.put(key, g);
                        }
                        ((List<Object>) g.get(r.groupInto)).add(server.view(r.coll, rec));
                        if (r.countKey != null) g.put(r.countKey, ((List<Object>) g.get(r.groupInto)).size());
                    }
                    list.addAll(groups.values());
                } else {
                    for (Map<String, Object> rec : found) {
                        Map<String, Object> v = server.view(r.coll, rec);
                        if (r.answer != null) v.put("actionButtons", rec.get(r.answer) == null);
                        list.add(v);
                    }
                }
                if (r.op == Op.PAGE) {
                    Map<String, Object> page = new LinkedHashMap<>();
                    page.put("list", list);
                    page.put("total", list.size());
                    page.put("pageNum", 1);
                    page.put("pageSize", list.size());
                    page.put("pages", 1);
                    return page;
                }
                return list;
        }
    }

    private Map<String, Object> save(Route r, ApiServer.Ctx c, Map<String, Object> in, Object id) {
        Store st = server.store;
        Map<String, Object> f = new LinkedHashMap<>(in);
        if (!"id".equals(r.idParam) && !r.idParam.startsWith("$")) f.remove(r.idParam);
        for (Map.Entry<String, String> e : r.renames.entrySet()) {
            if (f.containsKey(e.getKey())) f.put(e.getValue(), f.remove(e.getKey()));
        }
        Map<String, Object> existing = st.byId(r.coll, id);
        if (existing == null) {
            if (r.updateOnly) throw new ApiServer.Fail("1008", "信息不存在");
            if (r.unique != null && f.get(r.unique) != null) {
                for (Map<String, Object> o : st.all(r.coll)) {
                    if (Store.same(o.get(r.unique), f.get(r.unique))) throw new ApiServer.Fail("1005", "用户已存在");
                }
            }
            Map<String, Object> full = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : r.defaults.entrySet()) full.put(e.getKey(), c.value(e.getValue()));
            full.putAll(f);
            f = full;
        }
        for (Map.Entry<String, Object> e : r.set.entrySet()) f.put(e.getKey(), c.value(e.getValue()));
        return st.save(r.coll, existing == null ? null : id, f);
    }

    private List<Map<String, Object>> find(Route r, ApiServer.Ctx c) {
        List<Map<String, Object>> out = new ArrayList<>();
        next:
        for (Map<String, Object> rec : server.store.all(r.coll)) {
            for (String spec : r.where) if (!holds(spec, rec, c)) continue next;
            out.add(rec);
        }
        if (!r.sort.isEmpty()) {
            Comparator<Map<String, Object>> cmp = null;
            for (String s : r.sort) {
                final boolean desc = s.startsWith("-");
                final String name = desc ? s.substring(1) : s;
                Comparator<Map<String, Object>> one = (a, b) -> compare(Store.field(a, name), Store.field(b, name));
                if (desc) one = one.reversed();
                cmp = cmp == null ? one : cmp.thenComparing(one);
            }
            Collections.sort(out, cmp);
        }
        return out;
    }

    private static boolean holds(String spec, Map<String, Object> rec, ApiServer.Ctx c) {
        String op = "=";
        for (String o : new String[] {">=", "<=", "~", "="}) {
            if (spec.contains(o)) { op = o; break; }
        }
        String fields = spec, source = spec;
        int at = spec.indexOf(op);
        if (at >= 0) {
            fields = spec.substring(0, at);
            source = spec.substring(at + op.length());
        }
        String wanted = Store.str(c.resolve(source));
        if (wanted == null || wanted.isEmpty()) return true; // not asked for: no filter
        for (String name : fields.split("\\|")) {
            Object v = Store.field(rec, name);
            if (v == null) continue;
            switch (op) {
                case "~":
                    if (Store.str(v).contains(wanted)) return true;
                    break;
                case ">=":
                    if (compare(v, wanted) >= 0) return true;
                    break;
                case "<=":
                    if (compare(v, wanted) <= 0) return true;
                    break;
                default:
                    if (Store.matches(v, wanted)) return true;
            }
        }
        return false;
    }

    /** As numbers when both are, else as text (dates and times are written so that text order is time order). */
    static int compare(Object a, Object b) {
        String x = Store.str(a), y = Store.str(b);
        if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
        try {
            return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
        } catch (NumberFormatException e) {
            return x.compareTo(y);
        }
    }
}
