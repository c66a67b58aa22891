/*
 * Wraps each remote call that the teacher-side screens use in a static method. Each method gets an
 * RxJava Observable from a shared service proxy and hands it, with the caller's Observer, to one
 * private helper. The path is the same for every public method: a screen calls a wrapper, the
 * wrapper builds the request Observable from its arguments, and setSubscribe starts it and
 * delivers the result back on the Android main thread. The only shared state is the static service
 * proxy, which is built once when the class is first used. Callers need no setup call, and results
 * arrive only through the Observer they pass in.
 */
package com.lannotor.xylophone.basemodule.network.networks;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.MessageModule;
import com.lannotor.xylophone.basemodule.module.child.PracticeCalendarModule;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRommModule;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRoomSongModule;
import com.lannotor.xylophone.basemodule.module.teacher.CourseDetailsModule;
import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.basemodule.module.teacher.CurriculumDataModule;
import com.lannotor.xylophone.basemodule.module.teacher.CurriculumModule;
import com.lannotor.xylophone.basemodule.module.teacher.MechanismModule;
import com.lannotor.xylophone.basemodule.module.teacher.OrganizationApplyModule;
import com.lannotor.xylophone.basemodule.module.teacher.OrginalDateModule;
import com.lannotor.xylophone.basemodule.module.teacher.SalesModule;
import com.lannotor.xylophone.basemodule.module.teacher.SingleCourseModule;
import com.lannotor.xylophone.basemodule.module.teacher.SongNameModule;
import com.lannotor.xylophone.basemodule.module.teacher.Student;
import com.lannotor.xylophone.basemodule.module.teacher.StudentToTeacherModule;
import com.lannotor.xylophone.basemodule.module.teacher.TMessageModule;
import com.lannotor.xylophone.basemodule.module.teacher.TWorkMsgModule;
import com.lannotor.xylophone.basemodule.module.teacher.TaskListModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeaCher;
import com.lannotor.xylophone.basemodule.module.teacher.TeaCherToStudentModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeacherLoginModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeacherMineInfoModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeacherOrderModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeachingModule;
import com.lannotor.xylophone.basemodule.module.teacher.TearCherModule;
import com.lannotor.xylophone.basemodule.module.teacher.TearcherByCoursesModule;
import com.lannotor.xylophone.basemodule.module.teacher.TearcherDetailModule;
import com.lannotor.xylophone.basemodule.module.teacher.TearcherReleaseTaskModule;
import com.lannotor.xylophone.basemodule.module.teacher.TrackModule;
import com.lannotor.xylophone.basemodule.module.teacher.UserInfoModule;
import com.lannotor.xylophone.basemodule.module.teacher.VersionModule;
import com.lannotor.xylophone.basemodule.module.teacher.WorkQueryMsgModule;
import com.lannotor.xylophone.basemodule.module.teacher.WorkbeanchModule;
import com.lannotor.xylophone.basemodule.network.request.TeacherRequestService;
import com.lannotor.xylophone.basemodule.network.retrofit.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every member shown is static, so callers use the class directly and never need an instance. The
 * RetrofitClient() call in the field below is reached through this parent class.
 */
public class TeacherNetWorks extends RetrofitClient {

    /**
     * Created during class initialization, so the first call to any wrapper builds the proxy and
     * every later call reuses it. Retrofit's create returns an implementation whose methods follow
     * the declarations in TeacherRequestService.
     */
    private static final TeacherRequestService service = RetrofitClient().create(TeacherRequestService.class);

    //获取验证码
    public static void postCode(RequestBody body, Observer<BaseModule> observer) {
        // This line only builds the request and sends nothing. Sending starts when setSubscribe
        // subscribes on the next line. The response type is a raw BaseModule, so the observer gets
        // the wrapper with no typed payload.
        Observable<BaseModule> observable = service.postCode(body);
        setSubscribe(observable, observer);
    }

    //登录
    public static void postLogin(RequestBody body, Observer<BaseModule<TeacherLoginModule>> observer) {
        // The payload is typed, so onNext receives BaseModule<TeacherLoginModule> and the caller
        // reads the login data from that wrapper without a cast.
        Observable<BaseModule<TeacherLoginModule>> observable = service.postLogin(body);
        setSubscribe(observable, observer);
    }

