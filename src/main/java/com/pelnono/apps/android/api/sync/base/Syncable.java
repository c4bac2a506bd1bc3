/*
 * Runs one network sync and folds its outcome into a single int status. Subclasses implement
 * doSync against an ApiSession. sync() fetches the session if none is preset and calls doSync. On
 * success it records HTTP 200 and notifies the optional listener. Each SyncableException subtype
 * is turned into a status instead, recording httpStatus, errorMessage or invalidFields along the
 * way. mapHttpErrorCode classifies non-200 replies by status and server error code, and for some
 * 401 codes opens the logout screen. ErrorCode maps server numeric codes to constants and parcels
 * them by name.
 */
package com.pelnono.apps.android.api.sync.base;

import sync.SyncTask;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnono.apps.android.api.exception.AfterOkSyncableException;
import com.pelnono.apps.android.api.exception.AuthTokenRequiredSyncableException;
import com.pelnono.apps.android.api.exception.HttpStatusCodeSyncableException;
import com.pelnono.apps.android.api.exception.SyncableException;
import com.pelnono.apps.android.api.exception.ValidationException;
import com.pelnono.presentation.logout.LogoutActivity;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Objects;

import logging.Logger;

import session.ApiSession;

/**
 * The public mutable fields below are the only way callers read details of a run besides the
 * returned status, so they hold whatever the latest run set.
 */
public abstract class Syncable extends SyncTask {

    /**
     * Null when built with the one-argument constructor, in which case no callback fires.
     */
    @Nullable
    public final SyncListener listener;
    @NonNull
    public final Context context;

    /**
     * A caller may preset this before sync to use a specific session. Otherwise sync fetches
     * ApiSession.getInstance(context). Every path that returns from sync sets it back to null, so
     * the next run fetches it again.
     */
    @Nullable
    public ApiSession session;
    /**
     * Set only by mapHttpErrorCode's fallback for status codes it does not classify; no other path
     * clears it.
     */
    @Nullable
    public String errorMessage;
    /**
     * Becomes 200 after doSync returns, or the reply's code once mapHttpErrorCode runs. Validation
     * failures handled in sync and network failures leave the previous value.
     */
    public int httpStatus;
    /**
     * Filled with the exception's requestHeaders list only for the thread_location_selected field
     * and for unknown field names.
     */
    @Nullable
    public ArrayList<String> invalidFields;

    public Syncable(@NonNull Context context) {
        this.context = context;
        this.listener = null;
    }

