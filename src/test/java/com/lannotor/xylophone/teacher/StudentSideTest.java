/*
 * Calls each student-app presenter directly with a view that is a dynamic proxy, and checks what
 * the server sent back through the view's show methods. The proxy stores the first argument of
 * every show call in shown, keyed by method name. reply clears the map, runs the call and waits
 * for the expected key, so each step sees only its own reply. The steps run as one sequence: the
 * token and id are set first, and later checks read data that earlier steps wrote. A second test
 * runs the greenDAO generator in a child JVM and checks the two files it writes.
 */
package com.lannotor.xylophone.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.CourseModule;
import com.lannotor.xylophone.basemodule.module.child.HomeIndexModule;
import com.lannotor.xylophone.basemodule.module.child.NowWeekBean;
import com.lannotor.xylophone.basemodule.module.child.PracticeCalendarModule;
import com.lannotor.xylophone.basemodule.module.child.PracticeFragmentModule;
import com.lannotor.xylophone.basemodule.module.child.ReleaseTaskModule;
import com.lannotor.xylophone.basemodule.module.child.StudentCourseRepotModule;
import com.lannotor.xylophone.basemodule.module.child.TaskWeekModule;
import com.lannotor.xylophone.basemodule.module.child.UserInfoModule;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRommModule;
import com.lannotor.xylophone.basemodule.module.teacher.CurriculumModule;
import com.lannotor.xylophone.basemodule.module.teacher.SongNameModule;
import com.lannotor.xylophone.basemodule.module.teacher.TWorkMsgModule;
import com.lannotor.xylophone.basemodule.module.teacher.VersionModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.contract.DataFourContract;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.child.*;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.utils.GreenDaoGenerate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The student app's presenters (basemodule/network/presenter/child) as library calls against the stand-in server,
 * and the greenDAO generator as the plain Java program it is.
 */
public class StudentSideTest extends AppTest {

    /**
     * The seed student account; 201 is the id that later room, song, task and student records are
     * checked against.
     */
    static final String STUDENT_PHONE = "13723450001";
    static final int STUDENT_ID = 201;

    /** What the view was handed, by show method. */
    private final Map<String, Object> shown = new ConcurrentHashMap<>();

    /** Calls a presenter and waits for its view to be handed the reply through {@code show}. */
    private Object reply(String show, Runnable call) {
        // Clearing first means a key left by an earlier call cannot satisfy the wait. A call that
        // never reaches the named show method fails after REPLY_MILLIS, with the method name in
        // the message.
        shown.clear();
        call.run();
        assertTrue("waiting for " + show, host.waitFor(() -> shown.containsKey(show), REPLY_MILLIS));
        // Returns what the view was handed, or the string "null" when the presenter passed null.
        return shown.get(show);
    }

