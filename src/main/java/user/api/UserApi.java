/*
 * Retrofit service for user accounts, feedback, messages, notices, app activity, version info and
 * file upload tokens. Each path is relative, so it resolves against the base URL of whichever
 * Retrofit instance creates the service. The Observable returns need an RxJava 3 call adapter on
 * that instance, and such an Observable sends its request only when subscribed, while the Call
 * must be executed or enqueued explicitly.
 */
package user.api;

import com.eltetor.app.third.repository.net.AppVersionInfoRequest;
import com.eltetor.app.third.repository.net.AppVersionInfoResponse;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.Call;

import com.welmerex.terminal.base.model.BaseWelmeRexResponse;
import com.welmerex.terminal.user.repository.net.AddFeedbackDetailRequest;
import com.welmerex.terminal.user.repository.net.AddFeedbackTopicRequest;
import com.welmerex.terminal.user.repository.net.ChangeAccountRequest;
import com.welmerex.terminal.user.repository.net.ChangePasswordRequest;
import com.welmerex.terminal.user.repository.net.DeleteFeedbackTopicRequest;
import com.welmerex.terminal.user.repository.net.DeleteMessageListRequest;
import com.welmerex.terminal.user.repository.net.EditUserInfoRequest;
import com.welmerex.terminal.user.repository.net.LoginRequest;
import com.welmerex.terminal.user.repository.net.LoginResponse;
import com.welmerex.terminal.user.repository.net.NoticeRequest;
import com.welmerex.terminal.user.repository.net.NoticeResponse;
import com.welmerex.terminal.user.repository.net.OssTokenRequest;
import com.welmerex.terminal.user.repository.net.OssTokenResponse;
import com.welmerex.terminal.user.repository.net.QueryFeedbackDetailRequest;
import com.welmerex.terminal.user.repository.net.QueryFeedbackDetailResponse;
import com.welmerex.terminal.user.repository.net.QueryFeedbackRecordRequest;
import com.welmerex.terminal.user.repository.net.QueryFeedbackRecordResponse;
import com.welmerex.terminal.user.repository.net.QueryMessageListRequest;
import com.welmerex.terminal.user.repository.net.QueryMessageListResponse;
import com.welmerex.terminal.user.repository.net.QueryUserInfoRequest;
import com.welmerex.terminal.user.repository.net.QueryUserInfoResponse;
import com.welmerex.terminal.user.repository.net.RegisterRequest;
import com.welmerex.terminal.user.repository.net.RegisterResponse;
import com.welmerex.terminal.user.repository.net.SendVerificationCode;
import com.welmerex.terminal.user.repository.net.SetUserMsgPushIdRequest;
import com.welmerex.terminal.user.repository.net.UpdateMessageListRequest;
import com.welmerex.terminal.user.repository.net.UserAppActiveRequest;
import com.welmerex.terminal.user.repository.net.WrittenOffRequest;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method maps to one POST path and sends its request object as the body. All of them return
 * Observable except getStsToken, which returns a Call instead. Calls typed BaseWelmeRexResponse
 * carry no payload beyond that base response.
 */
public interface UserApi {
    /**
     * Register and login each return a typed response, while sending a verification code returns
     * only the base response.
     */
    @POST("user/userRegister")
    Observable<RegisterResponse> userRegister(@Body RegisterRequest registerRequest);

    @POST("user/userLogin")
    Observable<LoginResponse> userLogin(@Body LoginRequest loginRequest);

    @POST("user/sendVerifyCode")
    Observable<BaseWelmeRexResponse> sendVerifyCode(@Body SendVerificationCode sendVerificationCode);

    /**
     * Log-off and the password change share the userSafety path group; profile edits, the phone
     * change and the user info query share userInfo.
     */
    @POST("userSafety/userLogOff")
    Observable<BaseWelmeRexResponse> logOff(@Body WrittenOffRequest writtenOffRequest);

    @POST("userInfo/editUserInfo")
    Observable<BaseWelmeRexResponse> editUserInfo(@Body EditUserInfoRequest editUserInfoRequest);

