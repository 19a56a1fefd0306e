/*
 * Supplies OSS federation credentials by asking the user API for an STS token tied to the current
 * username. Its four credential fields are copied into an OSSFederationToken, and
 * getValidFederationToken routes straight to this fetch.
 */
package com.welmerex.terminal.user.repository.net;

import user.api.ApiClient;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.welmerex.terminal.user.viewmodel.UserViewModel;
import java.io.IOException;

/**
 * OSS用户凭证提供器:
 */
public final class OssUserCredentialProvider extends OSSFederationCredentialProvider {

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        String username = UserViewModel.Companion.get().getUsername();
        OssTokenRequest ninthRequest = new OssTokenRequest(username);
        OssTokenResponse ninthResponse;
        try {
            // An IOException from the request is rethrown as ClientException, the checked type the
            // OSS SDK method declares.
            ninthResponse = ApiClient.getUserApi().getStsToken(ninthRequest).execute().body();
        } catch (IOException e) {
            throw new ClientException(e);
        }
        // If the body or its credentials object is null, all four token fields are passed as null.
        return new OSSFederationToken(ninthResponse != null && ninthResponse.getCredentials() != null ? ninthResponse.getCredentials().getAccessKeyId() : null, ninthResponse != null && ninthResponse.getCredentials() != null ? ninthResponse.getCredentials().getAccessKeySecret() : null, ninthResponse != null && ninthResponse.getCredentials() != null ? ninthResponse.getCredentials().getSecurityToken() : null, ninthResponse != null && ninthResponse.getCredentials() != null ? ninthResponse.getCredentials().getExpiration() : null);
    }

    @Override
    public final OSSFederationToken getValidFederationToken() throws ClientException {
        // There is no caching: each call makes a new token request.
        return getFederationToken();
    }
}
