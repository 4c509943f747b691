/*
 * Handles a click by choosing one of sixteen branches from the action code fixed at construction.
 * Each branch casts the stored target and argument to the types it expects and forwards the click
 * to an adapter's listener or to a dialog. The target is usually an adapter, and the argument is
 * usually the clicked holder, whose getBindingAdapterPosition() value indexes the adapter's items list. Many branches move
 * a selection index: they save the old index, store the new one, call notifyItemChanged on both, and then pass the
 * chosen item to a callback. If an action code is paired with the wrong argument types, a
 * ClassCastException is thrown when the click happens.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.adapter.FrameRateAdapter;
import app.adapter.ItemPickerAdapter;
import app.adapter.ItemViewHolder;
import app.adapter.LanguageAdapter;
import app.adapter.MediaAdapter;
import app.adapter.MediaListAdapter;
import app.adapter.SelectionAdapter;
import app.adapter.StudioAdapter;
import app.adapter.TabAdapter;
import app.billing2.BillingWrapper;
import app.dialog.SizeMode;
import app.export3.MediaRecord;
import app.export3.PresetOption;
import app.export3.RateOption;
import app.media.loader.MediaSelectionCallback;
import app.media.loader.SelectAudioCallbacks;
import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.models.AudioData;
import com.video.videoconverter.ui.activity.HomeActivity;
import androidx.recyclerview.widget.RecyclerView;
import dialog.DispatchFunction;
import dialog.FrameRateInputDialog;
import studio.AudioConvertLambda;
import studio.FormatSetLambda;
import studio.PremiumCallback;

import java.util.ArrayList;

public final class ViewClickAction implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 14 have their own cases, and any other value
     * falls through to the StudioAdapter branch.
     */
    public final int action;
    /**
     * The object the branch acts on, cast in onClick to whichever adapter, activity or wrapper
     * that branch expects.
     */
    public final Object target;
    /**
     * Usually the clicked ItemViewHolder. In cases 0, 1, 3, 9 and 13 it is instead a
     * HomeActivityAction, an AudioData, a MediaRecord or a FrameRateInputDialog.
     */
    public final Object argument;

    public ViewClickAction(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        Object obj2 = this.argument;
        int action = this.action;

        switch (action) {
            // Cases 0 and 1 share one path. The dialog is removed from the HomeActivity before the
            // stored action runs, so the action starts with no dialog on screen.
            case 0:
            case 1:
                int noRequest = HomeActivity.NO_REQUEST;
                HomeActivity homeActivity = (HomeActivity) obj;
                homeActivity.removeYesNoDialog();
                ((HomeActivityAction) obj2).invoke();
                break;

            // The listener receives the size taken before the removal together with the clicked
            // index. For a list of 5 items it receives 5, even though 4 remain afterwards; the
            // same index is then removed and passed to d.
            case 2:
                MediaListAdapter mediaAdapter = (MediaListAdapter) obj;
                if (((ItemViewHolder) obj2).getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    break;
                }
                ((AudioConvertLambda) mediaAdapter.listener).invoke(mediaAdapter.items.size(), ((ItemViewHolder) obj2).getBindingAdapterPosition());
                ArrayList mediaItems = mediaAdapter.items;
                mediaItems.remove(((ItemViewHolder) obj2).getBindingAdapterPosition());
                mediaAdapter.notifyItemRemoved(((ItemViewHolder) obj2).getBindingAdapterPosition());
                break;

            // The AudioData argument goes straight to the adapter's listener, with no holder or
            // index involved.
            case 3:
                ((SelectAudioCallbacks) ((MediaListAdapter) obj).listener).invoke((AudioData) obj2);
                break;

            case 4:
                // Only the holder's b() value reaches the callback; the item itself is never
                // looked up here.
                ItemPickerAdapter pickerAdapter = (ItemPickerAdapter) obj;
                ((SelectAudioCallbacks) pickerAdapter.activity).invoke(((ItemViewHolder) obj2).getBindingAdapterPosition());
                break;

            // The old selection is saved before being overwritten so that d runs for both the old
            // and the new index. For example, moving from 2 to 5 calls d(2) and then d(5).
            case 5:
                RecyclerView.ViewHolder adapterPosition = (ItemViewHolder) obj2;
                int bindingPosition = adapterPosition.getBindingAdapterPosition();
                SelectionAdapter selection = (SelectionAdapter) obj;
                int selectedIndex = selection.selectedPosition;
                selection.selectedPosition = bindingPosition;
                selection.notifyItemChanged(selectedIndex);
                selection.notifyItemChanged(selection.selectedPosition);
                Object item = selection.items.get(adapterPosition.getBindingAdapterPosition());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                ((PremiumCallback) selection.listener).invoke(item);
                break;

            // Works like case 5, except that d is skipped for the old index when it is -1. A first
            // pick from -1 to 3 therefore calls only d(3), and the item goes to a FormatSetLambda.
            case 6:
                SelectionAdapter selection2 = (SelectionAdapter) obj;

                int selectedIndex2 = selection2.selectedPosition;

                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) obj2;

                selection2.selectedPosition = viewHolder.getBindingAdapterPosition();

                if (selectedIndex2 != -1) {
                    selection2.notifyItemChanged(selectedIndex2);
                }

                selection2.notifyItemChanged(selection2.selectedPosition);

                Object item2 = selection2.items.get(viewHolder.getBindingAdapterPosition());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item2, "get(...)");

                ((FormatSetLambda) selection2.listener).invoke(item2);
                break;

            // Only the label of the chosen PresetOption is passed on, not the option itself.
            case 7:
                LanguageAdapter langAdapter = (LanguageAdapter) obj;

                int previousPos = langAdapter.selectedPosition;

                RecyclerView.ViewHolder holder = (ItemViewHolder) obj2;

                langAdapter.selectedPosition = holder.getBindingAdapterPosition();

                langAdapter.notifyItemChanged(previousPos);
                langAdapter.notifyItemChanged(langAdapter.selectedPosition);

                PresetOption option = (PresetOption) langAdapter.items.get(holder.getBindingAdapterPosition());

                langAdapter.callback.invoke(option.label);
                break;

            case 8:
                TabAdapter tabAdapter = (TabAdapter) obj;
                // The selection changes only while enabled is false; when enabled is true the
                // click does nothing.
                if (!tabAdapter.enabled) {
                    int previousSelection = tabAdapter.selectedPosition;

                    RecyclerView.ViewHolder tabHolder = (ItemViewHolder) obj2;

                    tabAdapter.selectedPosition = tabHolder.getBindingAdapterPosition();

                    tabAdapter.notifyItemChanged(previousSelection);
                    tabAdapter.notifyItemChanged(tabAdapter.selectedPosition);

                    // The callback receives the boxed index rather than an item.
                    Integer value = tabHolder.getBindingAdapterPosition();

                    tabAdapter.callback.invoke(value);
                }
                break;

            // Hands the MediaRecord argument to the adapter's onSelectionChanged callback.
            case 9:
                ((MediaAdapter) obj).onSelectionChanged.invoke(((MediaRecord) obj2));
                break;

            case 10:
                // In this branch the adapter's context field holds the MediaSelectionCallback, and
                // it receives the holder's index.
                MediaListAdapter adapter2 = (MediaListAdapter) obj;

                ((MediaSelectionCallback) adapter2.context).invoke(((ItemViewHolder) obj2).getBindingAdapterPosition());
                break;

            case 11:
                FrameRateAdapter frameRateAdapter = (FrameRateAdapter) obj;

                ArrayList items = frameRateAdapter.items;

                RecyclerView.ViewHolder baseVH = (ItemViewHolder) obj2;

                // A CUSTOM size mode sends the item to onCustomClick and leaves selectedPosition
                // unchanged. Any other mode moves the selection as in case 5 and sends the item to
                // onItemClick.
                SizeMode mode = ((RateOption) items.get(baseVH.getBindingAdapterPosition())).sizeMode;

                if (mode == SizeMode.CUSTOM) {
                    Object customItem = frameRateAdapter.items.get(baseVH.getBindingAdapterPosition());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customItem, "get(...)");
                    frameRateAdapter.onCustomClick.invoke(customItem);
                } else {
                    int previous = frameRateAdapter.selectedPosition;
                    frameRateAdapter.selectedPosition = baseVH.getBindingAdapterPosition();
                    frameRateAdapter.notifyItemChanged(previous);
                    frameRateAdapter.notifyItemChanged(frameRateAdapter.selectedPosition);

                    Object selectedItem = frameRateAdapter.items.get(baseVH.getBindingAdapterPosition());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectedItem, "get(...)");
                    frameRateAdapter.onItemClick.invoke(selectedItem);
                }
                break;

            // Unlike the other selection branches, no index field is stored here; d is called once
            // for the clicked index before the item goes to the listener.
            case 12:
                RecyclerView.ViewHolder adapterPosition5 = (ItemViewHolder) obj2;
                ((SelectionAdapter) obj).notifyItemChanged(adapterPosition5.getBindingAdapterPosition());
                Object itemAt5 = ((SelectionAdapter) obj).items.get(adapterPosition5.getBindingAdapterPosition());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemAt5, "get(...)");
                ((SwitchedFunction) ((SelectionAdapter) obj).listener).invoke(itemAt5);
                break;

            case 13:
                BillingWrapper textDialog = (BillingWrapper) obj;
                FrameRateInputDialog frameRateDialog = (FrameRateInputDialog) obj2;

                // The frame rate typed into the EditText is checked. On every path, valid or not,
                // the dialog's dialog is dismissed when it is not null.
                CharSequence editable = ((EditText) textDialog.extra).getText();

                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(editable);
                    // Empty text short-circuits before any parsing. Otherwise "0" or "0.0" parse
                    // to 0.0f and are treated as missing input, while text such as "29.97" passes
                    // and is parsed again below.
                    if (editable.length() == 0 || Float.parseFloat(editable.toString()) == 0.0f) {
                        Context checkContext = (Context) frameRateDialog.context;

                        String message = checkContext.getString(R.string.text_please_input_frame_rate);

                        Toast.makeText(checkContext, message, 0).show();

                        androidx.appcompat.app.AppCompatDialog popupDialog = (androidx.appcompat.app.AlertDialog) frameRateDialog.dialog;
                        if (popupDialog != null) {
                            popupDialog.dismiss();
                        }
                    } else {
                        // Text like "30" becomes 30.0f and is sent to the dialog's listener before
                        // the dialog closes.
                        float frameValue = Float.parseFloat(editable.toString());
                        ((DispatchFunction) frameRateDialog.onEntered).invoke(frameValue);
                        androidx.appcompat.app.AppCompatDialog popupDialog2 = (androidx.appcompat.app.AlertDialog) frameRateDialog.dialog;
                        if (popupDialog2 != null) {
                            popupDialog2.dismiss();
                        }
                    }
                } catch (Exception e) {
                    // A NumberFormatException from text like "abc", or any other failure in the
                    // try, ends here with the same toast and dismissal as empty input.
                    Context errorContext = (Context) frameRateDialog.context;

                    String errorMsg = errorContext.getString(R.string.text_please_input_frame_rate);

                    Toast.makeText(errorContext, errorMsg, 0).show();
                    androidx.appcompat.app.AppCompatDialog popupDialog3 = (androidx.appcompat.app.AlertDialog) frameRateDialog.dialog;
                    if (popupDialog3 != null) {
                        popupDialog3.dismiss();
                    }
                    e.printStackTrace();
                }
                break;

            case 14:
                ItemPickerAdapter itemPicker = (ItemPickerAdapter) obj;
                SwitchedFunction pickCallback = (SwitchedFunction) itemPicker.activity;
                // Picks the item at the holder's index and gives it to the activity field, which
                // in this branch holds a SwitchedFunction.
                Object pickedItem = itemPicker.items.get(((ItemViewHolder) obj2).getBindingAdapterPosition());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pickedItem, "get(...)");
                pickCallback.invoke(pickedItem);
                break;

            default:

                // Any action code outside 0 to 14 lands here. The target is treated as a
                // StudioAdapter with its own selectedIndex field and items2 list.
                RecyclerView.ViewHolder baseViewHolder = (ItemViewHolder) obj2;

                int currentIndex = baseViewHolder.getBindingAdapterPosition();

                StudioAdapter studioAdapter = (StudioAdapter) obj;

                int oldIndex = studioAdapter.selectedIndex;

                studioAdapter.selectedIndex = currentIndex;

                studioAdapter.notifyItemChanged(oldIndex);
                studioAdapter.notifyItemChanged(studioAdapter.selectedIndex);

                // items2 is cast to ArrayList at the point of use, so it must hold an ArrayList
                // when this branch runs.
                Object studioItem = ((ArrayList) studioAdapter.items2).get(baseViewHolder.getBindingAdapterPosition());

                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(studioItem, "get(...)");

                ((SwitchedFunction) studioAdapter.listener).invoke(studioItem);
                break;
        }
    }
}