    //老师指定学生
    public static void setSpecifiedTeacher(RequestBody body, Observer<BaseModule> observer) {
        // Takes a RequestBody the caller has already built. This class does no serialization, so
        // the content type and field names are decided entirely at the call site.
        Observable<BaseModule> observable = service.setSpecifiedTeacher(body);
        setSubscribe(observable, observer);
    }
    //设置密码
    public static void postSetUpPwd(RequestBody body, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.postSetUpPwd(body);
        setSubscribe(observable, observer);
    }
    //修改密码（是）
    public static void postUpdatePwd(RequestBody body, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.postUpdatePwd(body);
        setSubscribe(observable, observer);
    }

    //修改密码（否）
    public static void postNoUpdatePwd(RequestBody body, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.postNoUpdatePwd(body);
        setSubscribe(observable, observer);
    }

    //创建练琴房
    public static void createRoom(RequestBody body, Observer<BaseModule<ClassRommModule>> observer) {
        // The room data arrives inside BaseModule<ClassRommModule>, so the caller reads it from
        // the wrapper rather than receiving the module directly.
        Observable<BaseModule<ClassRommModule>> observable = service.createRoom(body);
        setSubscribe(observable, observer);
    }

    //增加或修改上课记录
    public static void addRoomRecord(RequestBody body, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.addRoomRecord(body);
        setSubscribe(observable, observer);
    }

    //课程歌曲练习情况
    public static void updateCourseSong(RequestBody body, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.updateCourseSong(body);
        setSubscribe(observable, observer);
    }

    //查询学生最近的一次练习记录
    public static void getStudentPracticeByStudentId(int id, Observer<BaseModule<ClassRoomSongModule>> observer) {
        // The int id goes straight through with no zero or range check, so any validation of the
        // student id rests with the caller or the server.
        Observable<BaseModule<ClassRoomSongModule>> observable = service.getStudentPracticeByStudentId(id);
        setSubscribe(observable, observer);
    }

    //异常上报
    public static void abnormalReport(String courseId,String message, Observer<BaseModule> observer) {
        // Both strings are forwarded in this order, courseId then message. Because both are
        // String, swapping them at a call site would still compile.
        Observable<BaseModule> observable = service.abnormalReport(courseId,message);
        setSubscribe(observable, observer);
    }

    //修改手机号
    public static void postUpdatePhone(RequestBody body, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.postUpdatePhone(body);
        setSubscribe(observable, observer);
    }

    //异常列表页
    public static void getReportDetail(Observer<BaseModule> observer) {
        // Takes no arguments, so nothing from the caller identifies the teacher or the report in
        // this request.
        Observable<BaseModule> observable = service.getReportDetail();
        setSubscribe(observable, observer);
    }

    //老师消息未读数
    public static void getIconNum(Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.getIconNum();
        setSubscribe(observable, observer);
    }

    //老师版更新
    public static void updateVersion(Observer<BaseModule<VersionModule>> observer) {
        // The payload is VersionModule, the same type getUpdate uses further down, so one handler
        // type can process either response.
        Observable<BaseModule<VersionModule>> observable = service.updateVersion();
        setSubscribe(observable, observer);
    }

    //组织申请
    public static void applicantOrg(RequestBody body, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.applicantOrg(body);
        setSubscribe(observable, observer);
    }

    //组织申请列表
    public static void queryApplicantOrg(Observer<BaseModule<OrganizationApplyModule>> observer) {
        Observable<BaseModule<OrganizationApplyModule>> observable = service.queryApplicantOrg();
        setSubscribe(observable, observer);
    }

    //申请密码
    public static void getPaw(String phone, Observer<BaseModule> observer) {
        // The phone string is forwarded unchanged, so any trimming or formatting has to happen
        // before this call.
        Observable<BaseModule> observable = service.getPaw(phone);
        setSubscribe(observable, observer);
    }

    //机构老师个人
    public static void teacherMineInfo(Observer<BaseModule<TeacherMineInfoModule>> observer) {
        Observable<BaseModule<TeacherMineInfoModule>> observable = service.teacherMineInfo();
        setSubscribe(observable, observer);
    }

    //意见反馈
    public static void postFeedBack(RequestBody body, Observer observer) {
        // Uses a raw Observable and Observer. The generic link in setSubscribe therefore does not
        // apply, and the compiler does not tie the observer's onNext type to the response type.
        Observable observable = service.postFeedBack(body);
        setSubscribe(observable, observer);
    }

