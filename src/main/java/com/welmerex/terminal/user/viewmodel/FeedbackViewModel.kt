/*
 * Wraps the user service's feedback calls and a sequential image upload to OSS. The five request
 * methods each build a request object, adding the current username from UserViewModel where the
 * request needs one, and return the composed Observable. Nothing is sent until the caller
 * subscribes. uploadImagesToOss is separate: it uploads the images one at a time, fills a
 * caller-supplied map from local path to server URL, and reports the result through callbacks on
 * the main thread.
 */
package com.welmerex.terminal.user.viewmodel

import androidx.lifecycle.ViewModel
import app.callbacks.PlatformUrls
import app.callbacks.SchedulerTransformer
import app.callbacks.ServerConfig
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.base.model.OssErrorCode
import com.welmerex.terminal.user.repository.net.AddFeedbackDetailRequest
import com.welmerex.terminal.user.repository.net.AddFeedbackTopicRequest
import com.welmerex.terminal.user.repository.net.DeleteFeedbackTopicRequest
import com.welmerex.terminal.user.repository.net.QueryFeedbackDetailRequest
import com.welmerex.terminal.user.repository.net.QueryFeedbackDetailResponse
import com.welmerex.terminal.user.repository.net.QueryFeedbackRecordRequest
import com.welmerex.terminal.user.repository.net.QueryFeedbackRecordResponse
import io.reactivex.rxjava3.core.Observable
import user.api.ApiClient
import user.api.OssUploadListener

/**
 * Each call builds its request and returns the service Observable composed with
 * SchedulerTransformer(0), without subscribing to it.
 */
class FeedbackViewModel : ViewModel() {

    fun addFeedbackDetail(
        topicId: Long,
        content: String,
        urlList: List<String>
    ): Observable<BaseWelmeRexResponse> {
        // Copies urlList into a new mutable list, because the request object takes a mutable list
        // and the caller's list stays untouched.
        val addFeedbackDetailRequest = AddFeedbackDetailRequest(topicId, content, urlList.toMutableList())
        return ApiClient
            .getUserApi()
            .addFeedbackDetail(addFeedbackDetailRequest)
            .compose(SchedulerTransformer(0))
    }

    fun addFeedbackTopic(
        content: String,
        urlList: List<String>,
        topicType: String,
        problemDevice: String,
        frequency: String,
        contact: String
    ): Observable<BaseWelmeRexResponse> {
        // Uses the username from the shared UserViewModel at the moment of the call, not when the
        // Observable is subscribed.
        val username = UserViewModel.get().username
        // The request constructor takes frequency and contact before problemDevice, which differs
        // from this method's parameter order, so keep the arguments in this order.
        val addFeedbackTopicRequest = AddFeedbackTopicRequest(username, content, urlList.toMutableList(), topicType,
            frequency, contact, problemDevice)
        return ApiClient
            .getUserApi()
            .addFeedbackTopic(addFeedbackTopicRequest)
            .compose(SchedulerTransformer(0))
    }

    fun deleteFeedbackTopic(topicIds: List<Long>): Observable<BaseWelmeRexResponse> {
        val deleteFeedbackTopicRequest = DeleteFeedbackTopicRequest(topicIds)
        return ApiClient
            .getUserApi()
            .deleteFeedbackTopic(deleteFeedbackTopicRequest)
            .compose(SchedulerTransformer(0))
    }

    fun queryFeedbackDetail(topicId: Long): Observable<QueryFeedbackDetailResponse> {
        val queryFeedbackDetailRequest = QueryFeedbackDetailRequest(topicId)
        return ApiClient
            .getUserApi()
            .queryFeedbackDetail(queryFeedbackDetailRequest)
            .compose(SchedulerTransformer(0))
    }

    fun queryFeedbackRecordList(): Observable<QueryFeedbackRecordResponse> {
        val username = UserViewModel.get().username
        val queryFeedbackRecordRequest = QueryFeedbackRecordRequest(username)
        return ApiClient
            .getUserApi()
            .queryFeedbackRecords(queryFeedbackRecordRequest)
            .compose(SchedulerTransformer(0))
    }

    /**
     * index is the position of the next image to upload; callers start at 0. The method calls
     * itself from each upload's success callback, so uploads run strictly one after another and
     * the chain ends with exactly one success call or one failure call.
     */
    fun uploadImagesToOss(success: () -> Unit, failure: (OssErrorCode) -> Unit, localList: List<String>, serverMap: HashMap<String, String>, index: Int) {
        // An empty list returns at once and never calls success or failure, so a caller waiting on
        // either callback would wait forever.
        if (localList.size <= 0) {
            return
        }
        // For example, with two images, index 0 and then index 1 are uploaded, and the call with
        // index 2 posts success.
        if (index >= localList.size) {
            CommonUtils.postOnMain { success() }
        } else {
            val localUrl = localList[index]
            // The key is built from the username and the current time in milliseconds, so each
            // image is sent under a new key.
            val ossKey = "app/feedback/" + UserViewModel.get().username + "/" + System.currentTimeMillis() + ".jpg"
            // Recreate the OSS client when the configured endpoint has changed
            val ossEndpoint: String by ServerConfig.ossEndpoint
            // These are local delegated properties, so ossBaseUrl is read through its delegate
            // only when onSuccess uses it, not when this line runs.
            val ossBaseUrl: String by ServerConfig.ossBaseUrl
            if (ApiClient.currentEndpoint != ossEndpoint) {
                ApiClient.currentEndpoint = ossEndpoint
                ApiClient.ossClient = ApiClient.createOssClient()
            }
            ApiClient.ossClient.uploadFile(localUrl, ossKey, object: OssUploadListener {
                override fun onSuccess(objectKey: String) {
                    val serverUrl = ossBaseUrl + "/" + objectKey
                    serverMap[localUrl] = serverUrl
                    // The next step runs on whatever thread the upload listener calls back on.
                    // Only the final success and failure calls are moved to the main thread.
                    uploadImagesToOss(success, failure, localList, serverMap, index + 1)
                }

                override fun onFail(error: OssErrorCode) {
                    // The failure ends the chain without trying the remaining images. serverMap
                    // keeps the entries for the images that were already uploaded.
                    CommonUtils.postOnMain { failure(error) }
                }

                override fun onProgress(progress: Int) {

                }
            })
        }
    }

}
