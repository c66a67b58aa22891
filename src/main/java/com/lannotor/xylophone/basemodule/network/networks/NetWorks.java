/*
 * Gives one static entry point per backend call: each method gets an Observable from the
 * RequestService proxy and hands it, with the caller's observer, to setSubscribe, which starts the
 * request at once. Results never come back as return values; they reach only the observer, on the
 * Android main thread, where CallBackObserver hides loading and shows toasts. The service proxies
 * are static fields built once, when the class is first initialised. Request bodies, ids and date
 * strings pass through untouched, so encoding and validation belong to the caller.
 */
package com.lannotor.xylophone.basemodule.network.networks;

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
import com.lannotor.xylophone.basemodule.network.request.RequestService;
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
 * All members are static; the superclass supplies the RetrofitClient() call that the two service
 * fields use.
 */
public class NetWorks extends RetrofitClient {
    /**
     * Built once during class initialisation; every facade method below shares this proxy, and a
     * failure while creating it surfaces when NetWorks is first used.
     */
    private static final RequestService service = RetrofitClient().create(RequestService.class);

    private static final TeacherRequestService teacherEervice = RetrofitClient().create(TeacherRequestService.class);

    /**
     * Raw Observer: the response type is not checked at compile time, so any observer compiles
     * here and gets whatever the service's Observable emits; the other plain-Observer methods
     * behave the same way.
     */
    public static void postCode(RequestBody body, Observer observer) {
        setSubscribe(service.postCode(body), observer);
    }

    /**
     * A CallBackObserver<LoginModule> fits this parameter because it implements
     * Observer<BaseModule<LoginModule>>, and its onSuccess then receives the login payload.
     */
    public static void postLogin(RequestBody body, Observer<BaseModule<LoginModule>> observer) {
        setSubscribe(service.postLogin(body), observer);
    }

    public static void postSetUpPwd(RequestBody body, Observer observer) {
        setSubscribe(service.postSetUpPwd(body), observer);
    }

    public static void postUpdatePwd(RequestBody body, Observer observer) {
        setSubscribe(service.postUpdatePwd(body), observer);
    }

    public static void updatePassword(RequestBody body, Observer observer) {
        setSubscribe(service.updatePassword(body), observer);
    }


    public static void postUpdatePhone(RequestBody body, Observer observer) {
        setSubscribe(service.postUpdatePhone(body), observer);
    }

    public static void postFeedBack(RequestBody body, Observer observer) {
        setSubscribe(service.postFeedBack(body), observer);
    }


    /**
     * userId goes to the service as an int with no check here, so zero or negative ids are sent as
     * given.
     */
    public static void getUserInfo(int userId, Observer<BaseModule<UserInfoModule>> observer) {
        setSubscribe(service.getUserInfo(userId), observer);
    }

    /**
     * Shares UserInfoModule with getUserInfo, so one CallBackObserver subclass can handle both
     * replies.
     */
    public static void mineInfo(Observer<BaseModule<UserInfoModule>> observer) {
        setSubscribe(service.mineInfo(), observer);
    }

    public static void postUserInfo(RequestBody body, Observer observer) {
        setSubscribe(service.postUserInfo(body), observer);
    }


    /**
     * The payload is a List<MsgModule>, so the matching observer is a
     * CallBackObserver<List<MsgModule>>.
     */
    public static void getMessage(Observer<BaseModule<List<MsgModule>>> observer) {
        setSubscribe(service.getMessage(), observer);
    }

    public static void readMessage(String messageId, Observer<BaseModule<MsgModule>> observer) {
        setSubscribe(service.readMessage(messageId), observer);
    }

    /**
     * The upload goes as one multipart part built by the caller; the observer is typed on raw
     * BaseModule, so the payload type of the reply is unchecked.
     */
    public static void postPhoto(MultipartBody.Part file, Observer<BaseModule> observer) {
        setSubscribe(service.postPhoto(file), observer);
    }

    public static void getCourses(String orgApkKey, Observer<BaseModule<List<CurriculumModule.TBean>>> observer) {
        setSubscribe(service.getCourses(orgApkKey), observer);
    }

    /**
     * Three strings are forwarded in this order: orgApkKey, userId, classDateId. Swapping them
     * still compiles, since all three are strings.
     */
    public static void getCurriculum(String orgApkKey, String userId, String classDateId, Observer<BaseModule<List<CurriculumModule.TBean>>> observer) {
        setSubscribe(service.getCurriculum(orgApkKey, userId, classDateId), observer);
    }

    public static void studentVersion(Observer<BaseModule<VersionModule>> observer) {
        setSubscribe(service.studentVersion(), observer);
    }

    /**
     * Uses the teacher-package TWorkMsgModule type but goes through the same RequestService proxy
     * as the rest.
     */
    public static void isReadMessage(Observer<BaseModule<TWorkMsgModule>> observer) {
        setSubscribe(service.isReadMessage(), observer);
    }

    public static void getReportDetail(int courseId, Observer<BaseModule<ReportDetailModule>> observer) {
        setSubscribe(service.getReportDetail(courseId), observer);
    }