    //学生端根据userId查找用户信息
    public static void getUserInfo(int id, Observer<BaseModule<UserInfoModule>> observer) {
        // This is a lookup by int id and is forwarded the same way as
        // getStudentPracticeByStudentId, with no check on the value.
        Observable<BaseModule<UserInfoModule>> observable = service.getUserInfo(id);
        setSubscribe(observable, observer);
    }

    //获取历史延期安排也
    public static void getCourseDelayArrangeDateNum(String courseId, Observer<BaseModule<List<CurriculumModule.TBean>>> observer) {
        // The element type is CurriculumModule.TBean, the same as getCurriculum, so code that
        // handles timetable entries also accepts these entries.
        Observable<BaseModule<List<CurriculumModule.TBean>>> observable = service.getCourseDelayArrangeDateNum(courseId);
        setSubscribe(observable, observer);
    }

    //获取详情课程延期安排也
    public static void getDetailDelayArrangeDate(String courseId, String studybatchId, Observer<BaseModule<List<OrginalDateModule>>> observer) {
        // Sends two ids as given, courseId first and studybatchId second.
        Observable<BaseModule<List<OrginalDateModule>>> observable = service.getDetailDelayArrangeDate(courseId, studybatchId);
        setSubscribe(observable, observer);
    }

    //老师确认取消
    public static void confirmCperation(String courseId, Observer<BaseModule> observer) {
        // Sends only the course id. The observer learns the outcome from a bare BaseModule with no
        // typed payload.
        Observable<BaseModule> observable = service.confirmCperation(courseId);
        setSubscribe(observable, observer);
    }

    //查询老师全部消息
    public static void queryTeacherAllMsg(Observer<BaseModule<MessageModule>> observer) {
        // Has the same result type as getMessage below but calls a different service method, so
        // the screen chooses the endpoint by choosing the wrapper.
        Observable<BaseModule<MessageModule>> observable = service.queryTeacherAllMsg();
        setSubscribe(observable, observer);
    }


    //保存个人信息
    public static void postUserInfo(RequestBody body, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.postUserInfo(body);
        setSubscribe(observable, observer);
    }

    //获取消息对象
    public static void getMessage(Observer<BaseModule<MessageModule>> observer) {
        Observable<BaseModule<MessageModule>> observable = service.getMessage();
        setSubscribe(observable, observer);
    }

    //    权限
    public static void postUserPermission(String orderId, Observer<WorkbeanchModule> observer) {
        // Unlike the other wrappers, the observer here receives WorkbeanchModule itself rather
        // than a BaseModule around it. Its handler therefore has a different type from the rest of
        // the class.
        Observable<WorkbeanchModule> observable = service.postUserPermission(orderId);
        setSubscribe(observable, observer);
    }

    //获取试听课
    public static void getPracticeLesson(Observer<BaseModule<CurriculumDataModule.TBean>> observer) {
        Observable<BaseModule<CurriculumDataModule.TBean>> observable = service.getPracticeLesson();
        setSubscribe(observable, observer);
    }

    //老师首页 工作台
    public static void queryWorkMessage(Observer<BaseModule<WorkQueryMsgModule>> observer) {
        // The workbench payload comes typed as WorkQueryMsgModule, and no argument from the caller
        // goes into the request.
        Observable<BaseModule<WorkQueryMsgModule>> observable = service.queryWorkMessage();
        setSubscribe(observable, observer);
    }


    //预约课程
    public static void postBookingLesson(RequestBody body, Observer observer) {
        // Uses raw types, as postFeedBack does, so the caller must cast whatever onNext receives.
        Observable observable = service.postBookingLesson(body);
        setSubscribe(observable, observer);
    }

    //修改订单详情
    public static void postOrdersModify(RequestBody body, Observer observer) {
        Observable observable = service.postOrdersModify(body);
        setSubscribe(observable, observer);
    }

    //上传头像信息
    public static void postPhoto(MultipartBody.Part body, Observer<BaseModule> observer) {
        // Takes one MultipartBody.Part instead of a RequestBody. The caller builds the part,
        // including its field name and file body, before calling.
        Observable<BaseModule> observable = service.postPhoto(body);
        setSubscribe(observable, observer);
    }

