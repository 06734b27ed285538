/*
 * Turns each authentication call into a REST exchange through the single AuthRpcClient built in
 * the constructor. The three calls that start an SMS code (phone verification, MFA enrollment
 * start, MFA sign-in start) share pendingRequestStore, keyed by phone number. An open entry is
 * resumed unless the request forces a new code, in which case it is cleared first. The new request
 * is registered before it is posted, and the app signature is attached only when
 * shouldAppendAppHash allows. A non-empty tenant id on those calls is written into the shared
 * endpoint settings and is not reset here, so it stays in place for later calls.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import static unnamed.Checks.checkNotNull;

/**
 * Carries out each service call as a REST request through AuthRpcClient and MfaClient.
 * Every call wraps the caller's AuthCallback in a StatusCallback3 bound to LOGGER. Calls on an
 * existing account hand the id token to signInWithCustomToken; an assertion without a token goes
 * to verifyAssertion. The rest are sent or posted at once.
 */
public final class FallbackAuthClient extends FirebaseAuthServiceStub {
    /**
     * Passed to every StatusCallback3 created here and used directly for the app-hash and
     * FirebaseUI warnings, so these log lines share one tag and prefix.
     */
    public static final TaggedLogger LOGGER = new TaggedLogger("FirebaseAuth",
            "FirebaseAuthFallback:");
    /**
     * Created once per instance and shared by every call, so any change to its MfaClient's
     * endpoint settings carries over to later requests.
     */
    public final AuthRpcClient apiClient;

    /**
     * Holds SMS code requests that are still open, keyed by the phone number string; the three
     * code-sending calls check it, clear or resume entries, register new ones and read the app
     * signature from it.
     */
    public final PhoneAuthManager pendingRequestStore;

    public FallbackAuthClient(final Context context,
                       final String apiKey) {

        // Both must be non-null before the MfaClient is built from them.
        checkNotNull(context);
        checkNotNull(apiKey);
        final MfaClient baseClient =
                new MfaClient(context, apiKey);
        // Several methods cast apiClient.client back to MfaClient to reach its endpoints, api key and
        // settings.
        this.apiClient = new AuthRpcClient(baseClient);
        // The store is built from the same Context as the MfaClient.
        this.pendingRequestStore = new PhoneAuthManager(context);
    }

    /**
     * Public but not an override, unlike the execute overloads; both branches answer the caller
     * through the same StatusCallback3.
     */
    public final void signInWithIdp(final ContainerPayload assertion,
                    final AuthCallback authCallback) {

        checkNotNull(assertion);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(assertion);
        checkNotNull(statusCallback);
        // Linking needs the current user's token first, so it goes through signInWithCustomToken. A
        // plain sign-in verifies the assertion at once.
        if (assertion.token != null) {
            // The assertion is not sent here; it goes into AuthCallback3 together with the client,
            // and that callback is the one handed to the token exchange.
            client.signInWithCustomToken(assertion.token,
                    new AuthCallback3(client, assertion, statusCallback));
        } else {
            // verifyAssertion is called on the inner AuthApi directly, not on AuthRpcClient.
            client.client.verifyAssertion(assertion,
                    new StatusCallback2(client, statusCallback));
        }
    }

    /**
     * Starts phone MFA enrollment by posting to /mfaEnrollment:start, unless an open request for
     * the same number is resumed instead.
     */
    @Override
    public final void execute(final ParcelableRecord2 params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(authCallback);

        final String phoneNumber = params.phoneNumber;

        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);

        // With an open request for this number, value1 false hands the new callback to
        // resumePending and posts nothing; value1 true drops the old entry and falls through to
        // start a fresh request.
        if (pendingRequestStore.isPending(phoneNumber)) {
            if (!params.value1) {
                pendingRequestStore.resumePending(
                        statusCallback,
                        phoneNumber);
                return;
            } else {
                pendingRequestStore.clearPending(phoneNumber);
            }
        }

        // timestamp is the timeout passed to shouldAppendAppHash and registerPending; value2 asks
        // for the app signature.
        final long timeOut = params.timestamp;

        final boolean useAppHash = params.value2;

