/*
 * Declares the HTTP endpoints the app calls as a Retrofit service interface. Each method names a
 * PHP script, resolved against the base URL of the Retrofit instance that builds the
 * implementation, and returns a Call whose reply is parsed into the given response type.
 * Form-encoded POSTs send their @Field arguments as key-value pairs, multipart POSTs send prebuilt
 * parts, and GETs send nothing. No request goes out until the caller runs execute() or enqueue()
 * on the returned Call, and each Call can run only once. Several scripts back more than one
 * method, with different fields or response types.
 */
package com.lorvovik.utilsNetwork;

import com.lorvovik.FreeAccessmodule.FAAssigment.FreeAccessAssignment;
import com.lorvovik.FreeAccessmodule.FARoutine.FreeAccessRoutine;
import com.lorvovik.FreeAccessmodule.FASubjectsofclass.FASubjectResponse;
import com.lorvovik.FreeAccessmodule.FATopicofsubject.FATopicOfSubejctResponse;
import com.lorvovik.FreeAccessmodule.FAVideo.VideosFreeAccess;
import com.lorvovik.FreeAccessmodule.FreeEbook.FreeEbook;
import com.lorvovik.FreeAccessmodule.RoutineDays.RoutineDays;
import com.lorvovik.FreeAccessmodule.TopicWithVideo.TopicWithVideo;
import com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.AskMeResponse.AskMeResponse;
import com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.AskMeTopicResponse;
import com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.ListResponse.AskMeResponseUserList;
import com.lorvovik.modlePkg.CAffairSubject.CurrentAffairSubject;
import com.lorvovik.modlePkg.CheckSchaduleModule.CheckSchaduleModule;
import com.lorvovik.modlePkg.CoupanCode.CoupanCodeResponse;
import com.lorvovik.modlePkg.CurrentAffairAssigment.CurrentAffairsAssignment;
import com.lorvovik.modlePkg.CurrentAffairAssignmentQuestion.CurrentAffairAssigmentQuestion;
import com.lorvovik.modlePkg.CurrentAffairVideo.CurrentAffairVideo;
import com.lorvovik.modlePkg.CurrentAffairVideoModule.CurrentAffairVideoModule;
import com.lorvovik.modlePkg.ExamDetailPkg.ExamSchduleDetailModle;
import com.lorvovik.modlePkg.ExamHistoryDetailsFree.ExamHistoryDetailsFree;
import com.lorvovik.modlePkg.ExamHistoryView.ExamHistoryView;
import com.lorvovik.modlePkg.ExamInstrucation.ExamInstruction;
import com.lorvovik.modlePkg.ExamSubmitFree.EaxmSubmitFree;
import com.lorvovik.modlePkg.ExamUpdate.ExamUpdate;
import com.lorvovik.modlePkg.ExamUpdateSubCategory.ExamUpdateSubCategory;
import com.lorvovik.modlePkg.Exam_Update_Home.ExamUpdateHomePost;
import com.lorvovik.modlePkg.Exam_Update_Post.ExamUpdatePost;
import com.lorvovik.modlePkg.GenerateToken.Creatre_order.CreateOrderResponse;
import com.lorvovik.modlePkg.GenerateToken.GenerateTokenResponse;
import com.lorvovik.modlePkg.GenerateToken.payment_requst.PaymentRequestResponse;
import com.lorvovik.modlePkg.GkAssignment.GkAssignmentResponse;
import com.lorvovik.modlePkg.LatestNotificationPkg.LatestNotification;
import com.lorvovik.modlePkg.examSchadule.ExamSchaduleResponse;
import com.lorvovik.modlePkg.OrderDetails.OderDetails;
import com.lorvovik.modlePkg.PapularVideoPkg.PapularVIdeoClass;
import com.lorvovik.modlePkg.PartialPaymentModule.PartialPaymentResponse;
import com.lorvovik.modlePkg.PaymentSuceessResponse.PaymentSuccessResponse;
import com.lorvovik.modlePkg.PracticeExamListModule.PracticeListResponse;
import com.lorvovik.modlePkg.PracticeHistoryModule.PracticeHistoryDetails;
import com.lorvovik.modlePkg.PromoCodeModulePkg.PromoCodeReponse;
import com.lorvovik.modlePkg.RankExamMOdule.RankEaxm;
import com.lorvovik.modlePkg.RankListPkg.RankListResponse;
import com.lorvovik.modlePkg.RoutineModule.RoutineModule;
import com.lorvovik.modlePkg.SubjectTopicModule.SubjectTopic;
import com.lorvovik.modlePkg.SubjectofVideoClass.VideoClassSabjetcs;
import com.lorvovik.modlePkg.SubscriptionModule.SubscriptionResponse;
import com.lorvovik.modlePkg.TimeZone.TimeZone;
import com.lorvovik.modlePkg.TodayTask.TodayTask;
import com.lorvovik.modlePkg.TodayTaskModule.TodayTaskResponse;
import com.lorvovik.modlePkg.TopRank.TopRankResponse;
import com.lorvovik.modlePkg.TopicWithVideoCurrentAffair.VideoOfCurrentAffair;
import com.lorvovik.modlePkg.UserExpiryModule.UserExpireResponse;
import com.lorvovik.modlePkg.VideoOfTopicPaid.VideoOfTopicPaid;
import com.lorvovik.modlePkg.answerModule.AnswerResponse;
import com.lorvovik.modlePkg.assignmentQApkg.AssignmentQAModle;
import com.lorvovik.modlePkg.blockPkg.BlockModle;
import com.lorvovik.modlePkg.changePassword.PasswordModal;
import com.lorvovik.modlePkg.contactPkg.BongoGovtContactModle;
import com.lorvovik.modlePkg.currentAffairTopic.CurrentAffairTopic;
import com.lorvovik.modlePkg.districtPkg.DistrictModle;
import com.lorvovik.modlePkg.ebookModule.EbookResponse;
import com.lorvovik.modlePkg.editProfile.EditProfileData;
import com.lorvovik.modlePkg.examHistoryModule.ExamHistory;
import com.lorvovik.modlePkg.examQApkg.ExamQAModle;
import com.lorvovik.modlePkg.forgotPassword.ForgotPassword;
import com.lorvovik.modlePkg.getOrderModule.GetGovernmentOrder;
import com.lorvovik.modlePkg.languagePkg.BongoGovtLanguageModle;
import com.lorvovik.modlePkg.loginPkg.LoginResponse;
import com.lorvovik.modlePkg.otpPkg.OtpVerificationModle;
import com.lorvovik.modlePkg.otpPkg.OtpVerifyCompleteModle;
import com.lorvovik.modlePkg.planPkg.PlanModle;
import com.lorvovik.modlePkg.registrationPkg.RegistionOnlineModle;
import com.lorvovik.modlePkg.routinePkg.RoutineSubjectModle;
import com.lorvovik.modlePkg.subjectPkg.SubjectModle;
import com.lorvovik.modlePkg.topicPkg.SubjectWiseTopicModle;
import com.lorvovik.modlePkg.videoClassModule.VideoClassModule;
import com.lorvovik.modlePkg.videoModlePKG.VideoModle;
import com.lorvovik.modlePkg.videoclassDay.VideoClassDays;
import com.lorvovik.modlePkg.welcomeModule.InstructionResponse;