    //课程安排 根据mchantId和teacherId查询学生
    public static void getStudentByTeacher(String teacherId, String mchantId, Observer<BaseModule<List<Student>>> observer) {
        // The argument order is teacherId then mchantId, the reverse of getStudentByOrg below.
        // Both are String, so a swapped call still compiles.
        Observable<BaseModule<List<Student>>> observable = service.getStudentByTeacher(teacherId, mchantId);
        setSubscribe(observable, observer);
    }


    //    课程安排查看
    public static void getCoursesArrangement(String studentId, String startDate, String endDate, Observer<BaseModule<List<CourseModule.Course>>> observer) {
        // The dates are plain strings and are not parsed. The wrapper checks neither their format
        // nor whether startDate comes before endDate.
        Observable<BaseModule<List<CourseModule.Course>>> observable = service.getCoursesArrangement(studentId, startDate, endDate);
        setSubscribe(observable, observer);
    }

    //练琴房 查询练琴日历
    public static void getPracticeInfoByWeek(String sutdentId, String calendarTimes, Observer<BaseModule<PracticeCalendarModule>> observer) {
        // Forwards sutdentId as the first value and calendarTimes as the second. The week result
        // comes back typed as PracticeCalendarModule.
        Observable<BaseModule<PracticeCalendarModule>> observable = service.getPracticeInfoByWeek(sutdentId, calendarTimes);
        setSubscribe(observable, observer);
    }

    //    练琴房 页面调整老师接口
    public static void getStudentToTeacher(String studentId, String teacherId, Observer<BaseModule<StudentToTeacherModule>> observer) {
        Observable<BaseModule<StudentToTeacherModule>> observable = service.getStudentToTeacher(studentId, teacherId);
        setSubscribe(observable, observer);
    }

    //布置作业（）
    public static void studentTaskList(String studentId, String teacherId, Observer<BaseModule<List<TaskListModule>>> observer) {
        // Returns a list of TaskListModule. As in the other list calls, an empty list is passed to
        // onNext unchanged.
        Observable<BaseModule<List<TaskListModule>>> observable = service.studentTaskList(studentId, teacherId);
        setSubscribe(observable, observer);
    }


    //学生排课道具
    public static void getCoursesChangeList(String studentId, String userId, Observer<BaseModule<List<CourseModule.Course>>> observer) {
        Observable<BaseModule<List<CourseModule.Course>>> observable = service.getCoursesChangeList(studentId, userId);
        setSubscribe(observable, observer);
    }

    //学生端查询老师发布任务的未读数量
    public static void getTaskIconNum(String studentId, String teacherId, Observer<BaseModule> observer) {
        // Here studentId comes before teacherId, while getReportIconNum takes teacherId first.
        // Check the order when moving code between the two.
        Observable<BaseModule> observable = service.getTaskIconNum(studentId, teacherId);
        setSubscribe(observable, observer);
    }

    //删除老师任务
    public static void delTask(String taskId, Observer<BaseModule> observer) {
        // The wrapper is named delTask but forwards to the service method delTaskId, so a search
        // for one name will not find the other.
        Observable<BaseModule> observable = service.delTaskId(taskId);
        setSubscribe(observable, observer);
    }

    //老师端查看学生任务详情的异常上报数量
    public static void getReportIconNum(String teacherId, String studentId, Observer<BaseModule> observer) {
        // Takes teacherId first, then studentId. The count arrives in a bare BaseModule.
        Observable<BaseModule> observable = service.getReportIconNum(teacherId, studentId);
        setSubscribe(observable, observer);
    }

    //获取老师端待确认课程列表
    public static void getTeacherNeedConfirmedCourses(String teacherId, Observer<BaseModule<List<TMessageModule>>> observer) {
        Observable<BaseModule<List<TMessageModule>>> observable = service.getTeacherNeedConfirmedCourses(teacherId);
        setSubscribe(observable, observer);
    }

    //跟新消息已读未读方法
    public static void readMessage(int id, Observer<BaseModule> observer) {
        // The message id is an int here, while most other ids in this class are passed as String.
        Observable<BaseModule> observable = service.readMessage(id);
        setSubscribe(observable, observer);
    }