        // signInMethod carries the id token, and phoneNumber is both the pending-store key and the
        // number to enroll.
        final String idToken = params.signInMethod;

        final String enrollPhoneNumber = params.phoneNumber;

        // text2, message and text1 become the tenant id, iOS receipt and iOS app id, in that
        // constructor order.
        final String tenantId = params.text2;

        final String iosReceipt = params.message;

        final String iosAppId = params.text1;

        // Only the number is required; a null id token, tenant or iOS value is passed into the
        // request as is.
        checkNotNull(enrollPhoneNumber);
        MfaEnrollmentRequest request = new MfaEnrollmentRequest(
                idToken, enrollPhoneNumber, tenantId, iosReceipt, iosAppId);

        // With timestamp 60000 and value2 true the signature from the store is attached; timestamp
        // 0 or value2 false leaves appSignatureInfo unset after a warning.
        if (shouldAppendAppHash(timeOut, useAppHash)) {
            request.appSignatureInfo =
                    new AppSignatureInfo(pendingRequestStore.getSignature());
        }

        // Registered before the post, so a repeat call for this number made while the entry is
        // open finds it pending and resumes it instead of sending again.
        pendingRequestStore.registerPending(
                phoneNumber,
                statusCallback,
                timeOut,
                useAppHash);

        final AuthRpcClient client = this.apiClient;
        // SmsCodeCallbacks gets the same store, callback and number that were just registered.
        SmsCodeCallbacks callbacks =
                new SmsCodeCallbacks(
                        pendingRequestStore,
                        statusCallback,
                        phoneNumber);
        checkNotNull(request);
        checkNotNull(callbacks);
        AuthApi api = client.client;
        ResultCallbackAdapter2 startCallback = new ResultCallbackAdapter2(callbacks);
        // A plain cast: if client.client were any other AuthApi this line would throw
        // ClassCastException.
        MfaClient mfaClient = (MfaClient) api;
        checkNotNull(request);
        checkNotNull(startCallback);
        // A null or empty tenant id leaves the shared settings as they are; a non-empty one
        // replaces the tenant there, and nothing here clears it afterwards.
        if (!TextUtils.isEmpty(request.tenantId)) {
            mfaClient.endpoints.httpSettings.tenantId = request.tenantId;
        }
        // Every URL is built with the api key.
        EndpointConfig endpoint = mfaClient.endpoints;
        // The reply is parsed as SessionInfoParser2 and delivered to startCallback, sent with the
        // same httpSettings object that may have just been given the tenant.
        ApiErrors.postJson(endpoint.buildUrl("/mfaEnrollment:start", mfaClient.apiKey),
                request, startCallback, SessionInfoParser2.class, endpoint.httpSettings);
    }

    /**
     * Finishes phone MFA enrollment; the request is built here but handed on rather than posted.
     */
    public final void finalizeMfaEnrollment(final String idToken,
                    final EmailLinkAuthCredential credential, final String displayName,
                    final AuthCallback authCallback) {

        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        // credential must be non-null, as it is read before any check; its email field is the
        // session info and oobCode the SMS code.
        final String sessionInfo = credential.email;
        final String smsCode = credential.oobCode;
        // Only the callback, code and session info are checked; idToken and displayName go into
        // the request as given.
        checkNotNull(smsCode);
        checkNotNull(sessionInfo);
        MfaFinalizeRequest request = new MfaFinalizeRequest(
                idToken, sessionInfo, smsCode, displayName);
        // The id token placed in the request is also the token handed to signInWithCustomToken.
        final String token = idToken;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(request);
        checkNotNull(statusCallback);
        // MfaEnrollmentCallback is given the request and the client and serves as the callback of
        // the token exchange.
        client.signInWithCustomToken(token,
                new MfaEnrollmentCallback(client, request, statusCallback));
    }

    /**
     * key is the id token and value the email; the email is not sent here but placed in
     * SignInCallback2, which is the callback of the token exchange.
     */
    @Override
    public final void execute(final StringPairParcel2 params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.key;
        final String email = params.value;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(email);
        checkNotNull(statusCallback);
        client.signInWithCustomToken(idToken,
                new SignInCallback2(client, email, statusCallback));
    }

    /**
     * Starts phone MFA sign-in; the pending-request handling matches enrollment, with verified in
     * place of value1.
     */
    @Override
    public final void execute(final SessionParcel params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(authCallback);
        // params.user must not be null, since its phone number is read before any check. The
        // pending-request key is this hint number, the same value later sent as phoneNumber.
        final String hintPhoneNumber = params.user.phoneNumber;

        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);

        if (pendingRequestStore.isPending(hintPhoneNumber)) {
            // verified false resumes the open request and returns; verified true clears it so a
            // new code is requested.
            if (!params.verified) {
                pendingRequestStore.resumePending(statusCallback,
                        hintPhoneNumber);
                return;
            } else {
                pendingRequestStore.clearPending(hintPhoneNumber);
            }
        }

        final long timeOut = params.expiryMillis;

        final boolean useAppHash = params.enabled;

        // token is the pending credential; email, displayName and photoUrl fill the tenant id, iOS
        // receipt and iOS app id.
        final String pendingCredential = params.token;

        final PhoneFactorHint hint = params.user;

        // enrollmentId and the phone number both come from the hint; only the number is checked
        // below.
        final String enrollmentId = hint.enrollmentId;

        final String phoneNumber = hint.phoneNumber;

        final String tenantId = params.email;

        final String iosReceipt = params.displayName;

        final String iosAppId = params.photoUrl;

        checkNotNull(phoneNumber);
        MfaSignInRequest request = new MfaSignInRequest(
                pendingCredential, enrollmentId, phoneNumber, tenantId, iosReceipt, iosAppId);

        // Same rule as enrollment: a positive expiryMillis with enabled true attaches the
        // signature, anything else skips it.
        if (shouldAppendAppHash(timeOut, useAppHash)) {
            request.appSignatureInfo =
                    new AppSignatureInfo(pendingRequestStore.getSignature());
        }

        // Keyed by the hint number, which is also what SmsCodeCallbacks receives below.
        pendingRequestStore.registerPending(hintPhoneNumber,
                statusCallback, timeOut, useAppHash);

        final AuthRpcClient client = this.apiClient;
        SmsCodeCallbacks callbacks =
                new SmsCodeCallbacks(pendingRequestStore, statusCallback,
                        hintPhoneNumber);
        checkNotNull(request);
        checkNotNull(callbacks);
        AuthApi api = client.client;
        ResultCallbackAdapter2 startCallback = new ResultCallbackAdapter2(callbacks);
        MfaClient mfaClient = (MfaClient) api;
        checkNotNull(request);
        checkNotNull(startCallback);
        // As for enrollment, a non-empty tenant overwrites the shared settings and stays there.
        if (!TextUtils.isEmpty(request.tenantId)) {
            mfaClient.endpoints.httpSettings.tenantId = request.tenantId;
        }
        EndpointConfig endpoint = mfaClient.endpoints;
        // Same SessionInfoParser2 reply type as the enrollment start.
        ApiErrors.postJson(endpoint.buildUrl("/mfaSignIn:start", mfaClient.apiKey),
                request, startCallback, SessionInfoParser2.class, endpoint.httpSettings);
    }

    /**
     * Finishes MFA sign-in by posting straight to /mfaSignIn:finalize, with no token exchange and
     * no use of the pending store.
     */
    @Override
    public final void execute(final Token params,
                    final AuthCallback authCallback) {
        checkNotNull(params);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        // first, second and third are the pending credential, session info and SMS code;
        // pendingCredential is not checked.
        final String pendingCredential = params.first;
        final String sessionInfo = params.second;
        final String smsCode = params.third;
        checkNotNull(smsCode);
        checkNotNull(sessionInfo);
        MfaSignInFinalizeRequest request = new MfaSignInFinalizeRequest(
                pendingCredential, sessionInfo, smsCode);
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(request);
        checkNotNull(statusCallback);
        AuthApi api = client.client;
        // TokenExchangeCallback gets the client along with the caller's callback and receives the
        // TokenResponse.
        TokenExchangeCallback finalizeCallback = new TokenExchangeCallback(client, statusCallback);
        MfaClient mfaClient = (MfaClient) api;
        checkNotNull(request);
        checkNotNull(finalizeCallback);
        // No tenant is written here, so the request goes out with whatever tenant an earlier call
        // left in the settings.
        EndpointConfig endpoint = mfaClient.endpoints;
        ApiErrors.postJson(endpoint.buildUrl("/mfaSignIn:finalize", mfaClient.apiKey),
                request, finalizeCallback, TokenResponse.class, endpoint.httpSettings);
    }

    /**
     * Sends an OobCodeRequest built from settings, tenant and email, all three required.
     */
    @Override
    public final void execute(final ProviderParcel params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        final ParcelableDetails settings = params.settings;
        final String email = params.email;
        final String tenantId = params.tenantId;
        checkNotNull(email);
        // Unlike the password reset overload, tenantId must be non-null here.
        checkNotNull(tenantId);
        checkNotNull(settings);
        OobCodeRequest request = new OobCodeRequest(settings, tenantId, email);
        final AuthRpcClient client = this.apiClient;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(request);
        checkNotNull(statusCallback);
        // Sent through the inner AuthApi's send with a StatusCallback wrapper, not posted through
        // postJson.
        client.client.send(request, new StatusCallback(statusCallback));
    }

    /**
     * Applies an action code: params.value is sent as an ApplyActionCodeRequest with no token
     * exchange.
     */
    @Override
    public final void execute(final StringParcelable4 params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(authCallback);
        checkNotNull(params.value);
        final AuthRpcClient client = this.apiClient;
        final String code = params.value;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(code);
        checkNotNull(statusCallback);
        ApplyActionCodeRequest request = new ApplyActionCodeRequest(code);
        client.client.send(request, new SetAccountInfoCallback(statusCallback));
    }

    /**
     * Signs in with a custom token posted to /verifyCustomToken; key is required, value may be
     * null.
     */
    @Override
    public final void execute(final KeyValueParcelable params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.key);
        checkNotNull(authCallback);
        TokenRequestBody request =
                new TokenRequestBody(params.key, params.value);
        final AuthRpcClient client = this.apiClient;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(request);
        checkNotNull(statusCallback);
        AuthApi api = client.client;
        // AuthTokenCallback2 is also the callback for the phone number request further down.
        AuthTokenCallback2 tokenCallback = new AuthTokenCallback2(client, statusCallback);
        MfaClient mfaClient = (MfaClient) api;
        checkNotNull(request);
        checkNotNull(tokenCallback);
        EndpointConfig endpoint = mfaClient.endpoints;
        ApiErrors.postJson(endpoint.buildUrl("/verifyCustomToken", mfaClient.apiKey),
                request, tokenCallback, TokenResponse.class, endpoint.httpSettings);
    }

    /**
     * Signs in with an assertion; unlike signInWithIdp, this never uses the token exchange,
     * whatever payload.token holds.
     */
    @Override
    public final void execute(final ParcelableWrapper2 params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.payload);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final ContainerPayload request = params.payload;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(request);
        checkNotNull(statusCallback);
        // The flag is set on the caller's own payload object, so params.payload keeps returnToken
        // true afterwards.
        request.returnToken = true;
        client.client.verifyAssertion(request, new StatusCallback2(client, statusCallback));
    }

    /**
     * label is the id token and payload the profile; the profile goes into ProfileUpdateCallback2,
     * the callback of the token exchange.
     */
    @Override
    public final void execute(final ParcelableWithValue params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.label);
        checkNotNull(params.payload);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.label;
        final Payload profile = params.payload;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(profile);
        checkNotNull(statusCallback);
        client.signInWithCustomToken(idToken,
                new ProfileUpdateCallback2(client, profile, statusCallback));
    }

    /**
     * idToken is exchanged and accessToken is read as the password, which goes into TokenCallback.
     */
    @Override
    public final void execute(final StringPairParcel params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.idToken);
        checkNotNull(params.accessToken);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.idToken;
        final String password = params.accessToken;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(password);
        checkNotNull(statusCallback);
        client.signInWithCustomToken(idToken,
                new TokenCallback(client, password, statusCallback));
    }

    /**
     * first is exchanged as the id token and second, read as the provider, goes into
     * PhoneVerificationCallback.
     */
    @Override
    public final void execute(final StringPairParcelA params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.first);
        checkNotNull(params.second);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.first;
        final String provider = params.second;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(provider);
        checkNotNull(statusCallback);
        client.signInWithCustomToken(idToken,
                new PhoneVerificationCallback(client, provider, statusCallback));
    }

    /**
     * pendingCredential is read as the code and enrollmentId as the new password; tenantId may be
     * null and is passed into ResetPasswordRequest as is.
     */
    @Override
    public final void execute(final CustomTokenParcel params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.pendingCredential);
        checkNotNull(params.enrollmentId);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String code = params.pendingCredential;
        final String newPassword = params.enrollmentId;
        final String tenantId = params.tenantId;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(code);
        checkNotNull(newPassword);
        checkNotNull(statusCallback);
        ResetPasswordRequest request = new ResetPasswordRequest(code, newPassword, tenantId);
        // Sent directly, as with the one-argument ResetPasswordRequest call further down.
        client.client.send(request, new SetAccountInfoCallback(statusCallback));
    }

    /**
     * secret is the email, token the password and provider the tenant id, which may be null.
     */
    @Override
    public final void execute(final LoginCredentials params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.secret);
        checkNotNull(params.token);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String email = params.secret;
        final String password = params.token;
        final String tenantId = params.provider;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(email);
        checkNotNull(password);
        checkNotNull(statusCallback);
        // Password sign-in is posted to /verifyPassword rather than passed to send.
        PasswordSignInRequest request = new PasswordSignInRequest(email, password, tenantId);
        AuthApi api = client.client;
        AuthTokenCallback signInCallback = new AuthTokenCallback(client, statusCallback);
        MfaClient mfaClient = (MfaClient) api;
        checkNotNull(request);
        checkNotNull(signInCallback);
        EndpointConfig endpoint = mfaClient.endpoints;
        // The reply is parsed as CredentialResponse and handed to AuthTokenCallback together with
        // the client.
        ApiErrors.postJson(endpoint.buildUrl("/verifyPassword", mfaClient.apiKey),
                request, signInCallback, CredentialResponse.class, endpoint.httpSettings);
    }

    /**
     * params must be non-null, because its fields are read before any check; the tenant id on this
     * path is always null.
     */
    @Override
    public final void execute(final SignInRequest params,
                    final AuthCallback authCallback) {
        // The REST fallback signs in with the email and password as a password sign-in does.
        execute(new LoginCredentials(params.email, params.password, null), authCallback);
    }

    /**
     * label is the identifier and value the continue URI, which may be null.
     */
    @Override
    public final void execute(final StringPairParcelable params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.label);
        final AuthRpcClient client = this.apiClient;
        final String identifier = params.label;
        final String continueUri = params.value;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(identifier);
        checkNotNull(statusCallback);
        CreateAuthUriRequest request = new CreateAuthUriRequest(identifier, continueUri);
        AuthApi api = client.client;
        CreateAuthUriCallback uriCallback = new CreateAuthUriCallback(statusCallback);
        MfaClient mfaClient = (MfaClient) api;
        checkNotNull(request);
        checkNotNull(uriCallback);
        EndpointConfig endpoint = mfaClient.endpoints;
        // Posted to /createAuthUri; CreateAuthUriCallback gets only the caller's callback, not the
        // client.
        ApiErrors.postJson(endpoint.buildUrl("/createAuthUri", mfaClient.apiKey),
                request, uriCallback, CreateAuthUriResponse.class, endpoint.httpSettings);
    }

    /**
     * All three fields are required; tenantId is read as the id token to exchange, while email and
     * password go into AuthCallback2.
     */
    @Override
    public final void execute(final ActionCodeParcel params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.email);
        checkNotNull(params.password);
        checkNotNull(params.tenantId);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String email = params.email;
        final String password = params.password;
        final String idToken = params.tenantId;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(email);
        checkNotNull(password);
        checkNotNull(idToken);
        checkNotNull(statusCallback);
        client.signInWithCustomToken(idToken,
                new AuthCallback2(client, email, password, statusCallback));
    }

    /**
     * Like the linking branch of signInWithIdp, but the id token comes from params and
     * SignInCallback gets the assertion.
     */
    @Override
    public final void execute(final EmailLinkParcel params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.idToken);
        checkNotNull(params.assertion);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.idToken;
        final ContainerPayload request = params.assertion;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(request);
        checkNotNull(statusCallback);
        client.signInWithCustomToken(idToken,
                new SignInCallback(client, request, statusCallback));
    }

    /**
     * value is the id token; ReloadUserCallback gets the client and the caller's callback.
     */
    @Override
    public final void execute(final StringParcelable params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.value);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.value;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(statusCallback);
        client.signInWithCustomToken(idToken,
                new ReloadUserCallback(client, statusCallback));
    }

    /**
     * first is the id token to exchange and second the value carried into MfaWithdrawCallback.
     */
    @Override
    public final void execute(final Pair2 params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.second);
        checkNotNull(params.first);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String value = params.second;
        final String idToken = params.first;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(value);
        checkNotNull(idToken);
        checkNotNull(statusCallback);
        client.signInWithCustomToken(idToken,
                new MfaWithdrawCallback(client, value, statusCallback));
    }

    /**
     * value is the id token; DeleteAccountCallback2 is the callback of its exchange.
     */
    @Override
    public final void execute(final StringParcelable3 params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.value);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.value;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(statusCallback);
        client.signInWithCustomToken(idToken,
                new DeleteAccountCallback2(client, statusCallback));
    }

    /**
     * value may be null here; it goes to the one-argument ResetPasswordRequest as given and is
     * sent with no token exchange.
     */
    @Override
    public final void execute(final StringParcelable2 params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String code = params.value;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(statusCallback);
        ResetPasswordRequest request = new ResetPasswordRequest(code);
        client.client.send(request, new SetAccountInfoCallback(statusCallback));
    }

    @Override
    public final void execute(final RefreshTokenParcel params,
                    final AuthCallback authCallback) {

        // TokenForwarder gets only the caller's callback, not the client.
        checkNotNull(params);
        checkNotNull(params.refreshToken);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String refreshToken = params.refreshToken;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(refreshToken);
        checkNotNull(statusCallback);
        // The refresh token, not an id token, is the value handed to signInWithCustomToken.
        client.signInWithCustomToken(refreshToken,
                new TokenForwarder(statusCallback));
    }

    /**
     * firstValue is the email and secondValue the tenant id, which may be null; the LoginRequest
     * carries no password here.
     */
    @Override
    public final void execute(final TwoStringParcelable params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.firstValue);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String email = params.firstValue;
        final String tenantId = params.secondValue;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(email);
        checkNotNull(statusCallback);
        LoginRequest request = new LoginRequest(tenantId);
        request.email = email;
        // Compare the StringTriplet overload: the same LoginRequest with a password set goes to
        // AccessTokenCallback instead of BearerTokenCallback.
        client.client.send(request, new BearerTokenCallback(client, statusCallback));
    }

    /**
     * Sends the id token inside the account update request instead of exchanging it first; second
     * is the tenant id and may be null.
     */
    @Override
    public final void execute(final StringPairParcelB params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.first);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.first;
        final String tenantId = params.second;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(statusCallback);
        RequestBuilder request = new RequestBuilder();
        checkNotNull(idToken);
        request.idToken = idToken;
        request.tenantId = tenantId;
        client.client.updateAccount(request, new SetAccountInfoCallback(statusCallback));
    }

    /**
     * firstValue and secondValue are the email and password, both required; thirdValue is the
     * tenant id and may be null.
     */
    @Override
    public final void execute(final StringTriplet params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.firstValue);
        checkNotNull(params.secondValue);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String email = params.firstValue;
        final String password = params.secondValue;
        final String tenantId = params.thirdValue;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(email);
        checkNotNull(password);
        checkNotNull(statusCallback);
        LoginRequest request = new LoginRequest(tenantId);
        request.email = email;
        request.password = password;
        client.client.send(request, new AccessTokenCallback(client, statusCallback));
    }

    /**
     * Requests a phone verification code; the DataParcel itself is the posted body, so the app
     * signature is set on the caller's object.
     */
    @Override
    public final void execute(final ParcelableWrapper params,
                    final AuthCallback authCallback) {

        checkNotNull(authCallback);
        checkNotNull(params);
        DataParcel phoneCodeRequest = params.data;

        checkNotNull(phoneCodeRequest);

        // str1 is the number and pending-store key; flag1 forces a new code, time is the timeout,
        // flag2 asks for the app hash and str2 is the tenant.
        final String phoneNumber = phoneCodeRequest.str1;

        StatusCallback3 parcelableAuthCallback =
                new StatusCallback3(authCallback, LOGGER);

        if (pendingRequestStore.isPending(phoneNumber)) {
            // flag1 false resumes an open request for this number; true clears it and sends a new
            // one.
            if (!phoneCodeRequest.flag1) {
                pendingRequestStore.resumePending(
                        parcelableAuthCallback,
                        phoneNumber);
                return;
            } else {
                pendingRequestStore.clearPending(phoneNumber);
            }
        }

        final long timeOut = phoneCodeRequest.time;

        final boolean useAppHash = phoneCodeRequest.flag2;

        if (shouldAppendAppHash(timeOut, useAppHash)) {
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
        checkNotNull(phoneCodeRequest.str1);
        checkNotNull(callbacks);
        AuthApi api = client.client;
        // TaskCallbackAdapter is used here, where the MFA start calls use ResultCallbackAdapter2
        // with the same kind of SmsCodeCallbacks.
        TaskCallbackAdapter codeCallback = new TaskCallbackAdapter(callbacks);
        MfaClient mfaClient = (MfaClient) api;
        checkNotNull(phoneCodeRequest);
        checkNotNull(codeCallback);
        if (!TextUtils.isEmpty(phoneCodeRequest.str2)) {
            mfaClient.endpoints.httpSettings.tenantId = phoneCodeRequest.str2;
        }
        EndpointConfig endpoint = mfaClient.endpoints;
        // Posted to /sendVerificationCode and parsed as SessionInfoJsonParser.
        ApiErrors.postJson(endpoint.buildUrl("/sendVerificationCode", mfaClient.apiKey),
                phoneCodeRequest, codeCallback, SessionInfoJsonParser.class, endpoint.httpSettings);
    }

    @Override
    public final void execute(final ParcelableRecord params,
                    final AuthCallback authCallback) {

        checkNotNull(authCallback);
        checkNotNull(params);
        EmailLinkAuthCredential credential = params.credential;

        checkNotNull(credential);
        final AuthRpcClient client = this.apiClient;
        // The credential is turned into the phone request. linkPhoneCredential
        // does the same and adds the id token through signInWithCustomToken.
        VerifyPhoneNumberRequest request = new VerifyPhoneNumberRequest(credential);
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(request);
        checkNotNull(statusCallback);
        // No token exchange happens here; the phone request is sent at once.
        client.client.send(request,
                new AuthTokenCallback2(client, statusCallback));
    }

    /**
     * details is the phone credential and token the id token; both are required.
     */
    @Override
    public final void execute(final OwnedPurchase params,
                    final AuthCallback authCallback) {

        checkNotNull(authCallback);
        checkNotNull(params);

        EmailLinkAuthCredential credential = params.details;
        checkNotNull(credential);

        final String idToken = params.token;

        checkNotNull(idToken);

        final AuthRpcClient client = this.apiClient;
        VerifyPhoneNumberRequest request = new VerifyPhoneNumberRequest(credential);
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(request);
        checkNotNull(statusCallback);
        // The prebuilt VerifyPhoneNumberRequest goes into LinkPhoneCallback, the callback of the
        // token exchange.
        client.signInWithCustomToken(idToken,
                new LinkPhoneCallback(client, request, statusCallback));
    }

    /**
     * Only idToken is required; settings are copied into the request only when present.
     */
    @Override
    public final void execute(final EmailParcel params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.idToken);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String idToken = params.idToken;
        final ParcelableDetails settings = params.settings;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(idToken);
        checkNotNull(statusCallback);
        OobCodeRequest request = new OobCodeRequest(4);
        checkNotNull(idToken);
        request.idToken = idToken;
        // With null settings the request keeps whatever its constructor set.
        if (settings != null) {
            checkNotNull(settings);
            request.settings = settings;
        }
        checkNotNull(request);
        checkNotNull(statusCallback);
        client.client.send(request, new StatusCallback(statusCallback));
    }

    /**
     * Makes no network call: it only sets a flag in the shared settings and reports back at once.
     */
    @Override
    public final void execute(final SetAccountInfoParcel version,
                    final AuthCallback authCallback) {

        checkNotNull(version);
        checkNotNull(authCallback);

        final AuthRpcClient client = this.apiClient;
        final String pnv = version.languageCode;
        final TaggedLogger logger = LOGGER;
        checkNotNull(authCallback);
        checkNotNull(logger);
        MfaClient mfaClient = (MfaClient) client.client;
        RequestSettings settings = mfaClient.endpoints.httpSettings;
        // A null or empty languageCode sets usesFirebaseUi to false and any other value sets it
        // true; for example "" gives false.
        settings.usesFirebaseUi = !TextUtils.isEmpty(pnv);
        try {
            // The caller's callback is called directly, not through StatusCallback3; a
            // RemoteException is logged and not rethrown.
            authCallback.onFinished();
        } catch (RemoteException e) {
            Log.e(logger.tag, logger.format("RemoteException when setting FirebaseUI Version",
                    new Object[0]), e);
        }
    }

    @Override
    public final void execute(final ParcelablePayload params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        checkNotNull(params.name);
        checkNotNull(authCallback);
        final AuthRpcClient client = this.apiClient;
        final String email = params.name;
        // settings must be non-null, as it is checked below; tenantId stays null on this path.
        final ParcelableDetails settings = params.value;
        final String tenantId = null;
        StatusCallback3 statusCallback =
                new StatusCallback3(authCallback, LOGGER);
        checkNotNull(email);
        checkNotNull(statusCallback);
        // This call always asks for a password reset email; sign-in links and verification
        // emails have their own calls. tenantId may be null.
        OobCodeRequest request = new OobCodeRequest(OobCodeRequest.PASSWORD_RESET);
        checkNotNull(email);
        request.email = email;
        checkNotNull(settings);
        request.settings = settings;
        request.tenantId = tenantId;
        client.client.send(request, new StatusCallback(statusCallback));
    }

    @Override
    public final void execute(final ParcelableWrapper3 params,
                    final AuthCallback authCallback) {

        checkNotNull(params);
        // Goes through AuthRpcClient.sendSignInLinkEmail instead of the inner client; the second
        // EmailLinkRequest argument is null.
        checkNotNull(authCallback);
        // Signs in with an email link: the credential carries the email and the link.
        this.apiClient.sendSignInLinkEmail(new EmailLinkRequest(params.payload, null),
                new StatusCallback3(authCallback, LOGGER));
    }

    @Override
    public final void execute(final ParcelableBundle params,
                    final AuthCallback authCallback) {

        // Every call fails at once with DEVELOPER_ERROR; params is not read and may be null.
        checkNotNull(authCallback);
        // No REST call of this client takes a bundle of values.
        new StatusCallback3(authCallback, LOGGER).onFailure(new Status(CommonStatusCodes.DEVELOPER_ERROR));
    }

    /**
     * Both conditions are needed: (60000, true) returns true; (0, true), (-1, true) and (60000,
     * false) return false and each logs a warning.
     */
    public static boolean shouldAppendAppHash(long timeOut, boolean useAppHash) {
        if (timeOut <= 0 || !useAppHash) {
            Log.w(LOGGER.tag, LOGGER.format("App hash will not be appended to the request.",
                    new Object[0]));
            return false;
        } else return true;
    }
}
