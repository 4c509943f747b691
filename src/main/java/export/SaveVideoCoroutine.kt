/*
 * Finishes an export by placing the produced file and recording an ExportResult for it. saveVideo
 * takes one of two paths depending on isReadyToSave(). If it is true and the service has an output
 * Uri, it copies the file at outputPath to that Uri, publishes it with a step chosen by
 * options.type, builds the result from inputPath and deletes the copied file. Otherwise it builds
 * the result straight from inputPath and registers that file in the media store, again by type.
 * Afterwards, on the main dispatcher, a null result aborts the service, and a set one is stored,
 * reported and the service stopped.
 */
package export

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import app.rating.ExportUtils
import app.rating.copyToUri
import app.rating.insertAudio
import app.rating.insertVideo
import app.rating.isReadyToSave
import app.rating.writeToDocument
import app.rating.writeToMediaStore
import com.arthenica.mobileffmpeg.Config
import com.video.videoconverter.provider.VideoConverterApplication
import com.video.videoconverter.service.ExportService
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ExportOptions
import model.ExportResult

/**
 * The caller reads the outcome through the shared Ref. saveVideo assigns result.element only after
 * a successful copy or in the not-ready branch, so otherwise it keeps whatever value it held
 * before.
 */
class SaveVideoCoroutine(private val service: ExportService, private val result: Ref.ObjectRef<ExportResult?>, private val options: ExportOptions) {

    suspend fun saveVideo(){
        // Save result to app
        val fileName: String
        val duration: Long
        val size: Long
        if (isReadyToSave()) {
            val uri = service.outputUri
            // With no Uri nothing is copied or published, and the result is left as it was.
            if(uri != null){
                // Write output file to final location
                val output = File(service.outputPath)
                // When the copy reports false, the publish step and the result are both skipped.
                if (copyToUri(service.applicationContext, uri, output)) {

                    // Publish the copied file
                    when (options.type) {
                        2 -> service.inputPath!!.writeToDocument(service.applicationContext, uri)
                        3 -> {
                            with(ContentValues()) {
                                // Clearing IS_PENDING lets other apps see the entry; the same
                                // update also sets DATA to inputPath.
                                put(MediaStore.Video.Media.IS_PENDING, 0)
                                put(MediaStore.Video.Media.DATA, service.inputPath!!)
                                service.applicationContext.contentResolver.update(uri, this, null, null)
                            }
                        }
                        else -> service.inputPath!!.writeToMediaStore(service.applicationContext, uri)
                    }

                    // Create result
                    fileName = File(service.inputPath).name
                    // Duration is read from outputPath before that file is deleted below, while
                    // the name and size come from inputPath.
                    duration = ExportUtils.getMediaDurationMs(service.applicationContext, service.outputPath!!)
                    size = (File(service.inputPath)).length()
                    // Milliseconds are cut to whole seconds, e.g. 12345678 ms becomes 12345.
                    val dateAdd = System.currentTimeMillis() / 1000L
                    result.element = ExportResult(service.inputPath!!, fileName, duration, size, dateAdd)
                    result.element?.type = options.type
                    result.element?.uri = uri.toString()
                    // The copied temporary file is removed only after it has been measured; the
                    // return value of delete is not checked.
                    output.delete()
                }
            }
        } else {
            // Create result file object
            val audioFile = File(service.inputPath)
            val path = service.inputPath!!
            fileName = audioFile.name
            duration = ExportUtils.getMediaDurationMs(service.applicationContext, service.inputPath!!)
            size = audioFile.length()
            val dateAdd = System.currentTimeMillis() / 1000L
            result.element = ExportResult(path, fileName, duration, size, dateAdd)
            result.element?.type = options.type
            when(options.type){
                // The !! holds because result.element was assigned just above.
                2 -> insertAudio(service.applicationContext, service.inputPath!!, audioFile.name, result.element?.duration!!)
                3 -> {
                    // Register the image in the media store
                    val context = service.applicationContext
                    val imagePath = service.inputPath!!
                    val imageName = audioFile.name
                    val imageDuration = result.element?.duration!!
                    // A missing file skips registration without an error, but the result has
                    // already been set.
                    if (File(imagePath).exists()) {
                        val values = ContentValues()
                        values.put("mime_type", "image/*")
                        values.put("_size", File(imagePath).length())
                        values.put("title", imageName)
                        values.put("_data", imagePath)
                        values.put("duration", imageDuration)
                        values.put("date_added", System.currentTimeMillis() / 1000L)
                        values.put("date_modified", System.currentTimeMillis() / 1000L)
                        // datetaken is kept in milliseconds, while date_added and date_modified
                        // are in seconds.
                        values.put("datetaken", System.currentTimeMillis())
                        val contentResolver: ContentResolver = context.contentResolver
                        val cursor: Cursor? = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                            "_data = ?", arrayOf(imagePath), null)
                        try {
                            // A row with the same _data is updated in place; otherwise a new row
                            // is inserted and a scan broadcast is sent for the file.
                            if (cursor != null && cursor.count > 0) {
                                contentResolver.update(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values,
                                    "_data = ?", arrayOf(imagePath))
                                cursor.close()
                            } else {
                                cursor?.close()
                                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                                val fileUri = Uri.fromFile(File(imagePath))
                                context.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fileUri))
                            }
                        } catch (e: Exception) {
                            // Failures are only printed, so the result is kept and is still saved
                            // below.
                            e.printStackTrace()
                        }
                    }
                }
                else ->  insertVideo(service.applicationContext, service.inputPath!!, audioFile.name, result.element?.duration!!)
            }
        }

        // The preference writes, database insert, listener call and service calls all run on the
        // main thread.
        withContext(Dispatchers.Main){
            Config.a = null
            // The result is null here when there was no Uri or the copy failed and nothing was set
            // before.
            if (result.element == null) {
                service.abortWithError()
            } else {
                // Save path in prefs
                service.applicationContext.getSharedPreferences("video_maker_preference", Context.MODE_PRIVATE)
                    .edit()
                    .putString("pref_video_path_exported", result.element!!.path)
                    .apply()

                // Add to our database
                result.element!!.saved = true
                // build can return null, in which case the database insert is skipped.
                AppDatabase.build(service.applicationContext)?.insertExport(result.element!!)
                VideoConverterApplication.getInstance().exportListener?.onExportFinished(result.element)
                service.applicationContext.getSharedPreferences("video_maker_preference", Context.MODE_PRIVATE)
                    .edit().putBoolean("key_has_file_saved", true).apply()
                // The service is stopped only on this path; the null case goes through
                // abortWithError instead.
                service.stopService()
            }
        }
    }
}
