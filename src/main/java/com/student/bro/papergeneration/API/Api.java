/*
 * Declares the Retrofit interface for the app's backend. Each method maps one POST endpoint,
 * relative to the base URL of the Retrofit instance that creates it, to a Call that the caller
 * must execute or enqueue. Calls that need the user's session take the Accept and Authorization
 * header values as plain arguments, so callers supply them on every request. Replies arrive either
 * as a raw JsonObject for the caller to read or as a model class filled by the Gson converter.
 * Several methods share one endpoint and differ only in which parameters they send or how the
 * reply is parsed.
 */
package com.student.bro.papergeneration.API;

import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Model.DeleteDraft;
import com.student.bro.papergeneration.Model.DraftModel;
import com.student.bro.papergeneration.Model.NotificationModelClass;
import com.student.bro.papergeneration.Model.QuestionModel;
import com.student.bro.papergeneration.Model.SolutionModel;
import com.student.bro.papergeneration.Model.Standard.StandardModel;
import com.student.bro.papergeneration.Model.SubscriptionModel;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Api {

    /**
     * Sends the phone number and first device identifier as URL query parameters with an empty
     * body, and sends no Accept or Authorization header.
     */
    @POST("auth/loginnew")
    Call<JsonObject> loginNew(
            @Query("mobile") String mobile,
            @Query("imei_1") String imei1);

    @POST("getQuestionSolution")
    Call<SolutionModel> getQuestionSolution(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Query("que_id") int questionId);

    /**
     * GetMasterWebDetail is shared by several methods here. The status argument selects what is
     * returned, and this variant filters by sub-board.
     */
    @POST("GetMasterWebDetail")
    Call<JsonObject> getMasterWebDetail(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Query("status") int status,
            @Query("sb_id") int subBoardId);

    /**
     * Board, sub-board and standard ids together scope the reply. All three are always sent
     * because int arguments cannot be null.
     */
    @POST("slider")
    Call<JsonObject> getSlider(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Query("b_id") int boardId,
            @Query("sb_id") int subBoardId,
            @Query("std_id") int standardId);

    /**
     * Uses the same four-level scope as getAllTopics, but sends the ids as query parameters rather
     * than in a form body.
     */
    @POST("get-topic-marks")
    Call<JsonObject> getTopicMarks(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Query("board_id") int boardId,
            @Query("sub_board_id") int subBoardId,
            @Query("standard_id") int standardId,
            @Query("subject_id") int subjectId);

    @POST("draftslist")
    Call<JsonObject> getDrafts(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization);

    @POST("getSubjectDetails")
    Call<SubscriptionModel> getSubjectDetails(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Query("subject_id") int subjectId);

    /**
     * This board-level variant of GetMasterWebDetail sends b_id instead of sb_id, with the same
     * status selector.
     */
    @POST("GetMasterWebDetail")
    Call<JsonObject> getMasterWebDetailForBoard(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Query("status") int status,
            @Query("b_id") int boardId);

    /**
     * Has the same path and query names as loginWithImei, and the same query names as loginNew on
     * a different path.
     */
    @POST("auth/login")
    Call<JsonObject> login(
            @Query("mobile") String mobile,
            @Query("imei_1") String imei1);

    /**
     * The amount is an int, so a fractional value cannot be passed; the caller must scale or round
     * it first.
     */
    @POST("generateOrderId")
    Call<JsonObject> generateOrderId(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Query("amount") int amount);

    @POST("forceupdate")
    Call<JsonObject> forceUpdate();

    /**
     * All seventeen arguments become URL query parameters. Each ArrayList expands into one
     * repeated parameter per element, so a questions list holding 3 and 7 yields two questions[]
     * entries, and an empty list adds none. A null String argument is left out of the URL, while
     * int arguments are always present.
     */
    @POST("generate-questions-pdf")
    Call<JsonObject> generateQuestionsPdf(
            @Query("subject_id") int subjectId,
            @Query("exam_time") String examTime,
            @Query("questions[]") ArrayList<Integer> questions,
            @Query("topics[]") ArrayList<Integer> topics,
            @Query("extra_questions[]") ArrayList<Integer> extraQuestions,
            @Query("or_questions") String orQuestions,
            @Query("exam_date") String examDate,
            @Query("institute_name") String instituteName,
            @Query("standard_id") int standardId,
            @Query("pdf_type") String pdfType,
            @Query("watermark_text") String watermarkText,
            @Query("test_name") String testName,
            @Query("batch_id") String batchId,
            @Query("best_of_luck") String bestOfLuck,
            @Query("solution") int solution,
            @Query("question_font") String questionFont,
            @Query("subject_name") String subjectName);

    /**
     * Sends the same query parameters as generateQuestionsPdf plus two multipart body parts.
     * Because each part is a MultipartBody.Part, its form-data name comes from how the caller
     * built it, not from the annotation.
     */
    @Multipart
    @POST("generate-questions-pdf")
    Call<JsonObject> generateQuestionsPdfMultipart(
            @Query("subject_id") int subjectId,
            @Query("exam_time") String examTime,
            @Query("questions[]") ArrayList<Integer> questions,
            @Query("topics[]") ArrayList<Integer> topics,
            @Query("extra_questions[]") ArrayList<Integer> extraQuestions,
            @Query("or_questions") String orQuestions,
            @Query("exam_date") String examDate,
            @Query("institute_name") String instituteName,
            @Query("standard_id") int standardId,
            @Query("pdf_type") String pdfType,
            @Part MultipartBody.Part firstPart,
            @Part MultipartBody.Part secondPart,
            @Query("watermark_text") String watermarkText,
            @Query("test_name") String testName,
            @Query("batch_id") String batchId,
            @Query("best_of_luck") String bestOfLuck,
            @Query("solution") int solution,
            @Query("question_font") String questionFont,
            @Query("subject_name") String subjectName);

    @POST("auth/resendotp")
    Call<JsonObject> resendOtp(
            @Query("mobile") String mobile);

    @POST("auth/login")
    Call<JsonObject> loginWithImei(
            @Query("mobile") String mobile,
            @Query("imei_1") String imei1);

    @POST("GetMasterWebDetail")
    Call<JsonObject> getMasterWebDetailByStatus(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Query("status") int status);

    /**
     * The two ids travel in a form-urlencoded body, not in the URL. getQuestionsByUrl sends the
     * same body to an arbitrary URL.
     */
    @POST("getAllQuestions")
    @FormUrlEncoded
    Call<QuestionModel> getAllQuestions(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Field("topic_details_id") int topicDetailsId,
            @Field("chapter_id") int chapterId);

    @POST("notification")
    Call<NotificationModelClass> getNotifications(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Query("b_id") int boardId,
            @Query("sb_id") int subBoardId,
            @Query("std_id") int standardId);

    @POST("getAllTopics")
    @FormUrlEncoded
    Call<JsonObject> getAllTopics(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Field("board_id") int boardId,
            @Field("sub_board_id") int subBoardId,
            @Field("standard_id") int standardId,
            @Field("subject_id") int subjectId);

    /**
     * This variant of GetMasterWebDetail filters by standard and also sends fcmId as fcm_id; a
     * null fcmId is dropped from the query.
     */
    @POST("GetMasterWebDetail")
    Call<JsonObject> getMasterWebDetailWithFcm(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Query("status") int status,
            @Query("std_id") int standardId,
            @Query("fcm_id") String fcmId);

    /**
     * Mixes two encodings: the scalar ids and the draft name go in the form body, while the topic
     * and question lists go in the URL as repeated topics[] and question[] parameters. Note the
     * singular question[], unlike questions[] in the PDF calls.
     */
    @POST("savedrafts")
    @FormUrlEncoded
    Call<JsonObject> saveDrafts(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Field("standard_id") int standardId,
            @Field("subject_id") int subjectId,
            @Field("draft_name") String draftName,
            @Query("topics[]") ArrayList<Integer> topics,
            @Query("question[]") ArrayList<Integer> questions,
            @Field("board_id") int boardId,
            @Field("sub_board_id") int subBoardId);

    /**
     * Posts the whole DraftModel as a JSON body serialised by the Gson converter, instead of the
     * split form and query layout of saveDrafts.
     */
    @POST("savedrafts")
    Call<JsonObject> saveDraftModel(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Body DraftModel draftModel);

    @POST("draftdelete")
    Call<DeleteDraft> deleteDraft(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Query("id") String id);

    @POST
    @FormUrlEncoded
    Call<QuestionModel> getQuestionsByUrl(
            @Url String url,
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Field("topic_details_id") int topicDetailsId,
            @Field("chapter_id") int chapterId);

    /**
     * All six values go in the form body.
     */
    @POST("payment")
    @FormUrlEncoded
    Call<JsonObject> makePayment(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Field("u_id") String userId,
            @Field("subject_id") int subjectId,
            @Field("payment_id") String paymentId,
            @Field("order_id") String orderId,
            @Field("amount") int amount,
            @Field("payment_status") int paymentStatus);

    /**
     * Registers a user through query parameters only, with one device identifier; signUpWithImei2
     * adds imei_2 on the same path.
     */
    @POST("auth/signup")
    Call<JsonObject> signUp(
            @Query("mobile") String mobile,
            @Query("name") String name,
            @Query("imei_1") String imei1,
            @Query("fcm_id") String fcmId,
            @Query("role") String role);

    @POST("auth/signup")
    Call<JsonObject> signUpWithImei2(
            @Query("mobile") String mobile,
            @Query("name") String name,
            @Query("imei_1") String imei1,
            @Query("imei_2") String imei2,
            @Query("fcm_id") String fcmId,
            @Query("role") String role);

    @POST("auth/otpverified")
    Call<JsonObject> verifyOtp(
            @Query("mobile") String mobile,
            @Query("otp") String otp);

    @POST("setStandard")
    Call<JsonObject> setStandard(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Query("standard_id") int standardId);

    /**
     * Sends the same request as getMasterWebDetail (status and sb_id) but parses the reply into
     * StandardModel, so the caller picks the reply shape by picking the method.
     */
    @POST("GetMasterWebDetail")
    Call<StandardModel> getStandardDetail(
            @Header("Accept") String accept,
            @Header("Authorization") String authorization,
            @Query("status") int status,
            @Query("sb_id") int subBoardId);
}