import okhttp3.MultipartBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Carries no state of its own; an implementation comes from Retrofit.create. Some requests take
 * values, such as an order id or an access token, that the caller must already hold.
 */
public interface UrlsApi {
    /**
     * Posts the mobile together with an otp field. catchOtp below posts the same mobile with mac
     * and no otp.
     */
    @FormUrlEncoded
    @POST("gove_mob_otp_get.php")
    Call<OtpVerifyCompleteModle> catchOtpVefiry(@Field("mobile") String mobile, @Field("otp") String otp);


    /**
     * Every argument is a MultipartBody.Part that already carries its own form name, so these
     * parameter names do not set the keys. The parts are written in argument order, and a null
     * part is left out of the body.
     */
    @Multipart
    @POST("register_goverment.php")
    Call<RegistionOnlineModle> register_goverment(
            @Part okhttp3.MultipartBody.Part student_name, @Part okhttp3.MultipartBody.Part student_email,
            @Part okhttp3.MultipartBody.Part student_contact, @Part okhttp3.MultipartBody.Part student_password,
            @Part okhttp3.MultipartBody.Part student_dob, @Part okhttp3.MultipartBody.Part student_alt_no,
            @Part okhttp3.MultipartBody.Part student_gender, @Part okhttp3.MultipartBody.Part student_city,
            @Part okhttp3.MultipartBody.Part student_state, @Part okhttp3.MultipartBody.Part student_address,
            @Part okhttp3.MultipartBody.Part student_pin, @Part okhttp3.MultipartBody.Part student_img);