    /**
     * Same payload type as getTaskListByCourseDateId, which asks by an int id instead of a request
     * body, so one observer class serves both.
     */
    public static void getTaskList(RequestBody body, Observer<BaseModule<List<TaskWeekModule>>> observer) {
        setSubscribe(service.getTaskList(body), observer);
    }

    public static void getRecentCourseInfoByStudentId(int studentId, Observer<BaseModule<CourseModule>> observer) {
        setSubscribe(service.getRecentCourseInfoByStudentId(studentId), observer);
    }

    public static void updateTask(RequestBody body, Observer<BaseModule> observer) {
        setSubscribe(service.updateTask(body), observer);
    }

    /**
     * id is an int forwarded unchecked; the reply is typed on raw BaseModule, like the other
     * update, add and delete calls here.
     */
    public static void deleteById(int id, Observer<BaseModule> observer) {
        setSubscribe(service.deleteById(id), observer);
    }

    public static void studentTask(RequestBody body, Observer<BaseModule> observer) {
        setSubscribe(service.studentTask(body), observer);
    }

    public static void getRecentCourseByParam(RequestBody body, Observer<BaseModule<List<ReleaseTaskModule>>> observer) {
        setSubscribe(service.getRecentCourseByParam(body), observer);
    }

    /**
     * Returns the same List<ReleaseTaskModule> payload as getRecentCourseByParam, so both can
     * share an observer.
     */
    public static void getActiveRecentCourse(RequestBody body, Observer<BaseModule<List<ReleaseTaskModule>>> observer) {
        setSubscribe(service.getActiveRecentCourse(body), observer);
    }

    public static void addPracticeSong(RequestBody body, Observer<BaseModule> observer) {
        setSubscribe(service.addPracticeSong(body), observer);
    }

    public static void addPracticeRecord(RequestBody body, Observer<BaseModule> observer) {
        setSubscribe(service.addPracticeRecord(body), observer);
    }

    public static void updateInfo(RequestBody body, Observer<BaseModule> observer) {
        setSubscribe(service.updateInfo(body), observer);
    }

    public static void getStudentPlan(RequestBody body, Observer<BaseModule<DayContactPlanBean>> observer) {
        setSubscribe(service.getStudentPlan(body), observer);
    }

    /**
     * getStudentPlan yields one DayContactPlanBean while this call yields a
     * List<ContactPlanModule>, so their observers are not interchangeable.
     */
    public static void getStudentPlanRecord(RequestBody body, Observer<BaseModule<List<ContactPlanModule>>> observer) {
        setSubscribe(service.getStudentPlanRecord(body), observer);
    }

    public static void addPlan(RequestBody body, Observer<BaseModule> observer) {
        setSubscribe(service.addPlan(body), observer);
    }

    /**
     * year and week are strings passed on without parsing or formatting, so the caller must supply
     * them in the form the service expects; getPracticeInfoByMonth works the same way with a
     * month.
     */
    public static void getPracticeInfoByWeek(String year, String week, Observer<BaseModule<PracticeCalendarModule>> observer) {
        setSubscribe(service.getPracticeInfoByWeek(year, week), observer);
    }

    public static void getNowWeek(Observer<BaseModule<List<NowWeekBean>>> observer) {
        setSubscribe(service.getNowWeek(), observer);
    }

    public static void getStudentIndex(Observer<BaseModule<HomeIndexModule>> observer) {
        setSubscribe(service.getStudentIndex(), observer);
    }

    public static void getCourseReport(Observer<BaseModule<StudentCourseRepotModule>> observer) {
        setSubscribe(service.getCourseReport(), observer);
    }

    /**
     * studentId is a String here while getRecentCourseInfoByStudentId takes an int; each is
     * forwarded as its own service method declares.
     */
    public static void getStudentPracticeByStudentId(String studentId, Observer<BaseModule<PracticeFragmentModule>> observer) {
        setSubscribe(service.getStudentPracticeByStudentId(studentId), observer);
    }

    public static void getPracticeInfoByMonth(String year, String month, Observer<BaseModule<PracticeCalendarModule>> observer) {
        setSubscribe(service.getPracticeInfoByMonth(year, month), observer);
    }

    public static void getTaskListByCourseDateId(int courseDateId, Observer<BaseModule<List<TaskWeekModule>>> observer) {
        setSubscribe(service.getTaskListByCourseDateId(courseDateId), observer);
    }

    public static void myTeacher(Observer<BaseModule<List<MyTeacherModule>>> observer) {
        setSubscribe(service.myTeacher(), observer);
    }

    /**
     * 去订阅操作封装
     *
     * @param observable
     * @param observer
     * @param <T>
     */
    private static <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        // The subscribeOn nearest the source decides where it runs, so the request executes on the
        // io scheduler and subscribeOn(newThread) only moves the subscription step.
        // observeOn(mainThread) delivers onNext, onError and onComplete on the Android main
        // thread, where CallBackObserver's view calls and toasts must run. Subscribing here starts
        // the request at once, and the Disposable reaches only the observer's onSubscribe.
        observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
