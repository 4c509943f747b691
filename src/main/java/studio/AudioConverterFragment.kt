/*
 * Shows the audio items passed in through the fragment arguments, offers a one-column grid of
 * output formats, and hands the items to BatchExportActivity when the user converts. createBinding
 * must succeed first, because setupViews reads every view through binding. If any required child
 * view is missing, createBinding throws an error that names it. setupViews refills audioList from
 * the arguments and wires both lists. The item adapter's callback removes a row; the convert button
 * goes through the naming dialog and the save gate to startBatchExport, which also finishes the
 * host activity for users who are not pro.
 */
package studio

import android.content.Context
import androidx.viewbinding.ViewBindings
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.ui.BaseBindingFragment
import app.adapter.MediaListAdapter
import app.adapter.SelectionAdapter
import app.binding.batch.AudioConverterBinding
import androidx.activity.result.contract.ActivityResultContracts
import app.export.MultiHandler
import app.export3.CompressExportModel
import app.export3.IndexedList
import app.listeners.BackPressCallback
import androidx.activity.result.ActivityResultLauncher
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.models.AudioData
import com.video.videoconverter.ui.activity.BatchExportActivity

class AudioConverterFragment : BaseBindingFragment<AudioConverterBinding>() {

    /**
     * This list is cleared before it is refilled, so calling setupViews again replaces the items
     * instead of adding duplicates.
     */
    @JvmField val audioList = arrayListOf<AudioData>()

    lateinit var adapter: MediaListAdapter
    @JvmField val formatList = arrayListOf<CompressExportModel>()
    /**
     * This holds the format string last chosen in the format grid, such as "wav". It stays empty
     * until the user makes a selection.
     */
    @JvmField var sortOrder = ""

    /**
     * The launcher is registered in a property initializer, which runs during construction,
     * because the Activity Result API only allows registration before the fragment is started.
     */
    @JvmField val pickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiHandler(this, 19))

    override fun createBinding(): AudioConverterBinding {
        val view = layoutInflater.inflate(R.layout.fragment_audio_converter, null, false)
        // Each required child is looked up in turn so a missing one is reported by its resource name
        var missingId = R.id.layout_bottom
        if ((ViewBindings.findChildViewById<View>(view, R.id.layout_bottom) as LinearLayout?) != null) {
            missingId = R.id.rv_audios
            val rvAudios = ViewBindings.findChildViewById<View>(view, R.id.rv_audios) as RecyclerView?
            if (rvAudios != null) {
                missingId = R.id.rv_format
                val rvFormat = ViewBindings.findChildViewById<View>(view, R.id.rv_format) as RecyclerView?
                if (rvFormat != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?
                    if (toolbar != null) {
                        missingId = R.id.tv_convert
                        val tvConvert = ViewBindings.findChildViewById<View>(view, R.id.tv_convert) as TextView?
                        if (tvConvert != null) {
                            return AudioConverterBinding(
                                view as ConstraintLayout, rvAudios, rvFormat, toolbar, tvConvert
                            )
                        }
                    }
                }
            }
        }
        // The message uses the last id assigned to missingId. For example, if rv_format is absent,
        // the error names rv_format and not the earlier views, which were found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews(view: View) {
        // Without arguments there is no list to show, so the fragment leaves at once.
        if (arguments == null) {
            popBackStackSafely()
            return
        }

        audioList.run {
            clear()
            // The cast expects an ArrayList of AudioData under this key. A missing key or a
            // different type fails the cast and throws.
            addAll(requireArguments().getSerializable("extra_list_convert") as ArrayList<AudioData>)
        }

        // AudioConvertLambda kind 0 lets the item adapter remove a row from audioList.
        adapter = MediaListAdapter(requireContext(), AudioConvertLambda(this, 0), 0)
        adapter.setItems(audioList)
        binding.rvAudios.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAudios.adapter = adapter

        // Picking a format only records the string in sortOrder and starts nothing.
        val adapter = SelectionAdapter(FormatSetLambda(this, 0)).apply {
            setItems(
                arrayListOf(
                    "mp3", "wav", "aac", "flac", "wma", "ogg"
                )
            )
        }
        binding.rvFormat.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.rvFormat.adapter = adapter

        // Convert needs a picked format, then opens the naming dialog for the whole audioList.
        binding.tvConvert.setOnClickListener(FormatClickListener(this, 0))
        binding.toolbar.setNavigationOnClickListener(FormatClickListener(this, 1))
    }

    fun startBatchExport(selectedAudios: ArrayList<CompressExportModel>) {
        // The list is wrapped together with the value 1 and sent with render type 1 as intent
        // extras.
        val model = IndexedList(1, selectedAudios)
        val intent = Intent(requireContext(), BatchExportActivity::class.java)
        intent.putExtra("extra_render_type", 1)
        intent.putExtra("extra_render_model", model)
        startActivity(intent)
        // After the launch, non-pro users also lose the host activity, so pressing back from the
        // export screen does not come back here.
        if (!isProUser()) {
            requireActivity().finish()
        }
    }

    /**
     * Passing this as the lifecycle owner ties the back callback to the fragment's lifecycle, so
     * the dispatcher removes it when the fragment is destroyed.
     */
    override fun onAttach(context: FragmentActivity) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(
            this, BackPressCallback(this, 2)
        )
    }
}