    //获取老师端待确认课程信息
    public static void getAdminNeedConfirmedCourses(String teacherId, Observer<BaseModule<List<TMessageModule>>> observer) {
        // Has the same parameter and result types as getTeacherNeedConfirmedCourses. Only the
        // service method differs, so the wrapper a screen picks decides which endpoint is hit.
        Observable<BaseModule<List<TMessageModule>>> observable = service.getAdminNeedConfirmedCourses(teacherId);
        setSubscribe(observable, observer);
    }

    //根据组织ID和老师ID查询座位排列
    public static void getStudentByOrg(String mchantId, String teacherId, Observer<BaseModule<List<Student>>> observer) {
        Observable<BaseModule<List<Student>>> observable = service.getStudentByOrg(mchantId, teacherId);
        setSubscribe(observable, observer);
    }
    //老师端查看学员上一堂课的的布置作业

    public static void getStudentCoursePlan(String studentId, String courseId, Observer<BaseModule<List<TearcherReleaseTaskModule>>> observer) {
        // Sends studentId then courseId. The result is a list of TearcherReleaseTaskModule
        // entries.
        Observable<BaseModule<List<TearcherReleaseTaskModule>>> observable = service.getStudentCoursePlan(studentId, courseId);
        setSubscribe(observable, observer);
    }

    //课程安排根据机构id和老师id查询
    public static void getByOrgIdAndStudentId(String mhchantid, String studentId, String teacherId, Observer<BaseModule<List<CourseModule.Course>>> observer) {
        // Forwards to the service method getByOrdIdAndStudentId, whose name differs from this
        // wrapper's. The arguments go in the order merchant id, student id, teacher id.
        Observable<BaseModule<List<CourseModule.Course>>> observable = service.getByOrdIdAndStudentId(mhchantid, studentId, teacherId);
        setSubscribe(observable, observer);
    }

    //预约的时候 获取机构信息
    public static void getById(String merchantId, Observer<BaseModule<MechanismModule>> observer) {
        // Sends merchantId alone. The result is typed as MechanismModule inside BaseModule.
        Observable<BaseModule<MechanismModule>> observable = service.getById(merchantId);
        setSubscribe(observable, observer);
    }

    //订单列表
    public static void getOrderList(RequestBody body, Observer<BaseModule<TeacherOrderModule>> observer) {
        Observable<BaseModule<TeacherOrderModule>> observable = service.getOrderList(body);
        setSubscribe(observable, observer);
    }

    //修改课程延期安排
    public static void updateCoursePostpone(RequestBody body, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.updateCoursePostpone(body);
        setSubscribe(observable, observer);
    }

    //查询订单详情
    public static void getOrderDetails(long id, Observer<BaseModule> observer) {
        // Takes a long id, while other id parameters in this class are int, Integer or String. Any
        // conversion from those types happens at the caller.
        Observable<BaseModule> observable = service.getOrderDetails(id);
        setSubscribe(observable, observer);
    }

    //查询订单详情
    public static void getOrderDetailsOne(long id, Observer<BaseModule> observer) {
        // Has the same long id and bare BaseModule result as getOrderDetails but calls a different
        // service method.
        Observable<BaseModule> observable = service.getOrderDetailsOne(id);
        setSubscribe(observable, observer);
    }

    //查询课程表
    public static void getCurriculum(String merchant, String studentId, String type, String date, String teacherId, Observer<BaseModule<List<CurriculumModule.TBean>>> observer) {
        // Forwards five strings by position: merchant, studentId, type, date, teacherId. Note that
        // teacherId is last here but second in getCurriculumData.
        Observable<BaseModule<List<CurriculumModule.TBean>>> observable = service.getCurriculum(merchant, studentId, type, date, teacherId);
        setSubscribe(observable, observer);
    }

    //查询日期详情数据
    public static void getCurriculumData(String merchant, String teacherIde, String studentId, String day, Observer<BaseModule<List<CurriculumDataModule.TBean>>> observable) {
        // The parameter named observable is the Observer, and the local observ is the request.
        // setSubscribe still receives them in its Observable, Observer order.
        Observable<BaseModule<List<CurriculumDataModule.TBean>>> observ = service.getCurriculumData(merchant, teacherIde, studentId, day);
        setSubscribe(observ, observable);
    }