    /**
     * Sends the device mac and an FCM token along with the credentials. With Retrofit, a null
     * argument drops its field from the form instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("login_goverment.php")
    Call<LoginResponse> login(@Field("mobile") String mobile, @Field("password") String password, @Field("mac") String mac, @Field("fcm_token") String token);

    /**
     * Posts the same mobile and mac pair that catchOtp sends, but to a different script. No
     * password field goes with it.
     */
    @FormUrlEncoded
    @POST("forgot_pass.php")
    Call<ForgotPassword> forgot_password(@Field("mobile") String mobile, @Field("mac") String mac);


    @FormUrlEncoded
    @POST("goverment_mob_otp.php")
    Call<OtpVerificationModle> catchOtp(@Field("mobile") String mobile, @Field("mac") String mac);


    /*OTP Api*/

    @FormUrlEncoded
    @POST("gove_assigment.php")
    Call<FreeAccessAssignment> assigment_module(@Field("day") String day, @Field("subject") String subject, @Field("topic") String topic);


    /**
     * A plain GET with no query parameters.
     */
    @GET("govsubject.php")
    Call<SubjectModle> govsubject();

    /**
     * Unlike FATopicOfSubejctResponse, which posts subject alone, this call also sends user_id.
     */
    @FormUrlEncoded
    @POST("topic_gov.php")
    Call<SubjectWiseTopicModle> topic_gov(@Field("user_id") String user_id, @Field("subject") String subject);


    ///fetch_local Api
    @FormUrlEncoded
    @POST("block_fetch.php")
    Call<BlockModle> block_fetch(@Field("city") String city);


    ///App bonner Api.....
    @GET("block_fetch.php")
    Call<BlockModle> blockApi();

    /**
     * block_fetch.php appears twice above. block_fetch posts a city field, while blockApi does a
     * GET with none, and both parse into BlockModle. districtApi, like blockApi, takes no input.
     */
    @GET("district_fetch.php")
    Call<DistrictModle> districtApi();

    /**
     * Only user_id is sent, so the server has nothing else to base the reply on.
     */
    @FormUrlEncoded
    @POST("expaire.php")
    Call<UserExpireResponse> plan_Expire(@Field("user_id") String user_id);

    /*Assigment Updated Api*/

    @FormUrlEncoded
    @POST("gove_assign.php")
    Call<AssignmentQAModle> gove_assign(@Field("user_id") String user_id);

    /**
     * A no-argument GET. gove_fetch_pop_video after it is a POST that carries user_id.
     */
    @GET("fetch_language.php")
    Call<BongoGovtLanguageModle> fetch_language();
//----------------------------------------------------


    @FormUrlEncoded
    @POST("gove_fetch_pop_video.php")
    Call<PapularVIdeoClass> gove_fetch_pop_video(@Field("user_id") String user_id);

    /**
     * The content argument goes out under the form key contant, the spelling the annotation gives.
     * Changing either spelling changes the request the script receives.
     */
    @FormUrlEncoded
    @POST("gove_contact.php")
    Call<BongoGovtContactModle> gove_contact(@Field("user_id") String user_id, @Field("email") String email, @Field("mobile") String mobile,
                                             @Field("title") String title, @Field("contant") String content);

