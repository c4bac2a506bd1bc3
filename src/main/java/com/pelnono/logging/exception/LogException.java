/*
 * Defines a checked exception hierarchy whose nested final subclasses each carry public final
 * fields describing one failure. InvalidUserProfile, InvalidPostVisitThreadWorkerParam and
 * UserNotFound build toString, equals and hashCode from the same set of fields. As a result, two
 * instances with equal fields compare equal and hash alike. Each subclass reaches Exception
 * through the public int constructor, passing 0, so none of them sets a message or cause on the
 * underlying exception.
 */
package com.pelnono.logging.exception;

import checks.NullChecks;

import stringutil.StringBuilderEnds;

import textutil.StringBuilders;

public abstract class LogException extends Exception {
    /**
     * Every nested subclass calls this with 0. It delegates to the private no-argument
     * constructor, which leaves the Exception message and cause unset.
     */
    public LogException(int i) {
        this();
    }

    private LogException() {}

    /**
     * Carries a boxed user id and a username; hashCode and equals treat either field as possibly
     * null.
     */
    public static final class InvalidUserProfile extends LogException {
        public final Long userId;
        public final String username;

        public InvalidUserProfile(Long userId, String username) {
            super(0);
            this.userId = userId;
            this.username = username;
        }

        @Override
        public final String toString() {
            // Renders as InvalidUserProfile(userId=..., username=...). StringBuilder.append prints
            // a null userId as null, and the username and closing parenthesis are handed to
            // StringBuilderEnds.appendAndBuild rather than appended here.
            return StringBuilderEnds.appendAndBuild(
                    new StringBuilder("InvalidUserProfile(userId=").append(userId).append(", username="), username, ')');
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false at this point. The class
            // is final, so no subclass can make this check asymmetric.
            if (!(o instanceof LogException.InvalidUserProfile)) {
                return false;
            }
            LogException.InvalidUserProfile profile = (LogException.InvalidUserProfile) o;
            // Both fields go through NullChecks.areEqual, the same pair that hashCode folds in, so
            // objects that are equal here also have equal hashes.
            if (!NullChecks.areEqual(userId, profile.userId)) {
                return false;
            }
            if (!NullChecks.areEqual(username, profile.username)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: a null userId and username "a" give 0 * 31 + 97 = 97. A null username
            // contributes 0.
            int result = (userId == null ? 0 : userId.hashCode()) * 31;
            return result + (username != null ? username.hashCode() : 0);
        }
    }

    /**
     * Holds the parameters of one post-visit thread worker call. The two primitive long fields
     * cannot be null; the boxed threadTypeId and the two strings may be.
     */
    public static final class InvalidPostVisitThreadWorkerParam extends LogException {
        public final String ocularContext;
        public final long eventDateInMilliseconds;
        public final long threadId;
        public final Long threadTypeId;
        public final String recombeeRecommendationId;

        /**
         * The constructor takes its arguments as eventDateInMilliseconds, threadId, threadTypeId,
         * ocularContext, recombeeRecommendationId. This differs from the field order that
         * toString, equals and hashCode use, so take care with positional calls.
         */
        public InvalidPostVisitThreadWorkerParam(long eventDateInMilliseconds, long threadId, Long threadTypeId,
                String ocularContext, String recombeeRecommendationId) {
            super(0);
            this.ocularContext = ocularContext;
            this.eventDateInMilliseconds = eventDateInMilliseconds;
            this.threadId = threadId;
            this.threadTypeId = threadTypeId;
            this.recombeeRecommendationId = recombeeRecommendationId;
        }

        @Override
        public final String toString() {
            return StringBuilderEnds.appendAndBuild(new StringBuilder("InvalidPostVisitThreadWorkerParam(ocularContext=")
                    .append(ocularContext).append(", eventDateInMilliseconds=").append(eventDateInMilliseconds)
                    .append(", threadId=").append(threadId).append(", threadTypeId=").append(threadTypeId)
                    .append(", recombeeRecommendationId="), recombeeRecommendationId, ')');
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LogException.InvalidPostVisitThreadWorkerParam)) {
                return false;
            }
            LogException.InvalidPostVisitThreadWorkerParam param = (LogException.InvalidPostVisitThreadWorkerParam) o;
            if (!NullChecks.areEqual(ocularContext, param.ocularContext)) {
                return false;
            }
            // The primitive longs are compared directly with !=. The boxed threadTypeId goes
            // through NullChecks.areEqual like the strings.
            if (eventDateInMilliseconds != param.eventDateInMilliseconds) {
                return false;
            }
            if (threadId != param.threadId) {
                return false;
            }
            if (!NullChecks.areEqual(threadTypeId, param.threadTypeId)) {
                return false;
            }
            if (!NullChecks.areEqual(recombeeRecommendationId, param.recombeeRecommendationId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Each field is folded in turn as result * 31 + fieldHash, and each long is reduced to
            // an int by xoring its high and low 32 bits. Example: a null ocularContext,
            // eventDateInMilliseconds 0, threadId 1 and the rest null give (((0 + 0) * 31 + 1) *
            // 31 + 0) * 31 + 0 = 961.
            int result = (ocularContext == null ? 0 : ocularContext.hashCode()) * 31;
            result = (((result + (int) (eventDateInMilliseconds ^ eventDateInMilliseconds >>> 32)) * 31
                    + (int) (threadId ^ threadId >>> 32)) * 31 + (threadTypeId == null ? 0 : threadTypeId.hashCode()))
                    * 31;
            return result + (recombeeRecommendationId != null ? recombeeRecommendationId.hashCode() : 0);
        }
    }

    /**
     * Identifies a missing user by a primitive id alone, so equality and hashing depend on that
     * one long.
     */
    public static final class UserNotFound extends LogException {
        public final long userId;

        public UserNotFound(long userId) {
            super(0);
            this.userId = userId;
        }

        @Override
        public final String toString() {
            return StringBuilders.appendAndBuild(new StringBuilder("UserNotFound(userId="), userId, ')');
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LogException.UserNotFound)) {
                return false;
            }
            LogException.UserNotFound found = (LogException.UserNotFound) o;
            return userId == found.userId;
        }

        @Override
        public final int hashCode() {
            // Folds the long the same way Long.hashCode does. Example: userId 5 gives 5, and
            // userId 4294967296 (1 shifted left 32) gives 1, because the high word 1 is xored into
            // the low word 0.
            return (int) (userId ^ userId >>> 32);
        }
    }

    public static final class WorkManagerError extends LogException {
        /**
         * A protected constructor in a final nested class still lets code in the same package
         * create instances.
         */
        protected WorkManagerError() {
            super(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LogException.WorkManagerError)) {
                return false;
            }
            if (!NullChecks.areEqual(null, null)) {
                return false;
            }
            if (!NullChecks.areEqual(null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            // Prints fixed text because the class holds no fields: tags and keyValueMap as null
            // and runAttemptCount as 0.
            return new StringBuilder("WorkManagerError(tags=").append((Object) null).append(", runAttemptCount=")
                    .append(0).append(", keyValueMap=").append((Object) null).append(')').toString();
        }
    }
}
