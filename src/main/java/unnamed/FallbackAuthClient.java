package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import static unnamed.Checks.checkNotNull;

/**
 * Carries out each AuthServiceStub call as a REST request through AuthRpcClient and MfaClient.
 * Every call wraps the caller's AuthCallback in a StatusCallback3 bound to LOGGER. Calls on an
 * existing account hand the id token to withAccessToken. The rest are sent or posted at once.
 */
public final class FallbackAuthClient extends AuthServiceStub {
    /**
     * Shared by every StatusCallback3 built here and by the messages this class logs itself.
     */
    public static final TaggedLogger LOGGER = new TaggedLogger("FirebaseAuth",
            "FirebaseAuthFallback:");
    public final AuthRpcClient apiClient;

    public final PhoneAuthManager pendingRequestStore;

    public FallbackAuthClient(final Context context,
                       final String apiKey) {

        checkNotNull(context);
        // Each instance calls RandomIdGenerator.generateId() again for its own sub-tenant id. That
        // id seeds the generator handed to MfaClient.
        final String subTenantId = RandomIdGenerator.generateId();
        final RandomIdGenerator idGenerator =
                new RandomIdGenerator(subTenantId);
        checkNotNull(apiKey);
        final MfaClient baseClient =
                new MfaClient(context, apiKey,
                        idGenerator);
        // Several methods cast apiClient.api back to MfaClient to reach its endpoints, api key and
        // settings.
        this.apiClient = new AuthRpcClient(baseClient);
        // Tracks phone verification requests in flight, keyed by phone number.
        // sendVerificationCode and both MFA start flows share it.
        this.pendingRequestStore = new PhoneAuthManager(context);
    }