    /**
     * Sends the old, new and confirm passwords as opass, npass and cpass. Nothing here compares
     * npass with cpass, so any match check has to happen before the call or on the server.
     */
    @FormUrlEncoded
    @POST("change_password.php")
    Call<PasswordModal> password_Change(@Field("opass") String opass, @Field("npass") String npass, @Field("cpass") String cpass,
                                        @Field("user_id") String user_id);

    /**
     * Uses the same part-based scheme as register_goverment, with six parts. student_address is
     * declared through the imported MultipartBody.Part, which is the same type as the fully
     * qualified okhttp3 ones.
     */
    @Multipart
    @POST("profile_update.php")
    Call<EditProfileData> user_profile(@Part okhttp3.MultipartBody.Part student_name, @Part okhttp3.MultipartBody.Part student_email,
                                       @Part okhttp3.MultipartBody.Part student_dob, @Part okhttp3.MultipartBody.Part student_gendr,
                                       @Part MultipartBody.Part student_address, @Part okhttp3.MultipartBody.Part file_to_upload);


    /**
     * The subject is passed through a parameter named title but sent under the subject key.
     */
    @FormUrlEncoded
    @POST("topic_aa.php")
    Call<TopicWithVideo> topic_view_video(@Field("subject") String title);

    @GET("plan.php")
    Call<PlanModle> plan();


    /**
     * All five values are Strings, including partial_payment_status and fourmonths, so the caller
     * must format flags and dates exactly as the script reads them.
     */
    @FormUrlEncoded
    @POST("subscription_new.php")
    Call<SubscriptionResponse> subscription_details(@Field("partial_payment_status") String partial_payment_status,
                                                    @Field("user_id") String user_id, @Field("order_date") String order_date, @Field("fourmonths") String fourmonths,
                                                    @Field("paymenttype") String paymenttype);

    @FormUrlEncoded
    @POST("days.php")
    Call<VideoClassDays> video_Class_days(@Field("user_id") String user_id);

    /**
     * Posts only the day, with no user_id, unlike video_Class_days above.
     */
    @FormUrlEncoded
    @POST("day_subject.php")
    Call<VideoClassSabjetcs> video_class_Subjects(@Field("day") String day);

