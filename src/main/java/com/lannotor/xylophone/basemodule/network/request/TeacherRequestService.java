/*
 * Declares the Retrofit contract the teacher side of the app uses to reach its backend: schedules
 * and course changes, login and password flows, messages, pre-class tasks, student lookups,
 * teaching material searches, orders and classroom rooms. Retrofit builds the implementation at
 * runtime and turns each annotated method into an HTTP call. Each call's relative path is resolved
 * against the client's base URL. Every method returns an RxJava Observable, so no request goes out
 * until a caller subscribes. The response JSON is parsed into BaseModule, typed with the payload
 * model where one is declared. Most write calls take a prebuilt JSON RequestBody, so callers must
 * serialize the fields the server expects.
 */
package com.lannotor.xylophone.basemodule.network.request;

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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TeacherRequestService {

    /**
     * The prefix has a trailing slash and no leading slash, so Retrofit resolves it under the base
     * URL's path instead of replacing that path from the host root. For example, "xmuqin-teacher/"
     * plus "api/version" gives "xmuqin-teacher/api/version". Without the trailing slash the prefix
     * would run into every endpoint name.
     */
    public final static String teacherPath = "xmuqin-teacher/";

    /**
     * Cache lifetime in seconds: 60 * 60 * 24 = 86400, one day. It is concatenated into the stale
     * limit below.
     */
    public final static long CACHE_STALE_SEC= 60 * 60 * 24;  //缓存的时间
    /**
     * Cache-Control request value that forbids the network and accepts a cached response up to
     * 86400 seconds past its expiry. Under OkHttp, if nothing usable is cached, the call ends with
     * a 504 response instead of going online.
     */
    public final static String CACHE_CONTROL_CACHE= "only-if-cached, max-stale=" + CACHE_STALE_SEC; //只获取缓存
    /**
     * Cache-Control request value max-age=0, which treats any cached copy as already stale, so the
     * response must come from the server or be revalidated with it.
     */
    public final static String CACHE_CONTROL_NETWORK= "max-age=0"; //只获取网络

    //获取课表信息
    @GET(teacherPath+"courses/getCountForClassSchedule")
    Observable<BaseModule<List<CurriculumModule.TBean>>> getCurriculum(@Query("teacherId") String teacherId, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("orgID") String orgID, @Query("studentID") String studentID);

    //获取课表数据
    @GET(teacherPath+"courses/getDetailForClassSchedule")
    Observable<BaseModule<List<CurriculumDataModule.TBean>>> getCurriculumData(@Query("teacherId") String teacherId, @Query("coursesDate") String coursesDate, @Query("orgID") String orgID, @Query("studentID") String studentID);

    //获取班级信息
    @GET(teacherPath+"teacher/org/getById/{id}")
    Observable<BaseModule<MechanismModule>> getById(@Path("id") String id);

    //发送验证码
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(teacherPath+"api/sms/sndSmsCode")
    Observable<BaseModule> postCode(@Body RequestBody route);

    //绑定班级申请
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(teacherPath+"teacher/org/applicantOrg")
    Observable<BaseModule> applicantOrg(@Body RequestBody route);

    //修改课程信息
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath+"teacher/courses/updateCoursePostpone")
    Observable<BaseModule> updateCoursePostpone(@Body RequestBody route);

    //提交意见反馈
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(teacherPath+"api/teacher/user/feedback")
    Observable<BaseModule> postFeedBack(@Body RequestBody route);

    @Multipart
    @POST(teacherPath+"api/oss/upload")
    Observable<BaseModule> postPhoto(@Part MultipartBody.Part file);

    /**
     * Marks a message by sending its int id as the messageID query parameter on a GET. The result
     * is an untyped BaseModule.
     */
    @GET(teacherPath+"api/teacher/user/readMessage")
    Observable<BaseModule> readMessage(@Query("messageID") int messageID);

    //老师注册
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath+"api/teacher/user/userAddOrUpdate")
    Observable<BaseModule> userAddOrUpdate(@Body RequestBody route);


    //老师登录接口
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(teacherPath+"api/teacher/user/login")
    Observable<BaseModule<TeacherLoginModule>> postLogin(@Body RequestBody route);

    //删除课前任务
    @DELETE(teacherPath+"teacher/stuTask/deleteById/{id}")
    Observable<BaseModule> delTaskId(@Path("id") String id);

    //老师修改密码接口
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(teacherPath+"api/teacher/user/setPasswordByLogin")
    Observable<BaseModule> postUpdatePwd(@Body RequestBody route);
    //老师初次登录设置密码接口
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(teacherPath+"api/teacher/user/setPassword")
    Observable<BaseModule> postSetUpPwd(@Body RequestBody route);
    //老师忘记密码后重设密码接口
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath+"api/teacher/user/setPassword")
    Observable<BaseModule> postNoUpdatePwd(@Body RequestBody route);

    //老师检测版本更新
    @GET(teacherPath+"api/version")
    Observable<BaseModule<VersionModule>> getUpdate();


    //获取消息数量接口
    @GET(teacherPath+"api/teacher/message/isReadMessage")
    Observable<BaseModule<TWorkMsgModule>> isReadMessage();

    //查看消息接口
    @GET(teacherPath+"api/teacher/message/queryWorkMessage")
    Observable<BaseModule<WorkQueryMsgModule>> queryWorkMessage();

    /**
     * Same endpoint and response type as queryTeacherAllMsg below. This variant also sends the
     * JSON Content-Type and Accept headers, although the GET carries no body.
     */
    @GET(teacherPath+"api/teacher/message/queryMessage")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseModule<MessageModule>> getMessage();

    //查询老师全部消息
    @GET(teacherPath+"api/teacher/message/queryMessage")
    Observable<BaseModule<MessageModule>> queryTeacherAllMsg();

    /**
     * Takes no parameters and returns a list of SalesModule.TBean. getTeacher reuses the same
     * element type, so a change to that model affects both lists.
     */
    @GET(teacherPath+"api/teacher/user/querySellByOrg")
    Observable<BaseModule<List<SalesModule.TBean>>> getSales();

    /**
     * Saves an appointment order with PUT and a caller-built JSON body. postOrdersModify uses the
     * same verb on saveOrder, while updateAppointmentOrder at the end of the interface edits
     * through POST on a different path.
     */
    @PUT(teacherPath+ "api/teacher/order/saveAppointmentOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseModule> postBookingLesson(@Body RequestBody body);

    /**
     * PUT of a caller-built JSON body to saveOrder. Only the untyped wrapper comes back, so the
     * caller gets no order model from this call.
     */
    @PUT(teacherPath+ "api/teacher/order/saveOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseModule> postOrdersModify(@Body RequestBody body);

    /**
     * Fetches courses for one teacher, keyed by an int sent as the query parameter id. The path
     * sits under api/user rather than api/teacher/user like the neighbouring user endpoints.
     */
    @GET(teacherPath+"api/user/queryCoursesByTeacherId")
    Observable<BaseModule<TearcherByCoursesModule>> queryCoursesByTeacherId(@Query("id") int id);

    /**
     * GET with no parameters, parsed into a single OrganizationApplyModule rather than a list.
     */
    @GET(teacherPath+"teacher/org/queryApplicantOrg")
    Observable<BaseModule<OrganizationApplyModule>> queryApplicantOrg();

    //获取工作台数据
    @GET(teacherPath+"api/teacher/user/getLastRolesByTeacherId/{teacherId}")
    Observable<WorkbeanchModule> postUserPermission(@Path("teacherId") String teacherId);

    // 根据老师 id 返回老师的名字和手机号
    @GET(teacherPath+"api/teacher/user/queryByTeacherId")
    Observable<BaseModule<TeaCher>> queryByTeacherId(@Query("id") String id);

    /**
     * Sends teacherId as a query parameter and returns an untyped BaseModule, so the caller reads
     * the payload from the wrapper without a declared model.
     */
    @GET(teacherPath+"api/teacher/user/queryPwdByUserAccount")
    Observable<BaseModule> getPaw(@Query("teacherId") String teacherId);

    //课前任务
    @POST(teacherPath+"teacher/stuTask")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseModule> studentTask(@Body RequestBody body);
    //查自己创建的课前任务
    @GET(teacherPath+"teacher/stuTask")
    Observable<BaseModule<List<TaskListModule>>> studentTaskList(@Query("teacherId") String teacherId, @Query("studentId") String studentId);
    //修改任务状态
    @PUT(teacherPath+"teacher/stuTask")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseModule> updateStuTask(@Body RequestBody body);
    //查老师布置的任务
    @GET(teacherPath+"teacher/stuTask/getStuCoursePlan")
    Observable<BaseModule<List<TearcherReleaseTaskModule>>> getStudentCoursePlan(@Query("studentId") String studentId, @Query("teacherId") String teacherId);
    /**
     * Same getIconNum endpoint as getTaskIconNum below, but with no query parameters at all.
     */
    @GET(teacherPath+"teacher/stuTask/getIconNum")
    Observable<BaseModule> getIconNum();
    @GET(teacherPath+"teacher/stuTask/getIconNum")
    Observable<BaseModule> getTaskIconNum(@Query("studentId") String studentId, @Query("teacherId") String teacherId);


    //完成改变课前任务状态
    @POST(teacherPath+"teacher/stuTask")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseModule> updateTask(@Body RequestBody body);

    /**
     * Lists the students of one teacher, narrowed by name. Retrofit drops a null name from the
     * query string entirely rather than sending an empty value.
     */
    @GET(teacherPath+"teacher/stuUser/getStuByTeacher")
    Observable<BaseModule<List<Student>>> getStudentByTeacher(@Query("teacherId") String teacherId, @Query("name") String name);
    /**
     * Returns the same Student list shape as getStudentByTeacher, but scoped by orgId instead of
     * teacherId. Code that consumes one list can take the other.
     */
    @GET(teacherPath+"teacher/stuUser/getStuByOrg")
    Observable<BaseModule<List<Student>>> getStudentByOrg(@Query("orgId") String orgId, @Query("name") String name);

    //在线课堂信息
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath+"teacher/courses/getTeacherCourseDetail")
    Observable<BaseModule<CourseDetailsModule>> getTeacherCourseDetail(@Body RequestBody route);
    /**
     * Reads the same getDetailForClassSchedule path as getCurriculumData, but without orgID and
     * studentID. It binds the response to a single CourseDetailsModule instead of a list of
     * CurriculumDataModule.TBean. The declared type decides how the JSON is parsed, so it must
     * match what the server returns for these parameters.
     */
    @GET(teacherPath+"courses/getDetailForClassSchedule")
    Observable<BaseModule<CourseDetailsModule>> getCourseDetails(@Query("teacherId") String teacherId, @Query("coursesDate") String coursesDate);


    //出勤报备（截图上传）
    @POST(teacherPath+"student/stuReport/updateCourseSong")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseModule> updateCourseSong(@Body RequestBody body);

    //学生出勤情况、查看时长详情
    @GET(teacherPath+"teacher/stuReport/getReportDetail")
    Observable<BaseModule> getReportDetail();


    //出勤图标
    @GET(teacherPath+"teacher/stuReport/getIconNum")
    Observable<BaseModule> getReportIconNum(@Query("studentId") String studentId, @Query("teacherId") String teacherId);

    //课堂教辅—？篇目
    @POST(teacherPath+"api/song/musicListAndSearch")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseModule<List<SongNameModule.TBean>>> getSongName(@Body RequestBody body);
    //课堂教辅—？教材
    @POST(teacherPath+"api/song/textBookListAndSearch")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseModule<List<TeachingModule.TBean>>> getTeaching(@Body RequestBody body);
    //课堂教辅-（选择教材）查曲目
    @GET(teacherPath+"api/song/musicListOfTextBookList")
    Observable<BaseModule<List<TrackModule.TBean>>> getTrack(@Query("id") Integer id);

    //新增加课例
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(teacherPath+"courses")
    Observable<BaseModule> postCourseRecord(@Body RequestBody route);

    //设置加课例的专属老师
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(teacherPath+"courses/setSpecifiedTeacher")
    Observable<BaseModule> setSpecifiedTeacher(@Body RequestBody route);



    //下课修改课程
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @PUT(teacherPath+"courses")
    Observable<BaseModule> updateCoursesList(@Body RequestBody route);

    //根据机构 id和试听学生 id 获取老师上课课程列表
    @GET("xmuqin-teacher//api/courses/getArrangementByOrgIdAndStudentId")
    Observable<BaseModule<List<CourseModule.Course>>> getByOrdIdAndStudentId(@Query("orgId") String orgId, @Query("studentId") String studentId, @Query("teacherId") String teacherId);



    //根据学生id和老师id获取老师和学生之间的课程列表
    @GET(teacherPath+"teacher/stuUser/getCoursesArrangement")
    Observable<BaseModule<List<CourseModule.Course>>> getCoursesArrangement(@Query("teacherId") String teacherId, @Query("studentId") String studentId, @Query("orgId") String orgId);

    //获取老师需要确认的课程和阻止列表
    @GET(teacherPath+"courses/getTeacherNeedConfirmedCourses")
    Observable<BaseModule<List<TMessageModule>>> getTeacherNeedConfirmedCourses(@Query("teacherId") String teacherId);

    //获取学生和老师的课程变更列表
    @GET(teacherPath+"courses/getCoursesChangeList")
    Observable<BaseModule<List<CourseModule.Course>>> getCoursesChangeList(@Query("studentId") String studentId,@Query("teacherId") String teacherId);

    //修改老师信息
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("xmuqin-teacher/api/teacher/user/updateUser")
    Observable<BaseModule> postUserInfo(@Body RequestBody route);

    //修改手机号
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(teacherPath+"api/teacher/user/updateMobile")
    Observable<BaseModule> postUpdatePhone(@Body RequestBody route);

    //获取老师确认机构后所有机构信息
    @GET(teacherPath+"api/teacher/user/queryById")
    Observable<BaseModule<UserInfoModule>> getUserInfo(@Query("id") int id);

    //机构管理员待确认的机构变更
    @GET("xmuqin-teacher/courses/getAdminNeedConfirmedCourses")
    Observable<BaseModule<List<TMessageModule>>> getAdminNeedConfirmedCourses(@Query("orgId") String orgId);

    //老师对机构变更请求提出阻止的请求
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT(teacherPath+"courses/approvalCourse")
    Observable<BaseModule> approvalCourse(@Body RequestBody route);

    //老师对机构没有变更提出变更确认请求
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT(teacherPath+"courses/approvalCourseDate")
    Observable<BaseModule> approvalCourseDate(@Body RequestBody route);

    //获取延课具体日期
    @GET(teacherPath+"teacher/courses/getDetailDelayArrangeDate")
    Observable<BaseModule<List<OrginalDateModule>>> getDetailDelayArrangeDate(@Query("courseId") String courseId, @Query("courseDate") String courseDate);

//获取原课程列表
    @GET(teacherPath+"teacher/courses/getCourseDelayArrangeDateNum")
    Observable<BaseModule<List<CurriculumModule.TBean>>> getCourseDelayArrangeDateNum(@Query("courseID") String courseID);

    //获取某一个课程详细信息
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath+"api/courses/changeCoursesByTeacherId")
    Observable<BaseModule<TearcherDetailModule>> changeCoursesByTeacherId(@Body RequestBody route);

    //获取某一个单独的课程信息
    @GET(teacherPath+"courses/getCoursesChangeByCoursesDateId/{coursesDateId}")
    Observable<BaseModule<SingleCourseModule>> getSingleCourse(@Path("coursesDateId") Integer coursesDateId);

    //修改某一个单独的课程
    @PUT(teacherPath+"courses/updateCoursesDate")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseModule>getSingleCourseUpdate(@Body RequestBody route);

    /**
     * GET on getCourseShutDown keyed by courseID, spelled with a capital ID unlike the courseId
     * used elsewhere. Query names are sent exactly as written, so the spelling matters.
     */
    @GET(teacherPath+"teacher/courses/getCourseShutDown")
    Observable<BaseModule>getCourseShutDown(@Query("courseID") String courseID);
    /**
     * Sibling of the previous call, on getCourseShutDownCourses, with the same courseID query
     * name. Both return an untyped BaseModule.
     */
    @GET(teacherPath+"teacher/courses/getCourseShutDownCourses")
    Observable<BaseModule>getCourseShutDownCourses(@Query("courseID") String courseID);

    //获取学生练习信息
    @GET(teacherPath+"api/student/practice/getStudentPracticeByStudentId")
    Observable<BaseModule<ClassRoomSongModule>> getStudentPracticeByStudentId(@Query("studentId") int studentId);

    //获取学生日历信息
    @GET(teacherPath+"api/student/practice/getPracticeInfoByWeek")
    Observable<BaseModule<PracticeCalendarModule>> getPracticeInfoByWeek(@Query("studentId") String studentId, @Query("week") String studentPractice);

    //获取学生和老师的信息
    @GET(teacherPath+"teacher/stuUser/getStudentToTeacher")
    Observable<BaseModule<StudentToTeacherModule>> getStudentToTeacher(@Query("studentID") String studentID, @Query("teacherId") String teacherId);

    //修改学生昵称
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT(teacherPath+"teacher/stuUser/updateStuNickName")
    Observable<BaseModule> updateStudentNickName(@Body RequestBody route);


    //获取练习课
    @GET(teacherPath+"courses/getPracticeLesson")
    Observable<BaseModule<CurriculumDataModule.TBean>> getPracticeLesson();

    //获取版本更新信息
    @GET(teacherPath+"api/version")
    Observable<BaseModule<VersionModule>> updateVersion();

    //老师取消课程确认后上报课程异常信息到后台
    @GET(teacherPath+"teacher/courses/abnormalReport")
    Observable<BaseModule> abnormalReport(@Query("courseDateID") String courseDateID, @Query("errorCode") String errorCode);

    /**
     * Order query posted to queryPage. Any filter or page fields travel in the caller's JSON body
     * rather than the URL, and the result is parsed into one TeacherOrderModule.
     */
    @POST(teacherPath+"api/order/queryPage")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseModule<TeacherOrderModule>> getOrderList(@Body RequestBody body);

    /**
     * Fetches order detail by id. orderId is a long here, unlike most ids in this interface, which
     * are Strings or ints, and Retrofit writes it into the query string as a plain decimal number.
     */
    @GET(teacherPath+"api/order/queryById")
    Observable<BaseModule> getOrderDetails(@Query("orderId") long orderId);

    /**
     * Lists teachers filtered by an int teacherType. The result uses the same SalesModule.TBean
     * element type as getSales.
     */
    @GET(teacherPath+"api/teacher/user/queryTearchByOrg")
    Observable<BaseModule<List<SalesModule.TBean>>> getTeacher(@Query("teacherType") int teacherType);

    /**
     * Fetches appointment order detail, keyed by a long orderId like getOrderDetails but on a
     * separate path. The response is untyped.
     */
    @GET(teacherPath+"api/order/queryAppointmentOrderById")
    Observable<BaseModule> getOrderDetailsOne(@Query("orderId") long orderId);

    /**
     * The Java parameter is named studentId, but the value is sent under the query name id, so the
     * server receives id=value.
     */
    @GET(teacherPath+"api/teacher/user/queryByTeacherToStudent")
    Observable<BaseModule<List<TeaCherToStudentModule>>> queryByTeacherToStudent(@Query("id") String studentId);



    //添加学生上课记录
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath+"api/room/addRoomRecord")
    Observable<BaseModule> addRoomRecord(@Body RequestBody body);


    //根据老师id获取班级下所有老师信息
    @GET(teacherPath+"api/teacher/user/teacherList")
    Observable<BaseModule<TearCherModule>> getTeacherList();

    //通过老师id获取老师个人信息
    @GET(teacherPath+"api/teacher/user/teacherMineInfo")
    Observable<BaseModule<TeacherMineInfoModule>> teacherMineInfo();

    //取消老师教授课程确认
    @GET(teacherPath+"api/teacher/user/confirmCperation")
    Observable<BaseModule> confirmCperation(@Query("setUpType") String setUpType);

    /**
     * 一对一语音读谱取歌曲信息
     */
    @GET(teacherPath+"api/song/isUpdate")
    Observable<BaseModule> getMusicIsUpdate();

    /**
     * Posts a caller-built JSON body to roomInfo and parses the answer into a single
     * ClassRommModule. The call also carries the JSON Content-Type and Accept headers that the
     * other body-sending requests declare.
     */
    @POST(teacherPath+"api/room/roomInfo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseModule<ClassRommModule>> createRoom(@Body RequestBody body);
    /**
     * 校园管理，老师离职
     */
    @GET(teacherPath+"api/teacher/user/teacherLeave")
    Observable<BaseModule> getTeacherLeave(@Query("id") int id);

    /**
     * 修改预约订单
     */
    @POST(teacherPath+"api/teacher/order/updateAppointmentOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseModule> updateAppointmentOrder(@Body RequestBody body);

}