    @Override
    public final void signInWithIdp(final IdpSignInParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.assertion);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final IdpAssertion assertion = params.assertion;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(assertion);
        checkNotNull(statusCallback);
        // Linking needs the current user's token first, so it goes through withAccessToken. A
        // plain sign-in verifies the assertion at once, with null as the second request argument.
        if (assertion.linking) {
            client.withAccessToken(assertion.idToken,
                    new AssertionTokenCallback(client, assertion, statusCallback));
        } else {
            client.verifyAssertion(new VerifyAssertionRequest(assertion, null),
                    statusCallback);
        }
    }

    @Override
    public final void startMfaEnrollment(final MfaEnrollmentParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(authCallback);

        final String phoneNumber = params.phoneNumber;

        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);

        // If a request for this number is still pending, it is resumed with the new callback and
        // nothing is posted. That holds unless forceResend is set. A forced resend drops the old
        // entry and starts over.
        if (pendingRequestStore.isPending(phoneNumber)) {
            if (!params.forceResend) {
                pendingRequestStore.resumePending(
                        statusCallback,
                        phoneNumber);
                return;
            } else {
                pendingRequestStore.clearPending(phoneNumber);
            }
        }

        final long timeOut = params.timeoutMillis;

        final boolean useAppHash = params.useAppHash;

        final String idToken = params.idToken;

        final String enrollPhoneNumber = params.phoneNumber;

        final String tenantId = params.tenantId;

        final String iosReceipt = params.iosReceipt;

        final String iosAppId = params.iosAppId;

        checkNotNull(enrollPhoneNumber);
        MfaEnrollmentRequest request = new MfaEnrollmentRequest(
                idToken, enrollPhoneNumber, tenantId, iosReceipt, iosAppId);

        // The app signature is added only for a positive timeout with useAppHash set; see
        // shouldAppendAppHash.
        if (shouldAppendAppHash(timeOut, useAppHash)) {
            request.appSignatureInfo =
                    new AppSignatureInfo(pendingRequestStore.getSignature());
        }

        // The entry is registered before posting, so it already exists when the SmsCodeCallbacks
        // holding this store and number run. The timeout and app-hash flag are stored with it.
        pendingRequestStore.registerPending(
                phoneNumber,
                statusCallback,
                timeOut,
                useAppHash);

        final AuthRpcClient client = this.apiClient;
        SmsCodeCallbacks callbacks =
                new SmsCodeCallbacks(
                        pendingRequestStore,
                        statusCallback,
                        phoneNumber);
        checkNotNull(request);
        checkNotNull(callbacks);
        AuthApi api = client.api;
        MfaEnrollmentStartCallback startCallback = new MfaEnrollmentStartCallback(callbacks);
        MfaClient mfaClient = (MfaClient) api;
        checkNotNull(request);
        checkNotNull(startCallback);
        // A non-empty tenantId is written into the MfaClient settings before posting. A null or
        // empty one leaves the current tenant as it is.
        if (!TextUtils.isEmpty(request.tenantId)) {
            mfaClient.getSettings().tenantId = request.tenantId;
        }
        // MFA start and finalize calls go to mfaEndpoint. The other posted calls use
        // primaryEndpoint. Every URL is built with the api key.
        Endpoint endpoint = mfaClient.mfaEndpoint;
        ApiErrors.postJson(endpoint.buildUrl("/mfaEnrollment:start", mfaClient.apiKey),
                request, startCallback, MfaEnrollmentStartResponse.class, endpoint.headers);
    }

    @Override
    public final void finalizeMfaEnrollment(final MfaEnrollmentFinalizeParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.idToken;
        final EmailLinkAuthCredential credential = params.credential;
        // For MFA finalization, the credential's email field carries the session info and oobCode
        // carries the SMS code. Both are required.
        final String sessionInfo = credential.email;
        final String smsCode = credential.oobCode;
        final String displayName = params.displayName;
        checkNotNull(smsCode);
        checkNotNull(sessionInfo);
        MfaEnrollmentFinalizeRequest request = new MfaEnrollmentFinalizeRequest(
                idToken, sessionInfo, smsCode, displayName);
        // The id token placed in the request is also the token handed to withAccessToken.
        final String token = params.idToken;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(request);
        checkNotNull(statusCallback);
        client.withAccessToken(token,
                new MfaEnrollmentFinalizeCallback(client, request, statusCallback));
    }

    @Override
    public final void updateEmail(final UpdateEmailParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.idToken;
        final String email = params.email;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(email);
        checkNotNull(statusCallback);
        client.withAccessToken(idToken,
                new UpdateEmailCallback(client, email, statusCallback));
    }

    @Override
    public final void startMfaSignIn(final MfaSignInParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(authCallback);
        // params.hint must not be null, since its phone number is read before any check. The
        // pending-request key is this hint number, the same value later sent as phoneNumber.
        final String hintPhoneNumber = params.hint.phoneNumber;

        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);

        if (pendingRequestStore.isPending(hintPhoneNumber)) {
            if (!params.forceResend) {
                pendingRequestStore.resumePending(statusCallback,
                        hintPhoneNumber);
                return;
            } else {
                pendingRequestStore.clearPending(hintPhoneNumber);
            }
        }

        final long timeOut = params.timeoutMillis;

        final boolean useAppHash = params.useAppHash;

        final String pendingCredential = params.pendingCredential;

        final PhoneFactorHint hint = params.hint;

        final String enrollmentId = hint.enrollmentId;

        final String phoneNumber = hint.phoneNumber;

        final String tenantId = params.tenantId;

        final String iosReceipt = params.iosReceipt;

        final String iosAppId = params.iosAppId;

        checkNotNull(phoneNumber);
        MfaSignInRequest request = new MfaSignInRequest(
                pendingCredential, enrollmentId, phoneNumber, tenantId, iosReceipt, iosAppId);

        if (shouldAppendAppHash(timeOut, useAppHash)) {
            request.appSignatureInfo =
                    new AppSignatureInfo(pendingRequestStore.getSignature());
        }

        pendingRequestStore.registerPending(hintPhoneNumber,
                statusCallback, timeOut, useAppHash);

        final AuthRpcClient client = this.apiClient;
        SmsCodeCallbacks callbacks =
                new SmsCodeCallbacks(pendingRequestStore, statusCallback,
                        hintPhoneNumber);
        checkNotNull(request);
        checkNotNull(callbacks);
        AuthApi api = client.api;
        MfaSignInStartCallback startCallback = new MfaSignInStartCallback(callbacks);
        MfaClient mfaClient = (MfaClient) api;
        checkNotNull(request);
        checkNotNull(startCallback);
        if (!TextUtils.isEmpty(request.tenantId)) {
            mfaClient.getSettings().tenantId = request.tenantId;
        }
        Endpoint endpoint = mfaClient.mfaEndpoint;
        ApiErrors.postJson(endpoint.buildUrl("/mfaSignIn:start", mfaClient.apiKey),
                request, startCallback, MfaSignInStartResponse.class, endpoint.headers);
    }

    @Override
    public final void finalizeMfaSignIn(final MfaSignInFinalizeParams params,
                    final AuthCallback authCallback) {
        checkNotNull(params);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        // No id token is involved here. The pending credential goes into the request and the call
        // is posted directly.
        final String pendingCredential = params.pendingCredential;
        final EmailLinkAuthCredential credential = params.credential;
        final String sessionInfo = credential.email;
        final String smsCode = credential.oobCode;
        checkNotNull(smsCode);
        checkNotNull(sessionInfo);
        MfaSignInFinalizeRequest request = new MfaSignInFinalizeRequest(
                pendingCredential, sessionInfo, smsCode);
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(request);
        checkNotNull(statusCallback);
        AuthApi api = client.api;
        MfaSignInFinalizeCallback finalizeCallback = new MfaSignInFinalizeCallback(client, statusCallback);
        MfaClient mfaClient = (MfaClient) api;
        checkNotNull(request);
        checkNotNull(finalizeCallback);
        Endpoint endpoint = mfaClient.mfaEndpoint;
        ApiErrors.postJson(endpoint.buildUrl("/mfaSignIn:finalize", mfaClient.apiKey),
                request, finalizeCallback, MfaSignInFinalizeResponse.class, endpoint.headers);
    }

    @Override
    public final void sendSignInLink(final SignInLinkParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        final ActionLinkSettings settings = params.settings;
        final String email = params.email;
        final String tenantId = params.tenantId;
        // tenantId is required here, unlike the other flows, where it may be null.
        checkNotNull(email);
        checkNotNull(tenantId);
        checkNotNull(settings);
        OobCodeRequest request = new OobCodeRequest(settings, tenantId, email);
        final AuthRpcClient client = this.apiClient;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(request);
        checkNotNull(statusCallback);
        client.api.send(request, new OobCodeCallback(statusCallback));
    }

    @Override
    public final void applyActionCode(final ApplyActionCodeParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(authCallback);
        checkNotNull(params.code);
        final AuthRpcClient client = this.apiClient;
        // The code is the only input. No id token is used.
        final String code = params.code;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(code);
        checkNotNull(statusCallback);
        ApplyActionCodeRequest request = new ApplyActionCodeRequest(code);
        client.api.send(request, new ApplyActionCodeCallback(statusCallback));
    }

    @Override
    public final void signInWithCustomToken(final CustomTokenSignInParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.token);
        checkNotNull(authCallback);
        VerifyCustomTokenRequest request =
                new VerifyCustomTokenRequest(params.token, params.tenantId);
        final AuthRpcClient client = this.apiClient;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(request);
        checkNotNull(statusCallback);
        AuthApi api = client.api;
        CustomTokenCallback tokenCallback = new CustomTokenCallback(client, statusCallback);
        MfaClient mfaClient = (MfaClient) api;
        checkNotNull(request);
        checkNotNull(tokenCallback);
        Endpoint endpoint = mfaClient.primaryEndpoint;
        ApiErrors.postJson(endpoint.buildUrl("/verifyCustomToken", mfaClient.apiKey),
                request, tokenCallback, VerifyCustomTokenResponse.class, endpoint.headers);
    }

    @Override
    public final void signInWithIdpRequest(final IdpRequestSignInParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.request);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final IdpVerifyRequest request = params.request;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(request);
        checkNotNull(statusCallback);
        // This sets the flag on the caller's own request object, so the caller sees it set
        // afterwards.
        request.returnSecureToken = true;
        client.api.send(null, request, new IdpSignInCallback(client, statusCallback));
    }

    @Override
    public final void updateProfile(final UpdateProfileParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.idToken);
        checkNotNull(params.profile);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.idToken;
        final ProfileUpdate profile = params.profile;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(profile);
        checkNotNull(statusCallback);
        client.withAccessToken(idToken,
                new UpdateProfileCallback(client, profile, statusCallback));
    }

    @Override
    public final void updatePassword(final UpdatePasswordParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.idToken);
        checkNotNull(params.password);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.idToken;
        final String password = params.password;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(password);
        checkNotNull(statusCallback);
        client.withAccessToken(idToken,
                new UpdatePasswordCallback(client, password, statusCallback));
    }

    @Override
    public final void unlinkProvider(final UnlinkProviderParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.idToken);
        checkNotNull(params.provider);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.idToken;
        final String provider = params.provider;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(provider);
        checkNotNull(statusCallback);
        client.withAccessToken(idToken,
                new UnlinkProviderCallback(client, provider, statusCallback));
    }

    @Override
    public final void confirmPasswordReset(final ConfirmPasswordResetParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.code);
        checkNotNull(params.newPassword);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String code = params.code;
        final String newPassword = params.newPassword;
        final String tenantId = params.tenantId;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(code);
        checkNotNull(newPassword);
        checkNotNull(statusCallback);
        // tenantId may be null. The code and the new password are required.
        ResetPasswordRequest request = new ResetPasswordRequest(code, newPassword, tenantId);
        client.api.send(request, new ConfirmPasswordResetCallback(client, statusCallback));
    }

    @Override
    public final void signInWithPassword(final PasswordSignInParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.email);
        checkNotNull(params.password);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String email = params.email;
        final String password = params.password;
        final String tenantId = params.tenantId;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(email);
        checkNotNull(password);
        checkNotNull(statusCallback);
        // Password sign-in is posted to /verifyPassword on primaryEndpoint rather than passed to
        // send.
        VerifyPasswordRequest request = new VerifyPasswordRequest(email, password, tenantId);
        AuthApi api = client.api;
        PasswordSignInCallback signInCallback = new PasswordSignInCallback(client, statusCallback);
        MfaClient mfaClient = (MfaClient) api;
        checkNotNull(request);
        checkNotNull(signInCallback);
        Endpoint endpoint = mfaClient.primaryEndpoint;
        ApiErrors.postJson(endpoint.buildUrl("/verifyPassword", mfaClient.apiKey),
                request, signInCallback, VerifyPasswordResponse.class, endpoint.headers);
    }

    @Override
    public final void createAuthUri(final CreateAuthUriParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.identifier);
        final AuthRpcClient client = this.apiClient;
        final String identifier = params.identifier;
        final String continueUri = params.continueUri;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(identifier);
        checkNotNull(statusCallback);
        // continueUri may be null. Only the identifier is required.
        CreateAuthUriRequest request = new CreateAuthUriRequest(identifier, continueUri);
        AuthApi api = client.api;
        CreateAuthUriCallback uriCallback = new CreateAuthUriCallback(statusCallback);
        MfaClient mfaClient = (MfaClient) api;
        checkNotNull(request);
        checkNotNull(uriCallback);
        Endpoint endpoint = mfaClient.primaryEndpoint;
        ApiErrors.postJson(endpoint.buildUrl("/createAuthUri", mfaClient.apiKey),
                request, uriCallback, CreateAuthUriResponse.class, endpoint.headers);
    }

    @Override
    public final void linkEmailCredential(final LinkEmailParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.email);
        checkNotNull(params.password);
        checkNotNull(params.idToken);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String email = params.email;
        final String password = params.password;
        final String idToken = params.idToken;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(email);
        checkNotNull(password);
        checkNotNull(idToken);
        checkNotNull(statusCallback);
        client.withAccessToken(idToken,
                new LinkEmailCallback(client, email, password, statusCallback));
    }

    @Override
    public final void linkIdp(final LinkIdpParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.idToken);
        checkNotNull(params.request);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.idToken;
        final IdpVerifyRequest request = params.request;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(request);
        checkNotNull(statusCallback);
        client.withAccessToken(idToken,
                new LinkIdpCallback(client, request, statusCallback));
    }

    @Override
    public final void reloadUser(final ReloadUserParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.idToken);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.idToken;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(statusCallback);
        client.withAccessToken(idToken,
                new ReloadUserCallback(client, statusCallback));
    }

    @Override
    public final void updateUserValue(final UpdateUserValueParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.value);
        checkNotNull(params.idToken);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String value = params.value;
        final String idToken = params.idToken;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(value);
        checkNotNull(idToken);
        checkNotNull(statusCallback);
        client.withAccessToken(idToken,
                new UpdateUserValueCallback(client, value, statusCallback));
    }

    @Override
    public final void deleteUser(final DeleteUserParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.idToken);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.idToken;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(statusCallback);
        client.withAccessToken(idToken,
                new DeleteUserCallback(client, statusCallback));
    }

    @Override
    public final void verifyResetCode(final VerifyResetCodeParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String code = params.code;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(statusCallback);
        // Built with the code alone, unlike confirmPasswordReset, which also passes the new
        // password and tenant.
        ResetPasswordRequest request = new ResetPasswordRequest(code);
        client.api.send(request, new VerifyResetCodeCallback(client, statusCallback));
    }

    @Override
    public final void refreshToken(final RefreshTokenParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.refreshToken);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String refreshToken = params.refreshToken;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(refreshToken);
        checkNotNull(statusCallback);
        // The refresh token, not an id token, is the value handed to withAccessToken.
        client.withAccessToken(refreshToken,
                new RefreshTokenCallback(client, statusCallback));
    }

    @Override
    public final void signUpWithoutPassword(final SignUpWithoutPasswordParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.email);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String email = params.email;
        final String tenantId = params.tenantId;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(email);
        checkNotNull(statusCallback);
        // Same request type as createUserWithPassword but with a null password. The callback
        // passed to send is what tells the two apart.
        SignUpRequest request = new SignUpRequest(email, null, tenantId);
        client.api.send(request, new SignUpWithoutPasswordCallback(statusCallback));
    }

    @Override
    public final void updateAccount(final AccountUpdateParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.idToken);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.idToken;
        final String tenantId = params.tenantId;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(statusCallback);
        // Only the id token and tenant are set on the request. tenantId may be null.
        AccountUpdateRequest request = new AccountUpdateRequest();
        checkNotNull(idToken);
        request.idToken = idToken;
        request.tenantId = tenantId;
        client.api.send(request, new AccountUpdateCallback(statusCallback));
    }

    @Override
    public final void createUserWithPassword(final CreateUserParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.email);
        checkNotNull(params.password);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String email = params.email;
        final String password = params.password;
        final String tenantId = params.tenantId;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(email);
        checkNotNull(password);
        checkNotNull(statusCallback);
        SignUpRequest request = new SignUpRequest(email, password, tenantId);
        client.api.send(request, new CreateUserCallback(statusCallback));
    }

    @Override
    public final void sendVerificationCode(final SendVerificationCodeParams params,
                    final AuthCallback authCallback) {

        checkNotNull(authCallback);
        checkNotNull(params);
        PhoneCodeRequest phoneCodeRequest = params.payload;

        checkNotNull(phoneCodeRequest);

        final String phoneNumber = phoneCodeRequest.phoneNumber;

        StatusCallback3 parcelableAuthCallback =
                new StatusCallback3(authCallback, LOGGER);

        if (pendingRequestStore.isPending(phoneNumber)) {
            // For phone verification, the payload's flag plays the role that forceResend plays in
            // the MFA flows.
            if (!phoneCodeRequest.flag) {
                pendingRequestStore.resumePending(
                        parcelableAuthCallback,
                        phoneNumber);
                return;
            } else {
                pendingRequestStore.clearPending(phoneNumber);
            }
        }

        final long timeOut = phoneCodeRequest.timeout;

        final boolean useAppHash = phoneCodeRequest.useAppHash;

        if (shouldAppendAppHash(timeOut, useAppHash)) {
            // The signature is set on the caller's payload object, which is then posted as it is.
            phoneCodeRequest.appSignatureInfo =
                    new AppSignatureInfo(pendingRequestStore.getSignature());
        }

        pendingRequestStore.registerPending(
                phoneNumber,
                parcelableAuthCallback,
                timeOut,
                useAppHash);

        final AuthRpcClient client = this.apiClient;
        SmsCodeCallbacks callbacks =
                new SmsCodeCallbacks(pendingRequestStore,
                        parcelableAuthCallback,
                        phoneNumber);
        checkNotNull(phoneCodeRequest.phoneNumber);
        checkNotNull(callbacks);
        AuthApi api = client.api;
        SendVerificationCodeCallback codeCallback = new SendVerificationCodeCallback(callbacks);
        MfaClient mfaClient = (MfaClient) api;
        checkNotNull(phoneCodeRequest);
        checkNotNull(codeCallback);
        // As in the MFA flows, only a non-empty tenantId replaces the tenant in the shared
        // settings.
        if (!TextUtils.isEmpty(phoneCodeRequest.tenantId)) {
            mfaClient.getSettings().tenantId = phoneCodeRequest.tenantId;
        }
        Endpoint endpoint = mfaClient.primaryEndpoint;
        ApiErrors.postJson(endpoint.buildUrl("/sendVerificationCode", mfaClient.apiKey),
                phoneCodeRequest, codeCallback, SendVerificationCodeResponse.class, endpoint.headers);
    }

    @Override
    public final void signInWithPhoneCredential(final PhoneSignInParams params,
                    final AuthCallback authCallback) {

        checkNotNull(authCallback);
        checkNotNull(params);
        EmailLinkAuthCredential credential = params.credential;

        checkNotNull(credential);
        final AuthRpcClient client = this.apiClient;
        // ApiErrors.toRequest turns the credential into the phone request. linkPhoneCredential
        // does the same and adds the id token through withAccessToken.
        VerifyPhoneNumberRequest request = ApiErrors.toRequest(credential);
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(request);
        checkNotNull(statusCallback);
        client.api.send(null, request,
                new PhoneSignInCallback(client, statusCallback));
    }

    @Override
    public final void linkPhoneCredential(final LinkPhoneParams params,
                    final AuthCallback authCallback) {

        checkNotNull(authCallback);
        checkNotNull(params);

        EmailLinkAuthCredential credential = params.credential;
        checkNotNull(credential);

        final String idToken = params.idToken;

        checkNotNull(idToken);

        final AuthRpcClient client = this.apiClient;
        VerifyPhoneNumberRequest request = ApiErrors.toRequest(credential);
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(request);
        checkNotNull(statusCallback);
        client.withAccessToken(idToken,
                new LinkPhoneCallback(client, request, statusCallback));
    }

    @Override
    public final void sendEmailVerification(final EmailVerificationParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.idToken);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.idToken;
        final ActionLinkSettings settings = params.settings;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(statusCallback);
        OobCodeRequest request = new OobCodeRequest(4);
        checkNotNull(idToken);
        request.idToken = idToken;
        // Settings are optional. When null, request.settings is left unassigned.
        if (settings != null) {
            checkNotNull(settings);
            request.settings = settings;
        }
        checkNotNull(request);
        checkNotNull(statusCallback);
        client.api.send(request, new OobCodeCallback(statusCallback));
    }

    @Override
    public final void setFirebaseUiVersion(final VersionParcel version,
                    final AuthCallback authCallback) {

        checkNotNull(version);
        checkNotNull(authCallback);

        final AuthRpcClient client = this.apiClient;
        final String pnv = version.key;
        final TaggedLogger logger = LOGGER;
        checkNotNull(authCallback);
        checkNotNull(logger);
        MfaClient mfaClient = (MfaClient) client.api;
        RequestSettings settings = mfaClient.getSettings();
        // A non-empty key turns usesFirebaseUi on, and a null or empty key turns it off. The flag
        // lives on the MfaClient settings, not on any one request.
        settings.usesFirebaseUi = !TextUtils.isEmpty(pnv);
        // No network call is made, and the callback is told at once. A RemoteException is only
        // logged, so the caller never sees it.
        try {
            authCallback.onVersionSet();
        } catch (RemoteException e) {
            Log.e(logger.tag, logger.format("RemoteException when setting FirebaseUI Version",
                    new Object[0]), e);
        }
    }

    @Override
    public final void sendOobEmail(final OobEmailParams params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.email);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String email = params.email;
        final ActionLinkSettings settings = params.settings;
        final String tenantId = params.tenantId;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(email);
        checkNotNull(statusCallback);
        // settings must not be null, because its requestType is read before the later check.
        // tenantId may be null.
        OobCodeRequest request = new OobCodeRequest(settings.requestType);
        checkNotNull(email);
        request.email = email;
        checkNotNull(settings);
        request.settings = settings;
        request.tenantId = tenantId;
        client.api.send(request, new SendOobEmailCallback(statusCallback));
    }

    /**
     * Returns true only for a positive timeout with useAppHash set. For example, (60000, true)
     * gives true, while (0, true) and (60000, false) give false. Every false result logs a
     * warning.
     */
    public static boolean shouldAppendAppHash(long timeOut, boolean useAppHash) {
        if (timeOut <= 0 || !useAppHash) {
            Log.w(LOGGER.tag, LOGGER.format("App hash will not be appended to the request.",
                    new Object[0]));
            return false;
        } else return true;
    }
}
