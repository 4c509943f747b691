/*
 * Shows the app's saved output files in a list and a line of text naming the folder they are saved
 * to. setupViews attaches the adapter to the RecyclerView, wires the adapter callbacks and starts
 * the first load. Loading runs in the background through VideoListLoader, with one job at a time.
 * Starting a new load or destroying the view cancels the current job. applyFilter clears every
 * selection before it switches selection mode.
 */
package studio

import android.content.Context
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.StudioAdapter
import app.ads.ui.BaseBindingFragment
import app.binding.batch.FragmentStudioBinding
import app.export3.VideoFile
import app.listeners.SwitchedFunction
import com.audio.videoformat.formatchanger.videoconverter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

/**
 * Fragment Studio hiển thị danh sách file đã lưu
 */
class StudioFragment : BaseBindingFragment<FragmentStudioBinding>() {

    @JvmField val adapter: StudioAdapter = StudioAdapter()
    private var currentJob: Job? = null
    /**
     * Read from the "extra_video_type" argument. Types 0 and 3 show the DCIM folder, 1 and 2 show
     * the Music folder, and any other value leaves textPath unchanged.
     */
    @JvmField var videoType: Int = 0

    override fun createBinding(): FragmentStudioBinding =
        FragmentStudioBinding.inflate(layoutInflater)

    override fun setupViews(view: View) {
        // 1. Lấy type từ arguments
        videoType = arguments?.getInt("extra_video_type", 0) ?: 0

        // 2. Cấu hình RecyclerView
        binding.recycleViewStudio.apply {
            adapter = this@StudioFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // SwitchedFunction kind 5 passes each new selection count to the host's selection title.
        adapter.context = SwitchedFunction(this, 5)
        loadFiles()
        // 3. Thiết lập các callback cho Adapter
        // A row tap opens the item in its viewer (kind 0); the menu icon opens its action dialog
        // (kind 1).
        adapter.items2 = StudioItemAction(this, 0)
        adapter.listener = StudioItemAction(this, 1)
        // Hiển thị thư mục lưu theo loại video
        when (videoType) {
            0 -> {
                binding.textPath.text =
                    getString(R.string.local_save) + ": " + saveFolder(Environment.DIRECTORY_DCIM)
            }

            1, 2 -> {
                binding.textPath.text =
                    getString(R.string.local_save) + ": " + saveFolder(Environment.DIRECTORY_MUSIC)
            }

            3 -> {
                binding.textPath.text =
                    getString(R.string.local_save) + ": " + saveFolder(Environment.DIRECTORY_DCIM)
            }
        }
    }

    /**
     * Trả về đường dẫn thư mục lưu, tạo thư mục nếu chưa có
     */
    private fun saveFolder(type: String): String {
        // The folder is a VideoConverter subfolder of the chosen public directory, for example the
        // public DCIM directory followed by /VideoConverter. mkdirs also creates any missing
        // parent folders.
        val path = "${Environment.getExternalStoragePublicDirectory(type)}/VideoConverter"
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return path
    }

    /**
     * Bật/tắt chế độ chọn file và bỏ chọn tất cả
     */
    fun applyFilter(selectionMode: Boolean) {
        // Every item is deselected and selectedIndex is reset to 0, so switching the mode either
        // way starts with nothing selected.
        for (v in adapter.items as ArrayList<VideoFile>) {
            if (v.selected) {
                v.selected = false
            }
        }
        adapter.selectedIndex = 0
        adapter.selectionMode = selectionMode
        adapter.notifyDataSetChanged()
    }

    /**
     * Load danh sách video một cách bất đồng bộ
     */
    /**
     * Reloads the list after a change such as a delete.
     */
    fun reload() {
        loadFiles()
    }

    private fun loadFiles() {
        // The view lifecycle scope exists only while the view does.
        if (view == null) return

        // The loader gets the application context, not the fragment's own context.
        val context: Context = requireContext().applicationContext
        val items: ArrayList<VideoFile> = ArrayList()
        // The previous load is cancelled first, so only the latest load keeps running.
        currentJob?.cancel(null)

        // The job runs on Dispatchers.Default inside the view lifecycle scope, so it also ends
        // when the view lifecycle is destroyed.
        currentJob = viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Default
        ) { VideoListLoader(context, this@StudioFragment, items).load() }
    }

    /**
     * Hủy coroutine khi view bị hủy
     */
    override fun onDestroyView() {
        currentJob?.cancel(null)
        super.onDestroyView()
    }

}