    public Syncable(@NonNull final Context context, @NonNull final SyncListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int sync() {
        if (session == null) {
            session = ApiSession.getInstance(context);
        }

        // Stays 0 when no branch assigns it, for example a SyncableException whose cause is
        // neither an unknown host nor a timeout.
        int status = 0;

        try {

            //noinspection ConstantConditions
            int socketResult = doSync(session);
            // doSync returns only after every reply it read was a success.
            httpStatus = HttpURLConnection.HTTP_OK;

            if (listener != null) {
                // The listener is called on the thread running sync, before it returns, and only
                // on success; no error path notifies it.
                listener.onSynced(this, socketResult);
            }

            status = socketResult;
        } catch (AuthTokenRequiredSyncableException exception) {
            // A missing auth token maps to 5 and is not logged, unlike the post-success failure
            // below.
            status = 5;
        } catch (AfterOkSyncableException exception) {
            Logger.logException(exception);
            exception.getMessage();
            status = 4;
        } catch (HttpStatusCodeSyncableException e) {
            // Field-level detail counts only when both lists are non-null, requestHeaders is
            // non-empty and both have the same size. Parameters [email] with headers [msg] gives
            // true. Two parameters with one header falls back to mapHttpErrorCode.
            boolean hasFields = (e.requestHeaders != null && !e.requestHeaders.isEmpty()
                    && e.requestParameters != null && e.requestParameters.size() == e.requestHeaders.size());
            if (!hasFields) {
                status = mapHttpErrorCode(e, e.statusCode, e.errorCode);
            } else {
                // Only the first parameter decides the status. When hasFields is true the list is
                // non-empty, so requireNonNull throws NullPointerException out of sync only if
                // that first entry is itself null.
                String requestParameter = e.requestParameters != null && e.requestParameters.size() > 0 ? e.requestParameters.get(0) : null;
                int mappedStatus;
                // A String switch uses equals, so matching is exact and case-sensitive; each known
                // field name yields its own status.
                switch (Objects.requireNonNull(requestParameter)) {
                    case "email":
                        mappedStatus = 40966;
                        break;
                    case "username":
                        mappedStatus = 40994;
                        break;
                    case "password":
                        mappedStatus = 40980;
                        break;
                    case "title":
                        mappedStatus = 40991;
                        break;
                    case "description":
                        mappedStatus = 40964;
                        break;
                    case "price":
                        mappedStatus = 40982;
                        break;
                    case "type_id":
                        mappedStatus = 40992;
                        break;
                    case "return_url":
                        mappedStatus = 40986;
                        break;
                    case "images[]":
                        mappedStatus = 40972;
                        break;
                    case "section":
                        mappedStatus = 40987;
                        break;
                    case "avatar":
                        mappedStatus = 40961;
                        break;
                    case "shipping_costs":
                        mappedStatus = 40988;
                        break;
                    case "percentage_off":
                        mappedStatus = 40981;
                        break;
                    case "morph_to":
                        mappedStatus = 40978;
                        break;
                    case "image_url":
                        mappedStatus = 40973;
                        break;
                    case "next_best_price":
                        mappedStatus = 40979;
                        break;
                    case "price_off":
                        mappedStatus = 40983;
                        break;
                    case "uri":
                        mappedStatus = 40993;
                        break;
                    case "code":
                        mappedStatus = 40995;
                        break;
                    case "content":
                        mappedStatus = 40962;
                        break;
                    case "reason":
                        mappedStatus = 40985;
                        break;
                    case "event_id":
                        mappedStatus = 40967;
                        break;
                    case "token":
                        mappedStatus = 40960;
                        break;
                    case "image":
                        mappedStatus = 40971;
                        break;
                    case "merchant_id":
                        mappedStatus = 40977;
                        break;
                    case "description_images[]":
                        mappedStatus = 40965;
                        break;
                    case "days":
                        mappedStatus = 40963;
                        break;
                    case "group_id":
                        mappedStatus = 40970;
                        break;
                    case "limit":
                        mappedStatus = 40974;
                        break;
                    case "ends":
                        mappedStatus = 40968;
                        break;
                    case "thread_location_selected":
                        mappedStatus = 40976;
                        // Besides the default branch, this is the only case that also exposes the
                        // header list through invalidFields.
                        invalidFields = e.requestHeaders;
                        break;
                    case "starts":
                        mappedStatus = 40989;
                        break;
                    case "filter_type":
                        mappedStatus = 40969;
                        break;
                    case "list":
                        mappedStatus = 40975;
                        break;
                    case "temperature":
                        mappedStatus = 40990;
                        break;
                    case "query":
                        mappedStatus = 40984;
                        break;
                    default:
                        // Unknown field name: it is logged as a ValidationException with the first
                        // header as reason and yields 15. This branch returns early and skips the
                        // common reset at the end, so it clears session itself.
                        ArrayList<String> rh = e.requestHeaders;
                        // rh is non-null and non-empty here because hasFields was true.
                        String reason = rh != null ? rh.get(0) : null;
                        Logger.logException(new ValidationException(requestParameter, reason));
                        status = 15;
                        invalidFields = e.requestHeaders;
                        session = null;
                        return status;
                }

                status = mappedStatus;
            }
        } catch (final SyncableException e) {
            // Network failures are told apart by the wrapped cause: unknown host gives 14 and
            // socket timeout gives 13. Other causes are logged and leave status at 0.
            final Throwable cause = e.getCause();
            if (cause instanceof UnknownHostException) {
                status = 14;
            } else if (cause instanceof SocketTimeoutException) {
                status = 13;
            } else {
                Logger.logException(e);
            }
        }
        session = null;
        return status;
    }

    /**
     * La requête HTTP s'est terminée en erreur et ceci correspond à un code
     * de retour HTTP différent de 200. On map donc son code ici pour convertir
     * ceci en status de fin.
     */
    public int mapHttpErrorCode(HttpStatusCodeSyncableException e,
                                int statusCode,
                                ErrorCode errorCode) {
        // Stored before any branch, so every return leaves httpStatus equal to the reply's code.
        this.httpStatus = statusCode;

        // For 401 the server error codes are checked in order. Four of them open the logout screen
        // and each returns its own status.
        if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Unauthorized

            if (errorCode == ErrorCode.ERROR_CODE_20042) {
                showLogoutMessage(e.errorMessage);
                return 61532;
            }

            if (errorCode == ErrorCode.ERROR_CODE_20035) {
                showLogoutMessage(e.errorMessage);
                return 61538;
            }

            if (errorCode == ErrorCode.ERROR_CODE_20018) {
                showLogoutMessage(e.errorMessage);
                return 61519;
            }
            
            if (errorCode == ErrorCode.ERROR_CODE_20043) {
                showLogoutMessage(e.errorMessage);
                return 61520;
            }
            
            // Code 4010 returns 7 without logging out. The two message checks use exact equals, so
            // a null or differently worded message falls through to 11.
            if (errorCode == ErrorCode.ERROR_CODE_4010) {
                return 7;

                // OAuth Token Rejected
            } else if ("You have provided an invalid token.".equals(e.errorMessage)) {
                showLogoutMessage(e.errorMessage);
                return 10;

            } else if ("Your oauth signature is invalid.".equals(e.errorMessage)) {
                return 6;

            } else {
                // Any other 401 yields 11, the same status as a 500.
                return 11;
            }
        } else if (statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
            // Internal Error
            return 11;

        } else if (statusCode == HttpURLConnection.HTTP_NOT_IMPLEMENTED) {
            // Not Implemented
            return 9;

        } else if (statusCode == HttpURLConnection.HTTP_BAD_GATEWAY) {
            // Bad Gateway
            return 8;

        } else if (statusCode == HttpURLConnection.HTTP_UNAVAILABLE) {

            // A 503 yields 3 only with server code 5030, otherwise 12.
            if (errorCode == ErrorCode.ERROR_CODE_5030) {
                return 3;

                // Service Unavailable
            } else {
                return 12;
            }

            // 504 Gateway Timeout
        } else if (statusCode == 504) {
            // 504 shares status 8 with 502, and every code above 504 shares 9 with 501.
            return 8;
        } else if (statusCode > 504) {
            return 9;
        }

        // Other HTTP Codes (other than 200)
        Objects.toString(errorCode);
        // Remaining codes, such as 400, 403 or 404, are logged and keep the server message in
        // errorMessage. They return 0, the same status sync reports for an unclassified failure.
        Logger.logException(e);
        this.errorMessage = e.errorMessage;
        return 0;
    }

