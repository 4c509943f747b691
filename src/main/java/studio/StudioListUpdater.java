/*
 * A coroutine step that publishes a freshly loaded list of studio items to the host fragment's
 * adapter and updates the views around it. create builds a new instance for each run, carrying the
 * same host and list, and invoke runs that instance's body at once, so the body executes once per
 * launch.
 */
package studio;

import app.adapter.BaseListAdapter;
import app.binding.batch.FragmentStudioBinding;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StudioListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList items;
    public final StudioFragment host;

    public StudioListUpdater(StudioFragment review, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.host = review;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StudioListUpdater(this.host, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StudioListUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        StudioFragment fragmentStudio = this.host;
        BaseListAdapter adapter = fragmentStudio.adapter;
        ArrayList arrayList = adapter.items;
        // Clearing before addAll replaces the contents rather than appending. notifyDataSetChanged
        // then redraws everything, since no per-item change is tracked.
        arrayList.clear();
        arrayList.addAll(this.items);
        adapter.notifyDataSetChanged();
        FragmentStudioBinding fragmentStudioBinding = (FragmentStudioBinding) fragmentStudio.getBinding();
        ArrayList arrayList2 = this.items;
        // Visibility 0 is VISIBLE and 8 is GONE. The empty view shows only for an empty list, and
        // the loading view is hidden in both cases.
        fragmentStudioBinding.emptyView.setVisibility(arrayList2.isEmpty() ? 0 : 8);
        ((FragmentStudioBinding) fragmentStudio.getBinding()).loadingView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