    /**
     * Of the five feedback calls only the two queries return a typed payload; adding a detail,
     * adding a topic and deleting a topic return the base response.
     */
    @POST("userFeedback/queryFeedbackList")
    Observable<QueryFeedbackRecordResponse> queryFeedbackRecords(@Body QueryFeedbackRecordRequest queryFeedbackRecordRequest);

    @POST("userFeedback/queryFeedbackDetail")
    Observable<QueryFeedbackDetailResponse> queryFeedbackDetail(@Body QueryFeedbackDetailRequest queryFeedbackDetailRequest);

    @POST("userFeedback/addFeedbackDetail")
    Observable<BaseWelmeRexResponse> addFeedbackDetail(@Body AddFeedbackDetailRequest addFeedbackDetailRequest);

    @POST("userFeedback/addFeedbackTopic")
    Observable<BaseWelmeRexResponse> addFeedbackTopic(@Body AddFeedbackTopicRequest addFeedbackTopicRequest);

    @POST("userFeedback/deleteFeedbackTopic")
    Observable<BaseWelmeRexResponse> deleteFeedbackTopic(@Body DeleteFeedbackTopicRequest deleteFeedbackTopicRequest);

    @POST("userSafety/modifyUserPass")
    Observable<BaseWelmeRexResponse> modifyUserPass(@Body ChangePasswordRequest changePasswordRequest);

    @POST("userInfo/changeUserPhone")
    Observable<BaseWelmeRexResponse> changeUserPhone(@Body ChangeAccountRequest changeAccountRequest);

    /**
     * The two platform/app calls report app activity and fetch version info;
     * AppVersionInfoResponse.AppVersion entries are the type that AppVersionUtils.latestVersion
     * ranks.
     */
    @POST("platform/app/acceptUserAppActive")
    Observable<BaseWelmeRexResponse> acceptUserAppActive(@Body UserAppActiveRequest userAppActiveRequest);

    @POST("platform/app/getAppVersionInfo")
    Observable<AppVersionInfoResponse> getAppVersionInfo(@Body AppVersionInfoRequest appVersionInfoRequest);

    /**
     * Fetching user info returns a typed response, while editUserInfo above returns only the base
     * response.
     */
    @POST("userInfo/queryUserInfo")
    Observable<QueryUserInfoResponse> queryUserInfo(@Body QueryUserInfoRequest queryUserInfoRequest);

    /**
     * Messages are fetched with one request type, while batch read and delete each take their own
     * request type.
     */
    @POST("userMsg/getUserMessage")
    Observable<QueryMessageListResponse> getUserMessage(@Body QueryMessageListRequest queryMessageListRequest);

    @POST("userMsg/setMsgReadBatch")
    Observable<BaseWelmeRexResponse> setMsgReadBatch(@Body UpdateMessageListRequest updateMessageListRequest);

    @POST("userMsg/deleteUserMessage")
    Observable<BaseWelmeRexResponse> deleteUserMessage(@Body DeleteMessageListRequest deleteMessageListRequest);

    /**
     * Setting and resetting the push id send the same request type and differ only in path, so a
     * change to SetUserMsgPushIdRequest affects both calls.
     */
    @POST("userMsg/setUserMsgPushId")
    Observable<BaseWelmeRexResponse> setUserMsgPushId(@Body SetUserMsgPushIdRequest setUserMsgPushIdRequest);

    @POST("userMsg/resetUserMsgPushId")
    Observable<BaseWelmeRexResponse> resetUserMsgPushId(@Body SetUserMsgPushIdRequest setUserMsgPushIdRequest);

    /**
     * Notices have a single fetch call with its own request and response types.
     */
    @POST("userNotice/getNotice")
    Observable<NoticeResponse> getNotice(@Body NoticeRequest noticeRequest);

    /**
     * Returns a Call, not an Observable, so callers that compose the other calls must handle this
     * one separately.
     */
    @POST("file/getSTSToken")
    Call<OssTokenResponse> getStsToken(@Body OssTokenRequest ossTokenRequest);
}