    /**
     * Starts the logout screen with the context given at construction; message may be null.
     */
    public final void showLogoutMessage(@Nullable String message) {
        LogoutActivity.Companion.start(context, message);
    }

    /**
     * Performs the request and returns the status that sync hands to the listener and returns.
     * Failures are signalled by throwing a SyncableException subtype, which sync converts into a
     * status.
     */
    public abstract int doSync(@NonNull final ApiSession session) throws SyncableException;

    /**
     * S lets a listener receive the concrete subclass; sync passes itself through the raw type.
     */
    public interface SyncListener<S extends Syncable> {

        void onSynced(@NonNull final S syncable, final int status);
    }

    /**
     * ERROR_CODE_UNDEFINED is what fromNumericCode returns for any unlisted code. Its value is
     * negative, unlike every other constant.
     */
    public enum ErrorCode implements Parcelable {
        ERROR_CODE_UNDEFINED            (-0xCAFE),
        ERROR_CODE_20001                (20001),
        ERROR_CODE_20002                (20002),
        ERROR_CODE_20003                (20003),
        ERROR_CODE_20004                (20004),
        ERROR_CODE_20005                (20005),
        ERROR_CODE_20006                (20006),
        ERROR_CODE_20007                (20007),
        ERROR_CODE_20008                (20008),
        ERROR_CODE_20009                (20009),
        ERROR_CODE_20010                (20010),
        ERROR_CODE_20011                (20011),
        ERROR_CODE_20012                (20012),
        ERROR_CODE_20013                (20013),
        ERROR_CODE_20014                (20014),
        ERROR_CODE_20015                (20015),
        ERROR_CODE_20016                (20016),
        ERROR_CODE_20017                (20017),
        ERROR_CODE_20018                (20018),
        ERROR_CODE_20019                (20019),
        ERROR_CODE_20020                (20020),
        ERROR_CODE_20021                (20021),
        ERROR_CODE_20022                (20022),
        ERROR_CODE_20023                (20023),
        ERROR_CODE_20024                (20024),
        ERROR_CODE_20025                (20025),
        ERROR_CODE_20027                (20027),
        ERROR_CODE_20028                (20028),
        ERROR_CODE_20030                (20030),
        ERROR_CODE_20032                (20032),
        ERROR_CODE_20033                (20033),
        ERROR_CODE_20034                (20034),
        ERROR_CODE_20035                (20035),
        ERROR_CODE_20038                (20038),
        ERROR_CODE_20039                (20039),
        ERROR_CODE_20040                (20040),
        ERROR_CODE_20041                (20041),
        ERROR_CODE_20042                (20042),
        ERROR_CODE_20043                (20043),
        ERROR_CODE_20044                (20044),
        ERROR_CODE_20045                (20045),
        ERROR_CODE_20047                (20047),
        ERROR_CODE_20050                (20050),
        ERROR_CODE_20100                (20100),
        ERROR_CODE_20102                (20102),
        ERROR_CODE_20103                (20103),
        ERROR_CODE_20104                (20104),
        ERROR_CODE_20105                (20105),
        ERROR_CODE_3                    (3),
        ERROR_CODE_40001                (40001),
        ERROR_CODE_4010                 (4010),
        ERROR_CODE_5030                 (5030);

        /**
         * Parcels carry the constant name, so valueOf rebuilds it. A string that matches no
         * constant throws IllegalArgumentException, and a null string throws NullPointerException.
         */
        public final static Creator<ErrorCode> CREATOR = new Creator<ErrorCode>() {
            @Override
            public ErrorCode createFromParcel(Parcel in) {
                return ErrorCode.valueOf(in.readString());
            }

            @Override
            public ErrorCode[] newArray(int size) {
                return new ErrorCode[size];
            }
        };

        /**
         * Compared by fromNumericCode; each constant has a distinct value.
         */
        public int numericCode;

        ErrorCode(int numericCode) {
            this.numericCode = numericCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name());
        }

        /**
         * Linear scan over values(): 4010 returns ERROR_CODE_4010, while 12345 finds no match and
         * returns ERROR_CODE_UNDEFINED.
         */
        public static ErrorCode fromNumericCode(int numericCode) {
            ErrorCode[] values = values();
            for (ErrorCode value : values) {
                if (value.numericCode == numericCode) {
                    return value;
                }
            }
            return ERROR_CODE_UNDEFINED;
        }
    }
}
