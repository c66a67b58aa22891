/*
 * Declares the Retrofit HTTP endpoints for the student side of the app, plus a few teacher calls
 * such as studentTask and the task update and delete requests. Every method except downloadFileXml
 * returns an RxJava Observable of a BaseModule whose type argument is the parsed payload.
 * downloadFileXml instead returns the raw ResponseBody of whatever absolute URL it is given. POST
 * methods take a caller-built RequestBody and GET methods take @Query values; deleteById puts its
 * id into the path and postPhoto sends one multipart part. The prefix and cache fields are
 * compile-time constants, which is what allows them inside annotations.
 */
package com.lannotor.xylophone.basemodule.network.request;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.ContactPlanModule;
import com.lannotor.xylophone.basemodule.module.child.CourseModule;
import com.lannotor.xylophone.basemodule.module.child.DayContactPlanBean;
import com.lannotor.xylophone.basemodule.module.child.HomeIndexModule;
import com.lannotor.xylophone.basemodule.module.child.LoginModule;
import com.lannotor.xylophone.basemodule.module.child.MsgModule;
import com.lannotor.xylophone.basemodule.module.child.MyTeacherModule;
import com.lannotor.xylophone.basemodule.module.child.NowWeekBean;
import com.lannotor.xylophone.basemodule.module.child.PracticeCalendarModule;
import com.lannotor.xylophone.basemodule.module.child.PracticeFragmentModule;
import com.lannotor.xylophone.basemodule.module.child.ReleaseTaskModule;
import com.lannotor.xylophone.basemodule.module.child.ReportDetailModule;
import com.lannotor.xylophone.basemodule.module.child.StudentCourseRepotModule;
import com.lannotor.xylophone.basemodule.module.child.TaskWeekModule;
import com.lannotor.xylophone.basemodule.module.child.UserInfoModule;
import com.lannotor.xylophone.basemodule.module.teacher.CurriculumModule;
import com.lannotor.xylophone.basemodule.module.teacher.TWorkMsgModule;
import com.lannotor.xylophone.basemodule.module.teacher.VersionModule;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime and maps each method to one request, resolved
 * relative to the base URL of the Retrofit instance that creates it. Nothing is sent until the
 * returned Observable is subscribed, and each new subscription sends the request again. Some
 * methods share a target: postSetUpPwd and postNoUpdatePwd both post to
 * api/student/user/setPassword, so they differ only in the body the caller passes.
 */
public interface RequestService {

    /**
     * Both prefixes hold the same value, so student and teacher calls resolve under one server
     * path, and changing one moves only the endpoints whose annotation uses that field. The
     * trailing slash joins it to the relative paths. Having no leading slash keeps Retrofit
     * resolving it against the base URL's own path rather than the host root.
     */
    String teacherPath = "xmuqin-teacher/";
    /**
     * Being identical to teacherPath, childPath + "api/student/user/login" becomes
     * xmuqin-teacher/api/student/user/login, the same path teacherPath would give.
     */
    String childPath = "xmuqin-teacher/";


    /**
     * 缓存
     */
    String CACHE_CONTROL_NETWORK = "max-age=0";
    /**
     * Cache-Control value for serving from OkHttp's cache alone: only-if-cached forbids the
     * network, and max-stale accepts an entry up to one day past expiry. If nothing usable is
     * cached, OkHttp answers with a 504 response instead of fetching. Its counterpart above,
     * max-age=0, treats any cached entry as expired so the request goes to the server. The int is
     * concatenated at compile time, so the result stays a constant string usable in a header
     * annotation.
     */
    String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + 86400; //86400是60*60*24
    /**
     * The same one-day span as a long count of seconds (24 × 60 × 60 = 86400). The string above
     * repeats the literal instead of using this field, so changing one does not change the other.
     */
    long CACHE_STALE_SEC = 86400; // 一天

    /**
     * 儿童
     */
    //登录
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(childPath + "api/student/user/login")
    Observable<BaseModule<LoginModule>> postLogin(@Body RequestBody info);

    //儿童
    //发送验证码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(childPath + "api/sms/sndSmsCode")
    Observable<BaseModule> postCode(@Body RequestBody info);

