package user.api;

import observable.Observable2;

import http.Body;
import http.Post;

import remote.Call;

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

/**
 * Each method maps to one POST path and sends its request object as the body. All of them return
 * Observable2 except getStsToken, which returns a Call instead. Calls typed BaseWelmeRexResponse
 * carry no payload beyond that base response.
 */
public interface UserApi {
    @Post("user/userRegister")
    Observable2<RegisterResponse> userRegister(@Body RegisterRequest registerRequest);

    @Post("user/userLogin")
    Observable2<LoginResponse> userLogin(@Body LoginRequest loginRequest);

    @Post("user/sendVerifyCode")
    Observable2<BaseWelmeRexResponse> sendVerifyCode(@Body SendVerificationCode sendVerificationCode);

    /**
     * The path sits under userSafety, not user, and ends in userLogOff, which differs from the
     * method name.
     */
    @Post("userSafety/userLogOff")
    Observable2<BaseWelmeRexResponse> logOff(@Body WrittenOffRequest writtenOffRequest);

    @Post("userInfo/editUserInfo")
    Observable2<BaseWelmeRexResponse> editUserInfo(@Body EditUserInfoRequest editUserInfoRequest);

    /**
     * The method name says records, but the path is queryFeedbackList.
     */
    @Post("userFeedback/queryFeedbackList")
    Observable2<QueryFeedbackRecordResponse> queryFeedbackRecords(@Body QueryFeedbackRecordRequest queryFeedbackRecordRequest);

    @Post("userFeedback/queryFeedbackDetail")
    Observable2<QueryFeedbackDetailResponse> queryFeedbackDetail(@Body QueryFeedbackDetailRequest queryFeedbackDetailRequest);

    @Post("userFeedback/addFeedbackDetail")
    Observable2<BaseWelmeRexResponse> addFeedbackDetail(@Body AddFeedbackDetailRequest addFeedbackDetailRequest);

    @Post("userFeedback/addFeedbackTopic")
    Observable2<BaseWelmeRexResponse> addFeedbackTopic(@Body AddFeedbackTopicRequest addFeedbackTopicRequest);

    @Post("userFeedback/deleteFeedbackTopic")
    Observable2<BaseWelmeRexResponse> deleteFeedbackTopic(@Body DeleteFeedbackTopicRequest deleteFeedbackTopicRequest);

    @Post("userSafety/modifyUserPass")
    Observable2<BaseWelmeRexResponse> modifyUserPass(@Body ChangePasswordRequest changePasswordRequest);

    @Post("userInfo/changeUserPhone")
    Observable2<BaseWelmeRexResponse> changeUserPhone(@Body ChangeAccountRequest changeAccountRequest);

    /**
     * This path alone starts with platform/app rather than a user-area prefix.
     */
    @Post("platform/app/acceptUserAppActive")
    Observable2<BaseWelmeRexResponse> acceptUserAppActive(@Body UserAppActiveRequest userAppActiveRequest);

    @Post("userInfo/queryUserInfo")
    Observable2<QueryUserInfoResponse> queryUserInfo(@Body QueryUserInfoRequest queryUserInfoRequest);

    @Post("userMsg/getUserMessage")
    Observable2<QueryMessageListResponse> getUserMessage(@Body QueryMessageListRequest queryMessageListRequest);

    @Post("userMsg/setMsgReadBatch")
    Observable2<BaseWelmeRexResponse> setMsgReadBatch(@Body UpdateMessageListRequest updateMessageListRequest);

    @Post("userMsg/deleteUserMessage")
    Observable2<BaseWelmeRexResponse> deleteUserMessage(@Body DeleteMessageListRequest deleteMessageListRequest);

    /**
     * Takes the same request type as resetUserMsgPushId; only the path tells the two calls apart.
     */
    @Post("userMsg/setUserMsgPushId")
    Observable2<BaseWelmeRexResponse> setUserMsgPushId(@Body SetUserMsgPushIdRequest setUserMsgPushIdRequest);

    @Post("userMsg/resetUserMsgPushId")
    Observable2<BaseWelmeRexResponse> resetUserMsgPushId(@Body SetUserMsgPushIdRequest setUserMsgPushIdRequest);

    @Post("userNotice/getNotice")
    Observable2<NoticeResponse> getNotice(@Body NoticeRequest noticeRequest);

    /**
     * Returns a Call, not an Observable2, so callers that compose the other calls must handle this
     * one separately.
     */
    @Post("file/getSTSToken")
    Call<OssTokenResponse> getStsToken(@Body OssTokenRequest ossTokenRequest);
}
