/*
 * Finishes a single export (ExportEventHandler launches it on IO once FFmpeg has succeeded). On
 * Android 11 and later it copies the temp output into the service's output URI, clears the
 * pending state, builds a MediaRecord and deletes the temp file. On older releases it builds the
 * record from sourcePath and registers that path with MediaStore. Either way it publishes the
 * record through the result holder, then runs ExportResultCoroutine on Main, which stores and
 * shows the record (or reports the failure when there is none) and stops the service.
 */
package app.export2

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import app.export3.ExportModel
import app.export3.MediaRecord
import app.media.MediaUtils
import app.dialog.MediaUtils as MediaInfoUtils
import com.video.videoconverter.service.ExportService
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportFinalizeCoroutine(private val service: ExportService, private val result: Ref.ObjectRef<MediaRecord?>, private val settings: ExportModel,
    continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope)
{
    if (MediaUtils.isAndroid11OrLater())
    {
        val uri = service.outputUri
        // With no output URI nothing is copied and result stays untouched, but the completion step
        // below still runs.
        if (uri != null)
        {
            val tempFile = File(service.tempPath)
            // The pending-flag update, the record and the temp deletion all happen only when the
            // copy returns true.
            val ok = MediaUtils.copyFileToUri(service.applicationContext, uri, tempFile)
            if (ok)
            {
                // exportType picks which pending-flag call is made; any value other than 2 or 3
                // takes the else path.
                when (settings.exportType)
                {
                    2 ->
                    {
                        MediaUtils.markVideoNotPending(service.sourcePath!!, service.applicationContext, uri)
                    }
                    3 ->
                    {
                        // Marca como não pendente e atualiza info
                        val values = android.content.ContentValues().apply {
                            put(android.provider.MediaStore.Images.Media.IS_PENDING, 0)
                            put(android.provider.MediaStore.Images.Media.DATA, service.sourcePath!!)
                        }
                        service.applicationContext.contentResolver.update(uri, values, null, null)
                    }
                    else ->
                    {
                        MediaUtils.markAudioNotPending(service.sourcePath!!, service.applicationContext, uri)
                    }
                }
                val inputFile = File(service.sourcePath)
                val fileName = inputFile.name
                // Duration is read from the temp copy here, while name and size come from
                // sourcePath.
                val duration = MediaInfoUtils.extractDurationMs(
                    service.applicationContext,
                    service.tempPath!!)
                val fileSize = inputFile.length()
                // Integer division drops the milliseconds, e.g. 1234567 ms becomes 1234 s.
                val addedAt = System.currentTimeMillis() / 1000
                val record = MediaRecord(service.sourcePath!!, fileName, duration,
                    fileSize, addedAt)
                // Storing into the holder lets the caller read the finished record after this
                // suspend call returns.
                result.element = record
                // progress is set to exportType, so the record carries which branch produced it.
                record.progress = settings.exportType
                record.uri = uri.toString()
                tempFile.delete()
            }
        }
    } else
    {
        val inputFile = File(service.sourcePath)
        val fileName = inputFile.name
        // Duration comes from sourcePath on this path because no temp copy is made.
        val duration = MediaInfoUtils.extractDurationMs(
            service.applicationContext,
            service.sourcePath!!)
        val fileSize = inputFile.length()
        val addedAt = System.currentTimeMillis() / 1000
        val record = MediaRecord(service.sourcePath!!,
            fileName,
            duration,
            fileSize,
            addedAt)
        result.element = record
        record.progress = settings.exportType

        when (settings.exportType)
        {
            2 ->
            {
                MediaUtils.insertAudioMediaStore(service.applicationContext,
                    service.sourcePath!!,
                    fileName,
                    result.element!!.duration)
            }
            3 ->
            {
                val appContext = service.applicationContext
                val videoDur = result.element!!.duration.toLong()
                val videoPath = service.sourcePath!!
                val file = File(videoPath)

                // If the file is missing, nothing is registered and the code goes straight to the
                // completion step.
                if (file.exists())
                {
                    val values = ContentValues().apply {
                        put(MediaStore.Images.Media.MIME_TYPE, "image/*")
                        put(MediaStore.Images.Media.SIZE, file.length())
                        put(MediaStore.Images.Media.TITLE, fileName)
                        put(MediaStore.Images.Media.DATA, videoPath)
                        put(MediaStore.Images.Media.DURATION, videoDur)
                        put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                        put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000)
                        put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                    }

                    val contentResolver = appContext.contentResolver
                    val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    val selection = "${MediaStore.Images.Media.DATA} = ?"
                    val selectionArgs = arrayOf(videoPath)
                    // Querying by the DATA path chooses between updating an existing row and
                    // inserting a new one, so exporting the same path again does not add a second
                    // row.
                    val cursor = contentResolver.query(uri, null, selection, selectionArgs, null)
                    try
                    {
                        if (cursor != null && cursor.count > 0)
                        {
                            contentResolver.update(uri, values, selection, selectionArgs)
                            cursor.close()
                        } else
                        {
                            cursor?.close()
                            contentResolver.insert(uri, values)
                            val fileUri = Uri.fromFile(File(videoPath))
                            // After an insert, the scanner broadcast asks for the file at that
                            // path to be indexed.
                            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri)
                            appContext.sendBroadcast(scanIntent)
                        }
                    } catch(e: Exception) {
                        // Errors are only logged, so the completion step still runs.
                        e.printStackTrace()
                    }
                }
            }
            else ->
            {
                MediaUtils.insertVideoMediaStore(service.applicationContext,
                    service.sourcePath!!,
                    fileName,
                    result.element!!.duration)
            }
        }
    }

    // Storing, showing and stopping happen on the main thread.
    withContext(Dispatchers.Main, ExportResultCoroutine(result, service, null) as suspend CoroutineScope.() -> Unit)
}
}
