/*
 * Sends each auth request to its endpoint through ApiErrors.postJson. Each call passes a URL built
 * from a path and the API key, a class for the reply, and the shared HTTP settings of one
 * EndpointConfig. The outcome goes to the callback passed with the request. Which send overload
 * runs, and so which endpoint is used, follows from the request's type.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The REST client of the auth server: posts each request as JSON to its endpoint with the
 * project's API key.
 */
public final class MfaClient implements AuthApi {
    public final Context context;
    public final String apiKey;
    public final EndpointConfig endpoints = new EndpointConfig();

    public MfaClient(Context context, String apiKey) {
        this.context = Preconditions.checkNotNull(context);
        // checkNotEmpty throws on a null or empty key, so no client exists without an API key.
        this.apiKey = Preconditions.checkNotEmpty(apiKey);
    }

    @Override
    public final void refreshToken(RefreshTokenRequest request, ResultCallback3 callback) {
        // The only call built with buildTokenUrl; every other endpoint here goes through buildUrl.
        ApiErrors.postJson(endpoints.buildTokenUrl("/token", apiKey), request, callback, AuthRequest.class, endpoints.httpSettings);
    }

    @Override
    public final void lookupAccount(IdTokenRequest request, ResultCallback3 callback) {
        ApiErrors.postJson(endpoints.buildUrl("/getAccountInfo", apiKey), request, callback, UserLookupResponse.class, endpoints.httpSettings);
    }

    @Override
    public final void updateAccount(RequestBuilder request, ResultCallback3 callback) {
        ApiErrors.postJson(endpoints.buildUrl("/setAccountInfo", apiKey), request, callback, SetAccountInfoRequest.class, endpoints.httpSettings);
    }

    @Override
    public final void verifyAssertion(ContainerPayload request, ResultCallback3 callback) {
        ApiErrors.postJson(endpoints.buildUrl("/verifyAssertion", apiKey), request, callback, CredentialResponse.class, endpoints.httpSettings);
    }

    @Override
    public final void send(OobCodeRequest request, ResultCallback3 callback) {
        ApiErrors.postJson(endpoints.buildUrl("/getOobConfirmationCode", apiKey), request, callback, ChainableSink.class, endpoints.httpSettings);
    }

    @Override
    public final void send(ApplyActionCodeRequest request, ResultCallback3 callback) {
        // Action codes are applied through /setAccountInfo, with the same reply class as
        // updateAccount.
        ApiErrors.postJson(endpoints.buildUrl("/setAccountInfo", apiKey), request, callback, SetAccountInfoRequest.class, endpoints.httpSettings);
    }

    @Override
    public final void send(ResetPasswordRequest request, ResultCallback3 callback) {
        ApiErrors.postJson(endpoints.buildUrl("/resetPassword", apiKey), request, callback, SetAccountInfoRequest.class, endpoints.httpSettings);
    }

    @Override
    public final void send(LoginRequest request, ResultCallback3 callback) {
        // Signing up a new user is the send overload chosen for a LoginRequest.
        ApiErrors.postJson(endpoints.buildUrl("/signupNewUser", apiKey), request, callback, IdTokenResponseParser.class, endpoints.httpSettings);
    }

    @Override
    public final void send(VerifyPhoneNumberRequest request, ResultCallback3 callback) {
        ApiErrors.postJson(endpoints.buildUrl("/verifyPhoneNumber", apiKey), request, callback, TokenResponse.class, endpoints.httpSettings);
    }
}