    //儿童
    //更新信息
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(childPath + "api/student/user/updateInfo")
    Observable<BaseModule> updateInfo(@Body RequestBody info);

    /**
     * 儿童
     */


    /**
     * 获取版本升级
     *
     * @return
     */
    @GET(teacherPath + "api/studentVersion")
    Observable<BaseModule<VersionModule>> studentVersion();


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath + "api/student/user/updatePassword")
    Observable<BaseModule> updatePassword(@Body RequestBody info);


    /**
     * 获取学生首页信息
     *
     * @return
     */
    @GET(childPath + "student/index/getStudentIndex")
    Observable<BaseModule<HomeIndexModule>> getStudentIndex();

    /**
     * 获取我的信息
     *
     * @return
     */
    @GET(childPath + "api/student/user/mineInfo")
    Observable<BaseModule<UserInfoModule>> mineInfo();


    /**
     * 获取用户信息
     *
     * @param id
     * @return
     */
    @GET(childPath + "api/student/user/queryById")
    Observable<BaseModule<UserInfoModule>> getUserInfo(@Query("id") int id);

    /**
     * 上传图片
     *
     * @param file
     * @return
     */
    @Headers({"Accept: application/json"})
    @Multipart
    @POST(teacherPath + "api/oss/upload")
    Observable<BaseModule> postPhoto(@Part MultipartBody.Part file);


    /**
     * 儿童
     */
    /**
     * 更新用户信息
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath + "api/student/user/updateUser")
    Observable<BaseModule> postUserInfo(@Body RequestBody info);


    /**
     * 修改密码
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath + "api/student/user/setPasswordByLogin")
    Observable<BaseModule> postUpdatePwd(@Body RequestBody info);

    /**
     * 设置 密码
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath + "api/student/user/setPassword")
    Observable<BaseModule> postSetUpPwd(@Body RequestBody info);

    /**
     * 设置  未设置密码
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath + "api/student/user/setPassword")
    Observable<BaseModule> postNoUpdatePwd(@Body RequestBody info);


    /**
     * 意见反馈
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath + "api/student/user/feedback")
    Observable<BaseModule> postFeedBack(@Body RequestBody info);


    /**
     * 儿童
     */
    /**
     * 练琴页面
     */
    @GET(teacherPath + "api/student/practice/getStudentPracticeByStudentId")
    Observable<BaseModule<PracticeFragmentModule>> getStudentPracticeByStudentId(@Query("studentId") String studentId);


    /**
     * 拉取练琴信息
     */
    @GET(teacherPath + "api/student/practice/getNowWeek")
    Observable<BaseModule<List<NowWeekBean>>> getNowWeek();

    //    -----------------练琴日历--------------------//
    @GET(teacherPath + "api/student/practice/getPracticeInfoByMonth")
    Observable<BaseModule<PracticeCalendarModule>> getPracticeInfoByMonth(
            @Query("studentId") String studentId,
            @Query("month") String month
    );

    /**
     * Mirrors getPracticeInfoByMonth but sends a week value, returning the same
     * PracticeCalendarModule type. With studentId "12" and week "3", the request becomes
     * getPracticeInfoByWeek?studentId=12&week=3. Retrofit omits a query parameter whose value is
     * null, so a null week sends only studentId.
     */
    @GET(teacherPath + "api/student/practice/getPracticeInfoByWeek")
    Observable<BaseModule<PracticeCalendarModule>> getPracticeInfoByWeek(
            @Query("studentId") String studentId,
            @Query("week") String week
    );

    /**
     * 添加练琴曲目
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath + "api/student/practice/addPracticeSong")
    Observable<BaseModule> addPracticeSong(@Body RequestBody info);


    /**
     * 添加练琴记录
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath + "api/student/practice/addPracticeRecord")
    Observable<BaseModule> addPracticeRecord(@Body RequestBody info);

    /**
     * 我的老师
     *
     * @return
     */
    @GET(teacherPath + "api/student/user/myTeacher")
    Observable<BaseModule<List<MyTeacherModule>>> myTeacher();


    /**
     * 上课报告
     *
     * @return
     */
    @GET(teacherPath + "api/student/courses/getCourseReport")
    Observable<BaseModule<StudentCourseRepotModule>> getCourseReport();

    /**
     * 课程表
     * 获取课程列表
     *
     * @param selectDate
     * @return
     */
    @GET(teacherPath + "api/student/courses/getCourses")
    Observable<BaseModule<List<CurriculumModule.TBean>>> getCourses(@Query("selectDate") String selectDate);


    /**
     * The method is named getCurriculum but calls getCountForClassSchedule, and it returns the
     * same list type as getCourses. The three String values are appended as query parameters in
     * declaration order: studentId, startDate, then endDate. They are sent as given, with no date
     * formatting applied here.
     */
    @GET(teacherPath + "api/student/courses/getCountForClassSchedule")
    Observable<BaseModule<List<CurriculumModule.TBean>>> getCurriculum(@Query("studentId") String studentId,
                                                                       @Query("startDate") String startDate,
                                                                       @Query("endDate") String endDate);

    /**
     * 最近上课记录，点击首页上课报告获取最近一次上课记录
     *
     * @param studentId
     * @return
     */
    @GET(teacherPath + "api/student/courses/getRecentCourseInfoByStudentId")
    Observable<BaseModule<CourseModule>> getRecentCourseInfoByStudentId(@Query("studentId") int studentId);


    /**
     * 获取计划表
     *
     * @param info
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath + "api/student/plan/getStudentPlan")
    Observable<BaseModule<DayContactPlanBean>> getStudentPlan(@Body RequestBody info);


    /**
     * 获取练习表
     *
     * @param info
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath + "api/student/plan/getStudentPlanRecord")
    Observable<BaseModule<List<ContactPlanModule>>> getStudentPlanRecord(@Body RequestBody info);


    /**
     * 添加计划
     *
     * @param info
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath + "api/student/plan/addPlan")
    Observable<BaseModule> addPlan(@Body RequestBody info);


    /**
     * 儿童
     */
    //查看消息
    @GET(childPath + "api/student/user/mineMessage")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseModule<List<MsgModule>>> getMessage();

    //查看消息
    @GET(childPath + "api/student/user/readMessage")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseModule<MsgModule>> readMessage(@Query("messageID") String messageID);

    //消息是否已读
    @GET(teacherPath + "api/student/message/isReadMessage")
    Observable<BaseModule<TWorkMsgModule>> isReadMessage();

    /**
     * 修改手机
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath + "api/student/user/updateMobile")
    Observable<BaseModule> postUpdatePhone(@Body RequestBody info);

    //上周，本周，下周任务
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(childPath + "student/task/getTaskList")
    Observable<BaseModule<List<TaskWeekModule>>> getTaskList(@Body RequestBody info);

    //首页点击作业查看信息
    @GET(childPath + "student/task/getTaskListByCourseDateId")
    Observable<BaseModule<List<TaskWeekModule>>> getTaskListByCourseDateId(@Query("courseDateId") int courseDateId);


    //根据参数找下周最新发布课程
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(childPath + "student/task/getRecentCourseByParam")
    Observable<BaseModule<List<ReleaseTaskModule>>> getRecentCourseByParam(@Body RequestBody info);

    //获取最近发布课程
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(childPath + "student/task/getActiveRecentCourse")
    Observable<BaseModule<List<ReleaseTaskModule>>> getActiveRecentCourse(@Body RequestBody info);

    //获取文件
    @GET
    Observable<ResponseBody> downloadFileXml(@Url String downloadFileUrl);

    /***
     * 教师
     *
     * @param info
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath + "teacher/stuTask")
    Observable<BaseModule> studentTask(@Body RequestBody info);

    //家长报告
    @GET(teacherPath + "student/stuReport/getReportDetail")
    Observable<BaseModule<ReportDetailModule>> getReportDetail(@Query("id") int newsId);

    //删除任务
    @DELETE(teacherPath + "student/task/deleteById/{id}")
    Observable<BaseModule> deleteById(@Path("id") int id);


    //更新作业
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(teacherPath + "student/task/updateTask")
    Observable<BaseModule> updateTask(@Body RequestBody info);

}
