/*
 * Shows previously exported files of one export type, read from a local SQLite table on the IO
 * dispatcher and handed to a selectable adapter on the main thread. The type comes from the
 * fragment arguments and also decides which public folder path is shown. Selection changes are
 * forwarded to the hosting StudioActivity, and updateSelection lets the host turn selection mode
 * on or off. The pending load is cancelled when the view is destroyed.
 */
package studio

import androidx.viewbinding.ViewBindings
import android.os.Environment
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.SelectionManager
import export.VideoDbHelper
import app.ui2.BaseFragment
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.ui.activity.StudioActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import app.binding.batch.FragmentStudioBinding
import model.ExportResult
import model.SelectableItem

class StudioVideoFragment : BaseFragment() {

    companion object {
        const val defaultVideoType = 0
    }

    /**
     * Export type filter; it is 0 unless the "extra_video_type" argument overrides it in
     * onViewReady.
     */
    var videoType = 0
    @JvmField val adapter = SelectionManager()
    /**
     * Holds the most recently launched load so that onDestroyView can cancel it.
     */
    var loadJob: Job? = null

    fun studioBinding(): FragmentStudioBinding = binding as FragmentStudioBinding

    /**
     * Builds the view binding by hand: missingId is advanced before each lookup, so the first
     * absent view is the one named in the exception.
     */
    override fun createBinding(): FragmentStudioBinding {
        val view = layoutInflater.inflate(R.layout.fragment_studio, null, false)
        var missingId = R.id.progressbar
        val progressbar = ViewBindings.findChildViewById<View>(view, R.id.progressbar) as ProgressBar?
        if (progressbar != null) {
            missingId = R.id.recycleViewStudio
            val recycleViewStudio = ViewBindings.findChildViewById<View>(view, R.id.recycleViewStudio) as RecyclerView?
            if (recycleViewStudio != null) {
                missingId = R.id.textNoFile
                val textNoFile = ViewBindings.findChildViewById<View>(view, R.id.textNoFile) as TextView?
                if (textNoFile != null) {
                    missingId = R.id.text_path
                    val textPath = ViewBindings.findChildViewById<View>(view, R.id.text_path) as TextView?
                    if (textPath != null) {
                        return FragmentStudioBinding(view as ConstraintLayout, progressbar, recycleViewStudio, textNoFile, textPath)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewReady(view: View) {
        // A missing arguments bundle and a missing key both give defaultVideoType.
        videoType = arguments?.getInt("extra_video_type", defaultVideoType) ?: defaultVideoType

        studioBinding().recycleViewStudio.apply {
            adapter = this@StudioVideoFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        // The adapter reports the new selected count, which is passed on only when the host
        // activity is a StudioActivity.
        adapter.onSelectionChanged = {
            if (requireActivity() is StudioActivity) {
                (requireActivity() as StudioActivity).updateSelectedCount(it)
            }
        }

        loadData()

        adapter.clickHandler = StudioItemClickHandler(this)
        adapter.longClickHandler = StudioItemLongClickHandler(this)

        // Types 0 and 3 show the DCIM output folder, and types 1 and 2 show the Music one; any
        // other type leaves the path text unset.
        when (videoType) {
            0 -> {
                studioBinding().textPath.text =
                    getString(R.string.local_save) +
                            ": " +
                            getSaveDirectoryPath(Environment.DIRECTORY_DCIM)
            }
            1, 2 -> {
                studioBinding().textPath.text =
                    getString(R.string.local_save) +
                            ": " +
                            getSaveDirectoryPath(Environment.DIRECTORY_MUSIC)
            }
            3 -> {
                studioBinding().textPath.text =
                    getString(R.string.local_save) +
                            ": " + getSaveDirectoryPath(Environment.DIRECTORY_DCIM)
            }
        }


    }

    // Output folder inside the given public directory, created when missing.
    private fun getSaveDirectoryPath(directory: String): String {
        val path = Environment.getExternalStoragePublicDirectory(directory).toString() + "/VideoConverter"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return path
    }

    /**
     * Clears every item's selected flag and resets the count before entering or leaving selection
     * mode, then redraws all rows.
     */
    fun updateSelection(isSelecting: Boolean) {
        adapter.apply {
            items.forEach { if (it.selected) it.selected = false }
            selectedCount = 0
            selectionMode = isSelecting
            notifyDataSetChanged()
        }
    }
    fun loadData() {

        val list = ArrayList<SelectableItem>()

        // A fresh scope on the IO dispatcher, not tied to the fragment's lifecycle; loadJob is the
        // only handle for stopping it.
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            val dbHelper = VideoDbHelper.getInstance(requireContext())
            val mediaList: ArrayList<ExportResult>?
            if (dbHelper != null) {
                val type = videoType
                mediaList = ArrayList()
                try {
                    val readableDatabase = dbHelper.readableDatabase
                    try {
                        // Rows of this export type, newest first by creation time; the type is
                        // bound as a string argument.
                        val cursor = readableDatabase.query(
                            "table_video", null, "video_export_type = ? ",
                            arrayOf(type.toString()), null, null, "video_create_at DESC"
                        )
                        if (cursor.moveToFirst()) {
                            do {
                                val result = dbHelper.cursorToResult(cursor)
                                // Rows whose file is gone are removed from the database.
                                if (File(result.uri).exists()) {
                                    mediaList.add(result)
                                } else {
                                    dbHelper.deleteVideo(result.uid.toInt())
                                }
                            } while (cursor.moveToNext())
                        }
                        cursor.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    dbHelper.close()
                    VideoDbHelper.instance = null
                }
            } else {
                mediaList = null
            }

            // A null helper is treated like an empty result.
            for (media in mediaList ?: ArrayList()) {
                list.add(
                    SelectableItem(
                        media.uri,
                        media.name,
                        media.albumName,
                        videoType,
                        media.duration,
                        media.uid.toInt()
                    )
                )
            }

            // The list is built off the main thread and submitted here; the empty message shows
            // exactly when no rows survived.
            withContext(Dispatchers.Main) {

                adapter.apply {
                    submitList(list)
                    notifyDataSetChanged()
                }

                studioBinding().textNoFile.visibility =
                    if (list.isEmpty()) View.VISIBLE else View.GONE
                studioBinding().progressbar.visibility = View.GONE

            }
        }
    }

    override fun onDestroyView() {
        // Cancelling before super keeps the pending main-thread step from running against the
        // destroyed view.
        loadJob?.cancel()
        super.onDestroyView()
    }

}
