/*
 * Wraps a required list of LogRequest entries as a LogRequestBatch value. Equality and hashing
 * depend only on that list, so two batches holding equal requests in the same order are equal.
 */
package app.logging2;

import androidx.annotation.NonNull;

import java.util.List;

final class BatchedLogRequest extends LogRequestBatch {

  private final List<LogRequest> logRequests;

  /**
   * A null list throws NullPointerException. The reference is stored without copying, so later
   * changes to the caller's list show through this batch.
   */
  BatchedLogRequest(List<LogRequest> logRequests) {
    if (logRequests == null) {
      throw new NullPointerException("Null logRequests");
    }
    this.logRequests = logRequests;
  }
  @NonNull
  @Override
  public List<LogRequest> getLogRequests() {
    return logRequests;
  }
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogRequestBatch) {
      LogRequestBatch that = (LogRequestBatch) o;
      return this.logRequests.equals(that.getLogRequests());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= logRequests.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "BatchedLogRequest{"
         + "logRequests=" + logRequests
        + "}";
  }

}