    /**
     * video_class.php is posted twice with the same user_id field. This call parses the reply as
     * VideoClassModule and video below parses it as VideoModle, so both model classes must fit
     * what that script returns.
     */
    @FormUrlEncoded
    @POST("video_class.php")
    Call<VideoClassModule> video_class(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("video_class.php")
    Call<VideoModle> video(@Field("user_id") String user_id);


    /*======================================== practiseResponse Question and Answer submit Api=============*/

    @FormUrlEncoded
    @POST("answer_api.php")
    Call<AnswerResponse> answer_Submit(@Field("user_id") String user_id, @Field("exam_type_id") String exam_id, @Field("exam_type") String exam_type,
                                       @Field("question") JSONArray question, @Field("answer") JSONArray answer);

    /**
     * Fetches questions by exam_type_id and user_id. answer_Submit above posts answers back with
     * the exam id under the same exam_type_id key. Its two JSONArray fields pass through toString,
     * which for JSONArray gives the array's JSON text.
     */
    @FormUrlEncoded
    @POST("practis_exam.php")
    Call<ExamQAModle> exam_qustion(@Field("exam_type_id") String exam_id, @Field("user_id") String user_id);

    /*=========================== All Update API ====================*/
    @FormUrlEncoded
    @POST("routine.php")
    Call<RoutineSubjectModle> routine(@Field("plan") String plan);


    @GET("day.php")
    Call<RoutineDays> routine_Days();

    /**
     * routine.php also backs routine above, which sends plan and parses into RoutineSubjectModle.
     * Here the first argument, though named user_id, is sent as days, with app_type beside it.
     */
    @FormUrlEncoded
    @POST("routine.php")
    Call<RoutineModule> routine_moduel(@Field("days") String user_id, @Field("app_type") String type);

    /**
     * Sends the same day, subject and topic triple as assigment_module. The reply parses into
     * VideoClassModule, as video_class's does.
     */
    @FormUrlEncoded
    @POST("topic_wise_video.php")
    Call<VideoClassModule> video_of_Topic(@Field("day") String day, @Field("subject") String subject, @Field("topic") String topic);

    /**
     * Both cdate and type are Strings, so the caller alone decides the date format.
     */
    @FormUrlEncoded
    @POST("exam.php")
    Call<ExamSchduleDetailModle> exam(@Field("cdate") String cdate, @Field("type") String type);

    @GET("exam_update_category.php")
    Call<ExamUpdate> exam_Category();

    /**
     * all_Exam_update and the no-argument exam_update_Post share ExamUpdateHomePost as their
     * result type but call different scripts.
     */
    @GET("all_exam_update.php")
    Call<ExamUpdateHomePost> all_Exam_update();

    /**
     * exam_update_Post is overloaded. With no argument it GETs home_exam_update.php; with an id it
     * POSTs exam_update.php and parses into ExamUpdatePost. Java picks the version by argument
     * count.
     */
    @GET("home_exam_update.php")
    Call<ExamUpdateHomePost> exam_update_Post();

    @FormUrlEncoded
    @POST("exam_update.php")
    Call<ExamUpdatePost> exam_update_Post(@Field("id") String empID);

    /**
     * Posts the category id under the key id; the parameter name empID has no effect on the
     * request.
     */
    @FormUrlEncoded
    @POST("exam_update_subcategory.php")
    Call<ExamUpdateSubCategory> exam_update_Sub_Category(@Field("id") String empID);


    /**
     * Sends the same two fields as exam_qustion, exam_type_id and user_id, but posts them to
     * rank_exam.php and parses into RankEaxm.
     */
    @FormUrlEncoded
    @POST("rank_exam.php")
    Call<RankEaxm> rank_exam_qustion(@Field("exam_type_id") String exam_id, @Field("user_id") String user_id);


    /**
     * Sends only subject. ca_topic_a.php is a different script from ca_topic.php, which
     * currentAffairTopic posts with the same field.
     */
    @FormUrlEncoded
    @POST("ca_topic_a.php")
    Call<VideoOfCurrentAffair> video_of_current_Affair(@Field("subject") String subject);


    /**
     * The argument named exam_id is sent under the key exam_type. welcome_message after it is a
     * no-argument GET.
     */
    @FormUrlEncoded
    @POST("exam_instruction.php")
    Call<ExamInstruction> exam_instrucation(@Field("exam_type") String exam_id);


    /*===========outer instruction Api*/
    @GET("instruction.php")
    Call<InstructionResponse> welcome_message();


    /*==========exam schedule History Api======*/
    @FormUrlEncoded
    @POST("exam_schadule.php")
    Call<ExamSchaduleResponse> exam_Schadule(@Field("exam_type") String exam_id, @Field("exam_id") String user_id);


    /**
     * In exam_Schadule just above, the parameter named exam_id goes out as exam_type and the one
     * named user_id goes out as exam_id, so callers must pass values by position to match those
     * keys. Here title is sent as exam_type.
     */
    @FormUrlEncoded
    @POST("history.php")
    Call<ExamHistory> exam_history(@Field("user_id") String user_id, @Field("exam_type") String title);

    /**
     * Posts one id to history_details.php. PexamHistoryView and exam_Details_Free further down do
     * the same for practice and free-access history, each with its own script and model.
     */
    @FormUrlEncoded
    @POST("history_details.php")
    Call<ExamHistoryView> examHistoryView(@Field("id") String empID);

    /**
     * month is the only field; the parameter name never reaches the request. currentAffairVideo
     * after it sends topic first and subject second.
     */
    @FormUrlEncoded
    @POST("current_affairs.php")
    Call<CurrentAffairVideoModule> current_affiar_video(@Field("month") String ssss);


//********************************************************************************************************

    @FormUrlEncoded
    @POST("ca_video_class.php")
    Call<CurrentAffairVideo> currentAffairVideo(@Field("topic") String topic, @Field("subject") String subject);

    /**
     * Posts day and then subject, in the same order as the parameters.
     */
    @FormUrlEncoded
    @POST("topicdaywise.php")
    Call<SubjectTopic> subject_topic(@Field("day") String day, @Field("subject") String subject);

    /**
     * The single argument, named ssss, is sent as user_id.
     */
    @FormUrlEncoded
    @POST("current_affaire_assigment.php")
    Call<CurrentAffairsAssignment> current_Affair(@Field("user_id") String ssss);


    /**
     * A no-argument GET.
     */
    @GET("top5_student.php")
    Call<TopRankResponse> top_rank_response();


    @FormUrlEncoded
    @POST("ebook.php")
    Call<EbookResponse> ebook(@Field("day") String day);


    /**
     * Posts user_id to today_task.php. today_task below is a separate GET on task_fetch.php that
     * parses into a different type, TodayTask.
     */
    @FormUrlEncoded
    @POST("today_task.php")
    Call<TodayTaskResponse> today_Task_Response(@Field("user_id") String dfg);

    @GET("task_fetch.php")
    Call<TodayTask> today_task();

    /**
     * FASubjectResponse is also the result type of ask_me_subject for askme_subject.php, so both
     * replies must fit one model.
     */
    @GET("fa_subject.php")
    Call<FASubjectResponse> free_Access_Response();


    /**
     * The method is named after its own result type. The subject is passed through a parameter
     * named title.
     */
    @FormUrlEncoded
    @POST("fa_topic.php")
    Call<FATopicOfSubejctResponse> FATopicOfSubejctResponse(@Field("subject") String title);

    /**
     * Uses the same FreeAccessAssignment type as assigment_module near the top, which also sends
     * day. Here only subject and topic go out.
     */
    @FormUrlEncoded
    @POST("fa_assigment.php")
    Call<FreeAccessAssignment> FA_assignmet(@Field("subject") String subject, @Field("topic") String topic);

    /**
     * Unlike exam_qustion, this GET sends no exam id or user, yet it parses into the same
     * ExamQAModle.
     */
    @GET("fa_practise.php")
    Call<ExamQAModle> free_Exam();


    @GET("time_zone.php")
    Call<TimeZone> timezone();


    /**
     * Like examHistoryView, it sends a single id, but to the practice history script.
     */
    @FormUrlEncoded
    @POST("history_details_practice.php")
    Call<PracticeHistoryDetails> PexamHistoryView(@Field("id") String id);

    /**
     * The arrays go out as JSON text through toString, as in answer_Submit. No exam id or exam
     * type is sent, and user_id comes last.
     */
    @FormUrlEncoded
    @POST("fa_aswer.php")
    Call<EaxmSubmitFree> exam_submit_free(@Field("question") JSONArray question, @Field("answer") JSONArray answer, @Field("user_id") String user_id);

    /**
     * Posts the id, passed in as s, to the free-access history details script.
     */
    @FormUrlEncoded
    @POST("fa_history_details.php")
    Call<ExamHistoryDetailsFree> exam_Details_Free(@Field("id") String s);

    /**
     * A no-argument GET for the free-access routine days.
     */
    @GET("fa_routines_day.php")
    Call<FreeAccessRoutine> free_Access_Routine();

    /**
     * Posts subject and topic, in that order.
     */
    @FormUrlEncoded
    @POST("fa_video_class.php")
    Call<VideosFreeAccess> FA_video(@Field("subject") String subject, @Field("topic") String topic);

    /**
     * Sends subject only, unlike ebook and ebook_list, which both send day.
     */
    @FormUrlEncoded
    @POST("fa_ebook.php")
    Call<FreeEbook> free_ebook(@Field("subject") String subject);


    /**
     * ebook.php is also called by ebook with only day. This variant adds
     * subject; both parse into EbookResponse.
     */
    @FormUrlEncoded
    @POST("ebook.php")
    Call<EbookResponse> ebook_list(@Field("day") String day, @Field("subject") String subject);


    /**
     * The day argument is sent under the plural key days, as in routine_moduel, and subject goes
     * first.
     */
    @FormUrlEncoded
    @POST("topic_day1.php")
    Call<VideoOfTopicPaid> video_of_Papular(@Field("subject") String subject, @Field("days") String day);


    /**
     * The parameter named day is sent as topic.
     */
    @FormUrlEncoded
    @POST("ca_assigment.php")
    Call<CurrentAffairAssigmentQuestion> ca_assignment(@Field("topic") String day, @Field("subject") String subject);


    ///***************************************multipull*************
    @Multipart
    @POST("askme_response.php")
    Call<AskMeResponse> ask_me_reponse1(@Part okhttp3.MultipartBody.Part id, @Part("descp") String description,
                                        @Part okhttp3.MultipartBody.Part subject,
                                        @Part okhttp3.MultipartBody.Part status, @Part okhttp3.MultipartBody.Part user_id);


    /**
     * askme_response.php is also reached by ask_me_reponse1 above as a multipart request. In that
     * call descp is a named String part, so its encoding depends on the Retrofit instance's
     * converters, and the other values are prebuilt parts. This form-encoded variant sends id,
     * user_id, subject, topic and descp as plain fields.
     */
    @FormUrlEncoded
    @POST("askme_response.php")
    Call<AskMeResponse> ask_me_reponse(@Field("id") String id, @Field("user_id") String user_id, @Field("subject") String subject,
                                       @Field("topic") String topic,
                                       @Field("descp") String descp);


    /**
     * title goes out as topic, and the parameter named user_id goes out as id.
     */
    @FormUrlEncoded
    @POST("askme_topic.php")
    Call<AskMeTopicResponse> ask_me_topic(@Field("subject") String subject, @Field("topic") String title,
                                          @Field("status") String status, @Field("id") String user_id);

    /**
     * Both subject and title carry the subject key, so the body holds two subject pairs in
     * argument order, followed by topic, status and id.
     */
    @FormUrlEncoded
    @POST("askme_topic.php")
    Call<AskMeTopicResponse> ask_me_topic1(@Field("subject") String subject, @Field("subject") String title,
                                           @Field("topic") String topic,
                                           @Field("status") String status, @Field("id") String user_id);

    /**
     * Posts only user_id.
     */
    @FormUrlEncoded
    @POST("askme_userlist.php")
    Call<AskMeResponseUserList> ask_me_list_reponse(@Field("user_id") String user_id);

    @GET("askme_subject.php")
    Call<FASubjectResponse> ask_me_subject();


    /**
     * This call and notification below post the same student field to different scripts, and both
     * parse into LatestNotification.
     */
    @FormUrlEncoded
    @POST("letest_update_gov.php")
    Call<LatestNotification> latest_notification(@Field("student") String student);

    @FormUrlEncoded
    @POST("letest_update_list_gov.php")
    Call<LatestNotification> notification(@Field("student") String student);


    /**
     * Posts only user_id.
     */
    @FormUrlEncoded
    @POST("gk_assigment.php")
    Call<GkAssignmentResponse> gk_assignment(@Field("user_id") String user_id);


    /**
     * get_gov_order.php is also used by order_id below. This call sends user_id, name, email,
     * mobile and price, all as Strings.
     */
    @FormUrlEncoded
    @POST("get_gov_order.php")
    Call<GetGovernmentOrder> get_Order_id(@Field("user_id") String user_id, @Field("name") String name, @Field("email") String email, @Field("mobile") String mobile, @Field("price") String price);

    /**
     * Argument names and keys do not line up here. The parameter named user_id goes as email, the
     * one named email as mobile, and the one named mobile as user_id. The int order_id is sent as
     * its decimal text. Unlike get_Order_id, this call sends order_id with no price and parses
     * into OderDetails.
     */
    @FormUrlEncoded
    @POST("get_gov_order.php")
    Call<OderDetails> order_id(@Field("name") String name, @Field("email") String user_id, @Field("mobile") String email,
                               @Field("user_id") String mobile, @Field("order_id") int order_id);

    /**
     * order_id is an int, as in order_id and generate_Token. The parameter named s is sent as
     * user_id.
     */
    @FormUrlEncoded
    @POST("partial_payment.php")
    Call<PartialPaymentResponse> partial_payment(@Field("order_id") int order_id, @Field("user_id") String s);

    /**
     * Posts only user_id.
     */
    @FormUrlEncoded
    @POST("new_practice_exam.php")
    Call<PracticeListResponse> practice_list(@Field("user_id") String user_id);


    /**
     * A no-argument GET for the current-affairs subjects.
     */
    @GET("ca_subject.php")
    Call<CurrentAffairSubject> ca_subjects();

    /**
     * Posts only subject.
     */
    @FormUrlEncoded
    @POST("ca_topic.php")
    Call<CurrentAffairTopic> currentAffairTopic(@Field("subject") String subject);


    /**
     * rank_exam_007.php is a different script from rank_exam.php, which rank_exam_qustion uses.
     */
    @FormUrlEncoded
    @POST("rank_exam_007.php")
    Call<RankListResponse> rank_list(@Field("user_id") String user_id);

    /**
     * Sends the same five fields as get_Order_id plus code, but to a separate script with its own
     * result type.
     */
    @FormUrlEncoded
    @POST("coupan_order_match.php")
    Call<CoupanCodeResponse> apply_Coupan_code(@Field("user_id") String user_id, @Field("name") String name, @Field("email") String email,
                                               @Field("mobile") String mobile, @Field("price") String price, @Field("code") String code);

    /**
     * expaire.php also backs plan_Expire, which sends the same user_id field and parses into
     * UserExpireResponse too.
     */
    @FormUrlEncoded
    @POST("expaire.php")
    Call<UserExpireResponse> user_expire(@Field("user_id") String user);

    /**
     * The parameter named order is sent as user_id, and the int order_id goes out as its decimal
     * text.
     */
    @FormUrlEncoded
    @POST("access_token.php")
    Call<GenerateTokenResponse> generate_Token(@Field("user_id") String order, @Field("order_id") int order_id);

    /**
     * Keys follow the annotations, not the parameter names. The one named order_id is the
     * access_token, the one named email is user_id, and the int named order is sent as order_id.
     */
    @FormUrlEncoded
    @POST("payment_request.php")
    Call<PaymentRequestResponse> payment_Requst(@Field("access_token") String order_id, @Field("user_id") String email, @Field("order_id") int order);

    /**
     * The parameter named order is sent as access_token and the one named order_id as
     * payment_request_id. Like payment_Requst, this call needs a token the caller already holds.
     */
    @FormUrlEncoded
    @POST("create_order.php")
    Call<CreateOrderResponse> create_Order(@Field("access_token") String order, @Field("payment_request_id") String order_id);

    /**
     * Retrofit expands the String[] into one code pair per element and skips null elements, so an
     * empty array sends no code. The other keys also differ from the parameter names: order goes
     * as price, email as user_id, mobile as discount, the int user_id as order_id, and order_id as
     * id.
     */
    @FormUrlEncoded
    @POST("discount_code.php")
    Call<PromoCodeReponse> apply_Promo_code(@Field("price") String order, @Field("user_id") String email, @Field("discount") String mobile,
                                            @Field("order_id") int user_id, @Field("id") String order_id, @Field("code") String[] code);

    /**
     * The parameter named order_id is sent as exam_id, and the one named email as user_id.
     */
    @FormUrlEncoded
    @POST("check_schadule.php")
    Call<CheckSchaduleModule> check_Schadule(@Field("exam_id") String order_id, @Field("user_id") String email);

    /**
     * Sends only oid, which carries the int order id as decimal text.
     */
    @FormUrlEncoded
    @POST("success.php")
    Call<PaymentSuccessResponse> paymentSuccessResponse(@Field("oid") int order_id);


    /**
     * access_token.php is also called by generate_Token, which sends order_id as an int and parses
     * into GenerateTokenResponse. Here order_id is a String.
     * The first argument goes out as user_id and the second as order_id.
     */
    @FormUrlEncoded
    @POST("access_token.php")
    Call<GenerateTokenResponse> create_token(@Field("user_id") String order_id, @Field("order_id") String user_id);


}
