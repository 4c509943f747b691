/*
 * Dialog of the converter screen's resolution row: a list of output heights shown as "720P" (with
 * the first row shown as the original size when only one video is loaded). The row of the current
 * resolutionIndex starts marked. A tap goes through SwitchedFunction kind 2, which hands the
 * picked height to onSelected (StudioDataObserver kind 4) and dismisses alertDialog.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StudioAdapter;
import app.listeners.SwitchedFunction;

import com.audio.videoformat.formatchanger.videoconverter.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ResolutionDialog {
    public final Function1 onSelected;
    public final AlertDialog alertDialog;

    public ResolutionDialog(int resolutionIndex, Context context, boolean single, ArrayList<Integer> options, Function1 onSelected) {
        this.onSelected = onSelected;
        ArrayList<Integer> resolutions = options != null ? options : new ArrayList<>();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_resolution, null, false);
        RecyclerView list = view.findViewById(R.id.rv_resolution);
        StudioAdapter adapter = new StudioAdapter(single, context, resolutions, new SwitchedFunction(this, 2));
        // The current value is marked; an unknown value (such as -1, keep the source size) marks
        // no row.
        adapter.selectedIndex = resolutions.indexOf(resolutionIndex);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        list.setAdapter(adapter);
        this.alertDialog = new AlertDialog.Builder(context).setView(view).create();
    }
}
