/*
 * Runs once per process to upload ANR reports saved on disk and then start live detection. init
 * guards itself with an atomic flag, uploads stored reports when ANR reporting is enabled, and
 * starts AnrDetector in either case. uploadAnrReports loads every report file, keeps the valid
 * ones, sorts them and sends the first five as one JSON array. The upload callback deletes those
 * same five files only on a successful response, so after a failed upload they stay on disk for
 * the next run.
 */
package app.anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import app.concurrent.InternalLogger
import app.crash.CrashGuard
import app.diagnostics.AnrReport
import app.diagnostics.AnrUtils
import app.network.AppExecutors
import app.network.UploadResponse
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReportUploader {
    /**
     * Set true on the first init call and never reset, so later calls do nothing.
     */
    private val initialized = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun init() {
        if (CrashGuard.isObjectCrashing(AnrReportUploader::class.java)) {
            return
        }
        try {
            if (!this.initialized.getAndSet(true)) {
                if (AppExecutors.isAnrReportingEnabled()) {
                    uploadAnrReports()
                }
                AnrDetector.startMonitoring()
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrReportUploader::class.java)
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun uploadAnrReports() {
        if (CrashGuard.isObjectCrashing(AnrReportUploader::class.java)) {
            return
        }
        try {
            if (InternalLogger.isDisabled) {
                return
            }
            // Maps each report file to an AnrReport; validity is checked afterwards, not here.
            val loadedReports = AnrUtils.reportFiles.map { files ->
                AnrReport.Companion.fromFile(files)
            }

            val filteredReports =
                ArrayList<AnrReport>()
            for (next in loadedReports) {
                if (next.isValid) {
                    filteredReports.add(next)
                }
            }
            // Order comes from AnrReport.compareTo; a comparison that throws counts as equal.
            val validReports =
                filteredReports.sortedWith { o1, o2 ->
                    compareReports(
                        o1,
                        o2
                    )
                }

            val jsonArray =
                JSONArray()

            // Send at most five reports
            for (i in 0 until minOf(validReports.size, 5)) {
                jsonArray.put(validReports.get(i))
            }

            AnrUtils.uploadReports("anr_reports", jsonArray) { uploadResponse ->
                handleUploadResponse(validReports.take(5), uploadResponse)
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrReportUploader::class.java)
        }
    }

    @JvmStatic
    private fun compareReports(o1: AnrReport, o2: AnrReport): Int {
        if (CrashGuard.isObjectCrashing(AnrReportUploader::class.java)) {
            return 0
        }
        return try {
            o1.compareTo(o2)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrReportUploader::class.java)
            0
        }
    }

    @JvmStatic
    private fun handleUploadResponse(
        reports: List<AnrReport>,
        response: UploadResponse
    ) {
        if (CrashGuard.isObjectCrashing(AnrReportUploader::class.java)) {
            return
        }
        try {
            // A null json makes the comparison false, so the files are kept; a missing "success"
            // key throws JSONException, which is ignored below and also keeps the files.
            if (response.error == null && response.json?.getBoolean("success") == true) {
                for (report in reports) {
                    report.delete()
                }
            }
        } catch (e: JSONException) {
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrReportUploader::class.java)
        }
    }
}
