/*
 * Keeps a private directory of smiley PNG files in line with the smileys table. doWork reads every
 * row and checks it against three codes, removes files that a bundled resource makes redundant,
 * and collects the names whose file is missing or older than the row. downloadSmiley then fetches
 * each of those names at three sizes and writes each image under a name built by
 * LinkWrapper.smileyFileName. toApiSize picks the size bucket that goes into each URL. Once a name
 * fails, the remaining names are skipped and the work returns failure.
 */
package com.pelnono.apps.android.backgroundjob.worker

import android.content.Context
import android.graphics.BitmapFactory
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import build.BuildInfo
import com.pelnono.apps.android.api.exception.ErrorSyncableException
import com.pelnono.apps.android.api.exception.SyncableException
import com.pelnono.apps.android.app.PepperApplication
import com.pelnono.network.rest.RestClient
import database.DatabaseTables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import bs.LogLevel
import links.LinkWrapper
import logging.Logger
import session.ApiSession
import query.QueryBuilder
import ru.pepper.R
import util.ErrorHandler
import util.TableNames
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

internal class SmileyDownloadWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val context = applicationContext
        val smileyDirectory = File(context.filesDir, "smiley_directory")

        // A plain file at this path would stop mkdirs from creating the directory, so it is
        // removed first.
        if (smileyDirectory.exists() && !smileyDirectory.isDirectory) {
            smileyDirectory.delete()
        }

        if (!smileyDirectory.exists()) {
            smileyDirectory.mkdirs()
        }

        val resources = applicationContext.resources

        // A set, so a name that needs files at several codes is queued only once; downloadSmiley
        // always fetches every size for it anyway.
        val needDownloads = HashSet<String>()

        val queryBuilder = QueryBuilder(TableNames.nameOf(DatabaseTables.SMILEYS)).apply {
            columns = arrayOf(
                "smileys_text",
                "smileys_name",
                "smileys_file",
                "smileys_last_updated_at"
            )
        }

        val cursor = PepperApplication.StaticAccessors.getPepperDatabaseInstance().query(
            queryBuilder.create(), null
        )

        // These codes must match the emojiCode values given to smileySizes below, because both
        // sides build file names through LinkWrapper.smileyFileName.
        val smileyCodes = intArrayOf(60694, 60696, 60708)

        if (cursor.moveToFirst()) {
            val textColumnIndex = cursor.getColumnIndex("smileys_name")
            val lastUpdatedAtColumnIndex = cursor.getColumnIndex("smileys_last_updated_at")
            do {
                for (smileyCode in smileyCodes) {
                    // The text and timestamp are re-read for each code on the same row; only the
                    // code passed to the lookup changes.
                    val smileyText = cursor.getString(textColumnIndex)
                    val lastUpdatedAt = cursor.getInt(lastUpdatedAtColumnIndex)
                    // A result of 0 is taken to mean no bundled resource exists for this name and
                    // code, which always sends the row to the download branch.
                    val smileyResourceId = LinkWrapper.getSmileyResourceId(
                        resources, smileyText, smileyCode
                    )
                    // A bundled resource not older than the server copy makes a downloaded file redundant
                    if (smileyResourceId == 0 || lastUpdatedAt >= (BuildInfo.BUILD_DATE as Number).toLong()) {
                        val smileyFile = File(
                            smileyDirectory, LinkWrapper.smileyFileName(smileyText, smileyCode)
                        )
                        if (!smileyFile.exists()) {
                            needDownloads.add(smileyText)
                        } else if (smileyFile.lastModified() / 1000 < lastUpdatedAt) {
                            // The file time is in milliseconds and the row time is compared as
                            // seconds. A file modified at 1,700,000,500,123 ms gives
                            // 1,700,000,500, so a row value of 1,700,000,600 marks it stale and it
                            // is replaced.
                            smileyFile.delete()
                            needDownloads.add(smileyText)
                        }
                    } else {
                        // Here the bundled resource is newer than the server copy, so any earlier
                        // download is deleted and the resource is used instead.
                        val smileyFile = File(
                            smileyDirectory, LinkWrapper.smileyFileName(smileyText, smileyCode)
                        )
                        if (smileyFile.exists()) {
                            smileyFile.delete()
                        }
                    }
                }
            } while (cursor.moveToNext())
        }

        cursor.close()

        val smileyTexts =
            if (needDownloads.isNotEmpty()) needDownloads.toTypedArray<String>() else arrayOf()

        // With nothing to fetch, the work ends without opening a session or touching the network.
        if (smileyTexts.isEmpty()) {
            return Result.success()
        }

        val apiSession = ApiSession.get(applicationContext)
        // Each entry pairs a URL size bucket with the code used in the file name. For example, if
        // smiley_size_24 resolves to 36 px on a device, that entry downloads from the "48" folder.
        val smileySizes = arrayOf(
            SmileySize().apply {
                apiSize = toApiSize(
                    resources.getDimensionPixelSize(R.dimen.smiley_size_16)
                )
                emojiCode = 60694
            },
            SmileySize().apply {
                apiSize = toApiSize(
                    resources.getDimensionPixelSize(R.dimen.smiley_size_18)
                )
                emojiCode = 60696
            },
            SmileySize().apply {
                apiSize = toApiSize(
                    resources.getDimensionPixelSize(R.dimen.smiley_size_24)
                )
                emojiCode = 60708
            })

        var success = true

        // After the first failure the loop still runs, but it makes no more calls, so later names
        // stay missing until the next run.
        for (smileyName in smileyTexts) {
            if (success) {
                success = downloadSmiley(apiSession, smileyDirectory, smileySizes, smileyName)
            }
        }

        return if (success) Result.success() else Result.failure()
    }

    /**
     * Tries every size even after one fails and returns false if any size failed. Logged
     * exceptions do not abort the loop, and a body that does not decode writes no file.
     */
    suspend fun downloadSmiley(
        apiSession: ApiSession, smileyDirectory: File, smileySizes: Array<SmileySize>,
        smileyName: String
    ): Boolean {
        var result = true

        for (size in smileySizes) {
            try {
                val buffer = withContext(Dispatchers.IO) {
                    var httpUrlConnection: HttpURLConnection? = null
                    try {
                        // urlBuilder belongs to the session and is shared, so it is cleared before
                        // reuse. The result is assetsUrl followed by
                        // app/emojis/android/<apiSize>/<name>.png.
                        apiSession.urlBuilder.setLength(0)
                        apiSession.urlBuilder.append(RestClient.assetsUrl)
                            .append("app")
                            .append('/')
                            .append("emojis")
                            .append('/')
                            .append("android")
                            .append('/')
                            .append(size.apiSize)
                            .append('/')
                            .append(smileyName)
                            .append(".png")

                        val httpUrl = apiSession.urlBuilder.toString()
                        httpUrlConnection =
                            apiSession.openConnection(URL(httpUrl), "GET", null, null, null)
                        val responseCode = httpUrlConnection.responseCode
                        // Any status other than 200 is thrown and then wrapped below like every
                        // other failure in this block.
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            val inputStream = httpUrlConnection.inputStream
                            val outputStream = ByteArrayOutputStream()
                            // The whole body is kept in memory so it can be checked as an image
                            // before anything is written to disk.
                            val buffer = ByteArray(1024)

                            while (true) {
                                val read = inputStream.read(buffer)
                                if (read == -1) {
                                    break
                                }

                                outputStream.write(buffer, 0, read)
                            }
                            inputStream.close()

                            outputStream.toByteArray()
                        } else {
                            throw Exception("wrong status code $responseCode")
                        }
                    } catch (exception: Exception) {
                        throw ErrorSyncableException(exception)
                    } finally {
                        // Runs on both success and failure, so the connection is released even
                        // when the wrapped exception propagates.
                        httpUrlConnection?.disconnect()
                    }
                }
                // Decoding only checks that the bytes are a usable image; the original bytes, not
                // the bitmap, are saved.
                val bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.size)
                if (bitmap == null || bitmap.width <= 0 || bitmap.height <= 0) {
                    result = false
                } else {
                    val smileyFile = File(
                        smileyDirectory,
                        LinkWrapper.smileyFileName(smileyName, size.emojiCode)
                    )
                    Logger.log(
                        LogLevel.DEBUG,
                        "SmileyDownloadWorker",
                        "downloadSmiley() smileyFile.getAbsolutePath() = " + smileyFile.absolutePath
                    )
                    // FileOutputStream replaces any existing file with this name.
                    withContext(Dispatchers.IO) {
                        val outputStream = FileOutputStream(smileyFile)
                        outputStream.write(buffer)
                        outputStream.flush()
                        outputStream.close()
                    }
                }
            } catch (exception: SyncableException) {
                ErrorHandler.handleSyncableException(exception)
                result = false
            } catch (exception: IOException) {
                ErrorHandler.handleIoException(exception)
                result = false
            }
        }

        return result
    }

    /**
     * Returns the smallest bucket strictly greater than size: 15 gives "16", exactly 16 gives
     * "18", 24 gives "32", and anything from 72 up gives "96".
     */
    fun toApiSize(size: Int): String {
        return if (size < 16) "16"
        else if (size < 18) "18"
        else if (size < 24) "24"
        else if (size < 32) "32"
        else if (size < 48) "48"
        else if (size < 54) "54"
        else if (size < 64) "64"
        else if (size < 72) "72"
        else "96"
    }

    /**
     * apiSize is lateinit, so it must be assigned before downloadSmiley builds a URL, or reading
     * it throws; emojiCode stays 0 unless set.
     */
    class SmileySize {
        lateinit var apiSize: String

        var emojiCode: Int = 0
    }
}