    /**
     * Casts the reply to BaseModule and reads its success flag; a reply of any other type throws
     * ClassCastException.
     */
    private static boolean ok(Object module) {
        return ((BaseModule<?>) module).success;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void studentPresentersHandTheServersDataToTheirViews() {
        // The token and user id are set before any presenter runs, so every request below goes out
        // as this student.
        UserSP.setToken(server.tokenFor(STUDENT_PHONE));
        UserSP.setUserId(STUDENT_ID);
        // One proxy implements all four View contracts, so a single recorder serves views with one
        // to four show methods. Calls not named show, or made with no arguments, are ignored and
        // return null. A null argument is stored as "null" because ConcurrentHashMap rejects null
        // values.
        Object view = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {DataContract.View.class,
                DataTwoContract.View.class, DataThreeContract.View.class, DataFourContract.View.class}, (p, m, a) -> {
                    if (m.getName().startsWith("show") && a != null) shown.put(m.getName(), a[0] == null ? "null" : a[0]);
                    return null;
                });
        DataContract.View one = (DataContract.View) view;
        DataTwoContract.View two = (DataTwoContract.View) view;
        DataThreeContract.View three = (DataThreeContract.View) view;
        DataFourContract.View four = (DataFourContract.View) view;
        Context app = RuntimeEnvironment.getApplication();
        // The same date string is used in the room, song, curriculum and calendar calls below.
        String today = DatesUtil.getNowDate();
        Map<String, Object> room = ParameterMap.createRoom(401, STUDENT_ID, 2);
        Map<String, Object> song = ParameterMap.addPracticeSong(today, 1103, STUDENT_ID);

        LoginPresenter login = new LoginPresenter(two, app);
        // Sending the code answers through showTwoDataInfo and logging in answers through
        // showDataInfo. The login code is the one the server recorded for the phone.
        assertTrue(ok(reply("showTwoDataInfo", () -> login.sendCode(ParameterMap.getCode(STUDENT_PHONE, 1)))));
        String code = server.lastCode(STUDENT_PHONE);
        assertTrue(ok(reply("showDataInfo", () -> login.loadData(ParameterMap.getLogin(STUDENT_PHONE, code, 2, "")))));

        CoursePresenter course = new CoursePresenter(two, app);
        assertTrue(reply("showDataInfo", () -> course.getRecentCourseInfoByStudentId(STUDENT_ID)) instanceof CourseModule);
        // The createRoom reply carries back the course date id put into room, 401.
        assertEquals(401, ((ClassRommModule) reply("showTwoDataInfo", () -> course.createRoom(room))).getCourseDateId());

        CurriculumPresenter curriculum = new CurriculumPresenter(three, app);
        List<CurriculumModule.TBean> week = (List) reply("showDataInfo",
                () -> curriculum.getCurriculum("" + STUDENT_ID, today, DatesUtil.getNowDate()));
        assertEquals("周雅琴", week.get(0).getTeacherName());
        assertEquals(1, ((List) reply("showTwoDataInfo", () -> curriculum.getCourses(today))).size());
        // The same room map through CurriculumPresenter answers on its third show method and must
        // include a room uuid.
        assertNotNull(((ClassRommModule) reply("showThreeDataInfo", () -> curriculum.createRoom(room))).getRoomUuid());

        FollowPresenter follow = new FollowPresenter(three, app);
        assertEquals("小星星", ((BaseModule<PracticeFragmentModule>) reply("showDataInfo",
                () -> follow.getStudentPracticeByStudentId("" + STUDENT_ID))).t.getList().get(0).getSongName());
        assertTrue(ok(reply("showTwoDataInfo", () -> follow.addPracticeSong(song))));
        assertTrue(ok(reply("showThreeDataInfo", () -> follow.addPracticeRecord(ParameterMap.addPracticeRecord("1101",
                "" + STUDENT_ID, "1", "2", 0, Collections.emptyList())))));

        // HomePresenter uses all four show methods: index, song add, course report and room.
        HomePresenter home = new HomePresenter(four, app);
        HomeIndexModule index = (HomeIndexModule) reply("showDataInfo", home::getStudentIndex);
        assertEquals(3, index.getPracticeInfoVO().getSongCountList().size()); // the song added above among them
        assertEquals(1, index.getBannerList().size());
        assertTrue(ok(reply("showTwoDataInfo", () -> home.addPracticeSong(song))));
        assertTrue(reply("showThreeDataInfo", home::getCourseReport) instanceof StudentCourseRepotModule);
        assertTrue(reply("showFourDataInfo", () -> home.createRoom(room)) instanceof ClassRommModule);

        // readMsg only has to reach showDataInfo; its value is not checked.
        assertEquals(1, ((List) reply("showDataInfo", () -> new MessagePreshenter(one, app).loadData(null))).size());
        reply("showDataInfo", () -> new MessageDetailPresenter(one, app).readMsg("706"));
        assertEquals("0", ((TWorkMsgModule) reply("showTwoDataInfo",
                () -> new StuVersionPresenter(two, app).isReadMessage())).getIsReadNum());
        assertEquals("1.1.0", ((VersionModule) reply("showDataInfo",
                () -> new StuVersionPresenter(two, app).loadData(null))).getVersion());

        // MinePresenter answers on two show methods. reply waits for showThreeDataInfo, and the
        // next line waits for showDataInfo. Because the map was cleared before this call, a
        // UserInfoModule found there came from MinePresenter.
        reply("showThreeDataInfo", () -> new MinePresenter(three, app).loadData(null));
        assertTrue(host.waitFor(() -> shown.get("showDataInfo") instanceof UserInfoModule, REPLY_MILLIS));
        assertEquals(2, ((List) reply("showDataInfo", () -> new MyTeacherPresenter(one, app).loadData(null))).size());
        PersonalCenterPreshenter personal = new PersonalCenterPreshenter(two, app);
        assertTrue(reply("showDataInfo", () -> personal.loadData(Collections.emptyMap())) instanceof UserInfoModule);
        // The nickname change and the level update from SelectOnePresenter are then read back from
        // the server's first student record.
        assertTrue(ok(reply("showTwoDataInfo", () -> personal.updateUserInfo(Collections.singletonMap("nickName", "雨雨")))));
        assertTrue(ok(reply("showDataInfo", () -> new SelectOnePresenter(one).loadData(ParameterMap.updateInfo(
                "" + STUDENT_ID, "8", "一级", "三级", "0")))));
        assertEquals("雨雨", server.list("students").get(0).get("nickName"));
        assertEquals("三级", server.list("students").get(0).get("levelTarget"));

        PracticeCalendarPresenter calendar = new PracticeCalendarPresenter(three, app);
        assertEquals("1.5", ((PracticeCalendarModule) reply("showDataInfo",
                () -> calendar.getPracticeInfoByWeek("" + STUDENT_ID, today))).getHours());
        assertEquals("1.5", ((PracticeCalendarModule) reply("showTwoDataInfo",
                () -> calendar.getPracticeInfoByMonth("" + STUDENT_ID, today.substring(0, 7)))).getHours());
        // getNowWeek takes no arguments and answers on the third show method with a list of
        // NowWeekBean.
        assertEquals(4, ((List<NowWeekBean>) reply("showThreeDataInfo", calendar::getNowWeek)).get(0).getMonthNum());

        PracticePresenter practice = new PracticePresenter(three, app);
        assertEquals(4, ((BaseModule<PracticeFragmentModule>) reply("showDataInfo",
                () -> practice.getStudentPracticeByStudentId("" + STUDENT_ID))).t.getList().size());
        assertEquals("周雅琴", ((BaseModule<List<ReleaseTaskModule>>) reply("showTwoDataInfo", () -> practice.getAccompany(
                Collections.singletonMap("studentId", STUDENT_ID)))).t.get(0).getTeacherName());
        assertTrue(ok(reply("showThreeDataInfo", () -> practice.addPracticeSong(song))));

        assertTrue(ok(reply("showDataInfo", () -> new ReportDetailPresenter(one).getReportDetail(1501))));
        SongNamePresenter songs = new SongNamePresenter(two, app);
        assertEquals("小星星", ((List<SongNameModule.TBean>) reply("showDataInfo",
                () -> songs.loadData(Collections.singletonMap("fullName", "小星星")))).get(0).getFullName());
        assertTrue(ok(reply("showTwoDataInfo", songs::getMusicIsUpdate)));

        // The week filter is copied from task record 601, so the query matches what the server
        // holds.
        assertEquals(2, ((List) reply("showDataInfo", () -> new TaskWeekPresenter(one).loadData(
                Collections.singletonMap("week", record("tasks", 601).get("week"))))).size());
        List<TaskWeekModule> tasks = (List) reply("showDataInfo", () -> new TaskDetailPresenter(one).getTaskDetail(404));
        assertEquals("小星星", tasks.get(0).getSongName());
        StudentTaskDelPresenter taskDel = new StudentTaskDelPresenter(two, app);
        // The first task's expect is edited on the returned object and sent back whole, and the
        // second task is deleted by id. The server then holds the new expect and no task with id
        // 602.
        tasks.get(0).setExpect("速度 72");
        assertTrue(ok(reply("showTwoDataInfo", () -> taskDel.updateTask(ParameterMap.updateTask(tasks.get(0))))));
        assertTrue(ok(reply("showDataInfo", () -> taskDel.delTask(tasks.get(1).getTaskId()))));
        assertEquals("速度 72", server.list("tasks").get(0).get("expect"));
        assertFalse(server.list("tasks").stream().anyMatch(t -> "602".equals(String.valueOf(t.get("id")))));
    }

    /** README: run from a folder holding basemodule/src/main/java; the classes land under it. */
    @Test
    public void greenDaoGeneratorWritesDaoMasterAndSession() throws Exception {
        // The temp folder gets the source tree the generator expects and becomes its working
        // directory.
        File root = Files.createTempDirectory("greendao").toFile();
        File sources = new File(root, "basemodule/src/main/java");
        assertTrue(sources.mkdirs());
        // The generator runs in a separate JVM taken from this JVM's java.home with the same
        // classpath, so its working directory can be set. Exit code 0 is required.
        Process run = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), GreenDaoGenerate.class.getName())
                .directory(root).inheritIO().start();
        assertEquals(0, run.waitFor());
        // The output lands in the greendao package folder under the sources root.
        File out = new File(sources, "com/lannotor/xylophone/utils/greendao");
        assertTrue(new File(out, "DaoMaster.java").isFile());
        assertTrue(new File(out, "DaoSession.java").isFile());
    }
}
