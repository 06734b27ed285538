/*
 * Declares the binder calls a client makes on the measurement service: logging events, reading and
 * setting user properties, and session and app-data actions. Each call can throw RemoteException
 * when the binder transaction fails, so callers such as MeasurementServiceClient catch it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The measurement service binder interface: events, user properties and app data.
 */
public interface MeasurementService extends IInterface {
    /**
     * The only call that returns raw bytes; the event is addressed by an appId string instead of
     * AppMetadata.
     */
    byte[] getEventBytes(EventParcel event, String appId) throws RemoteException;

    String getAppInstanceId(AppMetadata appMetadata) throws RemoteException;

    List getConditionalUserProperties(String origin, String name, AppMetadata appMetadata) throws RemoteException;

    /**
     * The filtered lookups take an appId string in place of AppMetadata, with origin and name as
     * filters.
     */
    List getFilteredConditionalUserProperties(String appId, String origin, String name) throws RemoteException;

    List getFilteredUserProperties(String appId, String origin, String name, boolean includeInternal) throws RemoteException;

    List getUserProperties(AppMetadata appMetadata, boolean includeInternal) throws RemoteException;

    List getUserPropertiesByScope(String origin, String name, boolean includeInternal, AppMetadata appMetadata) throws RemoteException;

    void logEvent(EventParcel event, AppMetadata appMetadata) throws RemoteException;

    /**
     * Unlike logEvent, this takes the event's parts as plain values along with a caller-supplied
     * time.
     */
    void logEventAtTime(long time, String name, String appId, String origin) throws RemoteException;

    void sendEventBundle(EventParcel event, String appId, String origin) throws RemoteException;

    void setConditionalUserProperty(ConditionalUserPropertyParcel property, AppMetadata appMetadata) throws RemoteException;

    void setDefaultEventParameters(Bundle parameters, AppMetadata appMetadata) throws RemoteException;

    void setUserProperty(UserPropertyParcel property, AppMetadata appMetadata) throws RemoteException;

    void clearConditionalUserProperty(ConditionalUserPropertyParcel property) throws RemoteException;

    void deleteAppData(AppMetadata appMetadata) throws RemoteException;

    void endSession(AppMetadata appMetadata) throws RemoteException;

    void resetData(AppMetadata appMetadata) throws RemoteException;

    void resetSession(AppMetadata appMetadata) throws RemoteException;
}
