package unnamed;

/**
 * The auth server's REST calls. Each posts its request and reports the parsed reply, or the
 * server's error message, to the callback.
 */
public interface AuthApi {
    void refreshToken(RefreshTokenRequest request, ResultCallback3 callback);

    void lookupAccount(IdTokenRequest request, ResultCallback3 callback);

    void updateAccount(RequestBuilder request, ResultCallback3 callback);

    void verifyAssertion(ContainerPayload request, ResultCallback3 callback);

    void send(OobCodeRequest request, ResultCallback3 callback);

    void send(ApplyActionCodeRequest request, ResultCallback3 callback);

    void send(ResetPasswordRequest request, ResultCallback3 callback);

    void send(LoginRequest request, ResultCallback3 callback);

    void send(VerifyPhoneNumberRequest request, ResultCallback3 callback);
}