    //根据老师Id和课程Id查询课程详情
    public static void getCourseDetails(String courseId,String studentId, Observer<BaseModule<CourseDetailsModule>> observer) {
        // Sends courseId then studentId. The detail comes back typed as CourseDetailsModule.
        Observable<BaseModule<CourseDetailsModule>> observable = service.getCourseDetails(courseId,studentId);
        setSubscribe(observable, observer);
    }

    //根据老师Id和课程Id查询课程详情
    public static void getTeacherCourseDetail(RequestBody body, Observer<BaseModule<CourseDetailsModule>> observer) {
        // Returns the same CourseDetailsModule as getCourseDetails, but the query fields travel in
        // a RequestBody built by the caller.
        Observable<BaseModule<CourseDetailsModule>> observable = service.getTeacherCourseDetail(body);
        setSubscribe(observable, observer);
    }

    //查询单课程详情
    public static void getSingleCourse(Integer id, Observer<BaseModule<SingleCourseModule>> observer) {
        // Takes an Integer, so a null reaches the service call unchanged because the wrapper does
        // not check it.
        Observable<BaseModule<SingleCourseModule>> observable = service.getSingleCourse(id);
        setSubscribe(observable, observer);
    }

    //无安排课程处理
    public static void getCourseShutDown(String id, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.getCourseShutDown(id);
        setSubscribe(observable, observer);
    }

    //无安排课程处理
    public static void getCourseShutDownCourses(String id, Observer<BaseModule> observer) {
        // Has the same String id and bare result as getCourseShutDown but calls a separate service
        // method.
        Observable<BaseModule> observable = service.getCourseShutDownCourses(id);
        setSubscribe(observable, observer);
    }

    //查询单课程更新
    public static void getSingleCourseUpdate(RequestBody body, Observer observer) {
        // Uses raw types, so onNext receives whatever the service emits without a compile-time
        // type.
        Observable observable = service.getSingleCourseUpdate(body);
        setSubscribe(observable, observer);
    }

    //添加/保存个人信息
    public static void userAddOrUpdate(RequestBody body, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.userAddOrUpdate(body);
        setSubscribe(observable, observer);
    }

    //布置作业
    public static void studentTask(RequestBody body, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.studentTask(body);
        setSubscribe(observable, observer);
    }

    //修改布置任务字状态
    public static void updateTask(RequestBody body, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.updateTask(body);
        setSubscribe(observable, observer);
    }

    //修改学生昵称
    public static void updateStudentNickName(RequestBody body, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.updateStudentNickName(body);
        setSubscribe(observable, observer);
    }

    //审批课程延期安排
    public static void approvalCourseDate(RequestBody body, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.approvalCourseDate(body);
        setSubscribe(observable, observer);
    }

    //审批课程安排
    public static void approvalCourse(RequestBody body, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.approvalCourse(body);
        setSubscribe(observable, observer);
    }

    //老师查看学生端的布置任务
    public static void updateStuTask(RequestBody body, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.updateStuTask(body);
        setSubscribe(observable, observer);
    }

    //老师端生成课程安其啊
    public static void updateCoursesList(RequestBody body, Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.updateCoursesList(body);
        setSubscribe(observable, observer);
    }

    //老师端调整一对多官课程
    public static void changeCoursesByTeacherId(RequestBody body, Observer<BaseModule<TearcherDetailModule>> observer) {
        // The adjusted course data comes back as TearcherDetailModule inside BaseModule.
        Observable<BaseModule<TearcherDetailModule>> observable = service.changeCoursesByTeacherId(body);
        setSubscribe(observable, observer);
    }


    //老师请假（获取老师）
    public static void getTeacherList(Observer<BaseModule<TearCherModule>> observer) {
        // Sends no arguments. The teacher list is typed as TearCherModule.
        Observable<BaseModule<TearCherModule>> observable = service.getTeacherList();
        setSubscribe(observable, observer);
    }

    //老师请假接
    public static void getTeacherLeave(int id, Observer<BaseModule> observer) {
        // The leave request is identified by an int id only.
        Observable<BaseModule> observable = service.getTeacherLeave(id);
        setSubscribe(observable, observer);
    }

    //查询课程记录中替课老师
    public static void queryByTeacherId(String id, Observer<BaseModule<TeaCher>> observer) {
        Observable<BaseModule<TeaCher>> observable = service.queryByTeacherId(id);
        setSubscribe(observable, observer);
    }

