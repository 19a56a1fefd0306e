/*
 * Callbacks for an upload: failure with an error code, progress as an int, success with a string.
 */
package user.api;

import com.welmerex.terminal.base.model.OssErrorCode;

public interface OssUploadListener {
    void onFail(OssErrorCode ossErrorCode);

    void onProgress(int i);

    void onSuccess(String str);
}