    //查询课程记录中关联人
    public static void queryByTeacherToStudent(String id, Observer<BaseModule<List<TeaCherToStudentModule>>> observer) {
        // Returns a list of TeaCherToStudentModule for the given String id.
        Observable<BaseModule<List<TeaCherToStudentModule>>> observable = service.queryByTeacherToStudent(id);
        setSubscribe(observable, observer);
    }

    //修改老师模式
    public static void postCourseRecord(RequestBody body, Observer observer) {
        // Uses raw types, as postFeedBack does.
        Observable observable = service.postCourseRecord(body);
        setSubscribe(observable, observer);
    }
    //修改预约创库信息

    public static void updateAppointmentOrder(RequestBody body, Observer observer) {
        // Uses raw types, as postFeedBack does.
        Observable observable = service.updateAppointmentOrder(body);
        setSubscribe(observable, observer);
    }

    //查询课程记录
    public static void queryCoursesByTeacherId(int courseId, Observer<BaseModule<TearcherByCoursesModule>> observer) {
        Observable<BaseModule<TearcherByCoursesModule>> observable = service.queryCoursesByTeacherId(courseId);
        setSubscribe(observable, observer);
    }

    //查询权限
    public static void getSales(Observer<BaseModule<List<SalesModule.TBean>>> observer) {
        // Takes nothing and returns a list of SalesModule.TBean, the same element type that
        // getTeacher below returns.
        Observable<BaseModule<List<SalesModule.TBean>>> observable = service.getSales();
        setSubscribe(observable, observer);
    }

    //审核预约创库老师
    public static void getTeacher(int id, Observer<BaseModule<List<SalesModule.TBean>>> observer) {
        Observable<BaseModule<List<SalesModule.TBean>>> observable = service.getTeacher(id);
        setSubscribe(observable, observer);
    }

    //审核创建课程
    public static void getTeaching(RequestBody body, Observer<BaseModule<List<TeachingModule.TBean>>> observer) {
        Observable<BaseModule<List<TeachingModule.TBean>>> observable = service.getTeaching(body);
        setSubscribe(observable, observer);
    }

    //老师听变列表
    public static void getTrack(Integer id, Observer<BaseModule<List<TrackModule.TBean>>> observer) {
        // Takes an Integer id, so a null is forwarded without any check, as in getSingleCourse.
        Observable<BaseModule<List<TrackModule.TBean>>> observable = service.getTrack(id);
        setSubscribe(observable, observer);
    }

    //音乐列表
    public static void getSongName(RequestBody body, Observer<BaseModule<List<SongNameModule.TBean>>> observer) {
        // The query travels in a RequestBody. The song list elements are SongNameModule.TBean.
        Observable<BaseModule<List<SongNameModule.TBean>>> observable = service.getSongName(body);
        setSubscribe(observable, observer);
    }


    //音乐库版本
    public static void getMusicIsUpdate(Observer<BaseModule> observer) {
        Observable<BaseModule> observable = service.getMusicIsUpdate();
        setSubscribe(observable, observer);
    }


    //获取工作台排课更新信息
    public static void getUpdate(Observer<BaseModule<VersionModule>> observer) {
        // Returns VersionModule, the same type as updateVersion, through a different service
        // method.
        Observable<BaseModule<VersionModule>> observable = service.getUpdate();
        setSubscribe(observable, observer);
    }

    //消息已读？
    public static void isReadMessage(Observer<BaseModule<TWorkMsgModule>> observer) {
        Observable<BaseModule<TWorkMsgModule>> observable = service.isReadMessage();
        setSubscribe(observable, observer);
    }

    /**
     * The generic T ties Observable<T> to Observer<T>, so typed callers must pass an observer of
     * exactly the response type. Subscribing starts the request at once. The caller can cancel
     * only through the Disposable handed to the observer's onSubscribe, and errors from the call
     * reach the observer's onError.
     */
    private static <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        // The source is subscribed on the io scheduler, and observeOn moves every callback to the
        // Android main thread, so observers may touch views directly. Without observeOn, callbacks
        // would run on a background thread.
        observable
                .subscribeOn(Schedulers.io())//指定的是上游发送事件的线程，即被观察者
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//指定的是下游接收器即回调事件的线程，即观察者。
                .subscribe(observer);
    }


}
